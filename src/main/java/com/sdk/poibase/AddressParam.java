/*
 * Holds only a callback that says who is signed in. The callback may be null, and AddressModelImpl
 * then sends no token.
 */
package com.sdk.poibase;

/**
 * The parameters of an address page: who the user is.
 */
public class AddressParam {

    public GetUserInfoCallback getUserInfoCallback;

    /** Tells the signed-in user. */
    public interface GetUserInfoCallback {
        UserInfo getUserInfo();
    }

    /** The signed-in user: the id that local data is kept under, and the token for requests. */
    public static class UserInfo {
        public String uid;
        public String token;
    }
}

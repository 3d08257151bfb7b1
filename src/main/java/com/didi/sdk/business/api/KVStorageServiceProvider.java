/*
 * Holds only the nested Storage contract, keyed by string names with boolean values.
 */
package com.didi.sdk.business.api;

/** Key-value storage that lasts across processes. */
public interface KVStorageServiceProvider {

    /** One named store; the hidden names are the boolean get and put. */
    interface Storage {

        boolean twohundredtwentyfourvwolbcwt(String key, boolean defaultValue);

        void twohundredtwentyfourxdqame(String key, boolean value);
    }
}

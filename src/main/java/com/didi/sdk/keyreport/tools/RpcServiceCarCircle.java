/*
 * Declares the car-circle calls; each answers through RpcService's Callback, named unqualified
 * because this interface extends RpcService.
 */
package com.didi.sdk.keyreport.tools;

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest;
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry;
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest;
import com.didichuxing.foundation.rpc.RpcService;

/** The car-circle calls: comments and likes. */
public interface RpcServiceCarCircle extends RpcService {

    void postExpComment(ExpPostCommentRequest request, Callback<ExpPostCommentEntry> callback);

    /**
     * Adding and removing a like send the same ExpGreatRequest type and get back the same
     * ExpPostCommentEntry as posting a comment.
     */
    void addExpGreat(ExpGreatRequest request, Callback<ExpPostCommentEntry> callback);

    void delExpGreat(ExpGreatRequest request, Callback<ExpPostCommentEntry> callback);
}

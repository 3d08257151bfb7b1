/*
 * Declares the comment list and comment config calls; both send a string-keyed HashMap of
 * parameters and answer through RpcService's Callback.
 */
package com.didi.sdk.keyreport.tools;

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig;
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult;
import com.didichuxing.foundation.rpc.RpcService;

import java.util.HashMap;

/** The user-experience comment calls. */
public interface RpcServiceComment extends RpcService {

    void fetchCommentList(HashMap<String, Object> params, Callback<ExpCommentResult> callback);

    void fetchCommentConfig(HashMap<String, Object> params, Callback<ExpCommentConfig> callback);
}

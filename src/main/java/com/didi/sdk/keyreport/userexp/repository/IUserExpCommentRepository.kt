/*
 * Declares two asynchronous requests, one for a comment list and one for comment configuration,
 * each taking a parameter map and answering through an RPC callback.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface IUserExpCommentRepository {
    fun fetchCommentList(params: HashMap<String, Any>,
                         callBack: RpcService.Callback<ExpCommentResult>)

    /**
     * Returns nothing, so the configuration reaches callers only through callBack.
     */
    fun fetchCommentConfig(params: HashMap<String, Any>,
                           callBack: RpcService.Callback<ExpCommentConfig>)
}

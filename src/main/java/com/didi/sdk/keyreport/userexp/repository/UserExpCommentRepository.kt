/*
 * Implements the comment list and comment configuration fetches by forwarding each parameter map
 * and callback, unchanged, to the comment RPC service given at construction. Nothing is cached or
 * transformed here.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

class UserExpCommentRepository(private val rpcServiceComment: RpcServiceComment) : IUserExpCommentRepository {

    override fun fetchCommentList(params: HashMap<String, Any>,
                                  callBack: RpcService.Callback<ExpCommentResult>) {
        rpcServiceComment.fetchCommentList(params, callBack)
    }

    /**
     * Any result or failure reaches the caller only through callBack, because the method itself
     * returns nothing.
     */
    override fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>) {
        rpcServiceComment.fetchCommentConfig(params, callBack)
    }
}

/*
 * Implements three car circle writes: posting an experience comment, and adding or deleting a
 * great. Each call passes its request and callback straight to the RPC service given at
 * construction. All three report back through a callback typed to ExpPostCommentEntry, so callers
 * can use one result handler shape for every operation.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

class UserExpCarCircleRepository(private val rpcServiceCarCircle: RpcServiceCarCircle) :
        IUserExpCarCircleRepository {
    override fun postExpComment(request: ExpPostCommentRequest,
                                callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.postExpComment(request, callBack)
    }

    override fun addExpGreat(request: ExpGreatRequest,
                             callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.addExpGreat(request, callBack)
    }

    /**
     * Takes the same ExpGreatRequest shape as addExpGreat; only the service method called differs.
     */
    override fun delExpGreat(request: ExpGreatRequest,
                             callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.delExpGreat(request, callBack)
    }
}

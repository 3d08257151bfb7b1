/*
 * Implements the event vote detail lookup by handing each call, unchanged, to the RPC service
 * given at construction.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

class UserEXPRepository(private val rpcServiceEventVote: RpcServiceEventVote) : IUserEXPRepository {

    override fun fetchEventVoteDetail(params: HashMap<String, Any>,
                                      callBack: RpcService.Callback<EventVoteDetail>) {
        // Forwards both arguments as given, so the RPC service alone decides when and how callBack
        // is invoked.
        rpcServiceEventVote.fetchEventVoteDetail(params, callBack)
    }
}

/*
 * Declares an asynchronous lookup of event vote details from a parameter map, answered through an
 * RPC callback.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

import java.util.HashMap

interface IUserEXPRepository {
    fun fetchEventVoteDetail(params: HashMap<String, Any>,
                             callBack: RpcService.Callback<EventVoteDetail>)

}

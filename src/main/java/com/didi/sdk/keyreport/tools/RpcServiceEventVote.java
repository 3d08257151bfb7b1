/*
 * One call: it sends a HashMap of parameters and answers with an EventVoteDetail through
 * RpcService's Callback.
 */
package com.didi.sdk.keyreport.tools;

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail;
import com.didichuxing.foundation.rpc.RpcService;

import java.util.HashMap;

/** The road-event vote calls. */
public interface RpcServiceEventVote extends RpcService {

    void fetchEventVoteDetail(HashMap<String, Object> params, Callback<EventVoteDetail> callback);
}

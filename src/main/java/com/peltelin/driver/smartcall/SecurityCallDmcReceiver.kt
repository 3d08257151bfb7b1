/*
 * Handles pushed secure-call messages of one message type. Without permission, it reports a
 * no-permission status through SmartCallingBiz. Otherwise it marks SmartCallBusinessService busy
 * and passes the call on, and it drops any message that arrives while a call is already busy.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.SmartCallBusinessService
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtils

/**
 * 安全通话的 DMC 推送接收器
 */
class SecurityCallDmcReceiver : DmcDiPushListener<SecurityCallEntity> {

    override fun onReceived(dmcMsg: DmcMsg<SecurityCallEntity>) {
        // A message with no data is dropped silently, with no status report.
        val data: SecurityCallEntity = dmcMsg.data ?: return
        if (!PermissionUtils.hasPermission()) {
            //无权限时上报失败状态
            SmartCallingBiz.uploadCallStatus(
                data.phoneId(),
                data.phoneType(),
                CallStatus.Status.NO_PERMISSION.code,
                data.oid(),
                null
            )
            return
        }
        val callManager = SmartCallBusinessService.getInstance()
        if (callManager.isBusy) {
            //正在通话中，忽略本次呼叫
            return
        }
        // Busy is set before handleCall, so any later push sees the flag and returns early; this
        // method never clears it.
        SmartCallBusinessService.getInstance().isBusy = true
        SmartCallBusinessService.getInstance().handleCall(data)
    }

    override fun getTargetMsgTypes(): IntArray {
        //拨号协议
        return intArrayOf(990005)
    }
}

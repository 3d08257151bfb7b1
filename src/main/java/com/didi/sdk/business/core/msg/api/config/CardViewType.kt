package com.didi.sdk.business.core.msg.api.config

/**
 * 卡片的 viewType 取值
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CardViewType {
    /**
     * These int values are what createCard receives as viewType.
     */
    companion object {
        const val HOLDER_TYPE_BROADCAST = 0 //广播信息
        const val HOLDER_TYPE_PIC = 1 //图片卡片
        const val HOLDER_TYPE_SERVICE_NOTICE = 2 //服务通知类信息
        const val HOLDER_TYPE_TEXT = 3 //纯文本类信息
    }
}

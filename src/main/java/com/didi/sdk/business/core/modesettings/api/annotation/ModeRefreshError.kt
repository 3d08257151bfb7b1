/*
 * Declares a source-retained annotation with three refresh error codes, 1 to 3, and maps each code
 * to a readable message.
 */
package com.didi.sdk.business.core.modesettings.api.annotation

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ModeRefreshError {

    companion object {
        /**
         * 未获取到定位信息
         */
        const val NO_LOCATION = 1

        /**
         * 网络请求异常
         */
        const val HTTP_ERROR = 2

        /**
         * 业务异常
         */
        const val BIZ_ERROR = 3

        fun convertToMsg(errno: Int): String {
            // Any unmatched value, such as 0, a negative or 4, falls to the generic message; for
            // example, convertToMsg(2) gives the network-request text.
            return when (errno) {
                NO_LOCATION -> "未获取到定位信息"
                HTTP_ERROR -> "网络请求异常"
                BIZ_ERROR -> "业务接口异常"
                else -> "其他异常"
            }
        }
    }

}

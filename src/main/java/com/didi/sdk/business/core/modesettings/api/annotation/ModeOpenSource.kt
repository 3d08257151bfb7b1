/*
 * Declares a source-retained annotation, not kept at runtime, whose companion holds three integer
 * codes: 0, 1 and 2.
 */
package com.didi.sdk.business.core.modesettings.api.annotation

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ModeOpenSource {

    companion object {
        const val FAIL_DIALOG = 0

        const val NORMAL = 1

        /**
         * 其他
         */
        const val OTHER = 2
    }
}

/*
 * Supplies localized permission-prompt text for the camera, microphone, storage and location as
 * static getters. Each getter reads a string resource through the application context returned by
 * ContextProviderService. All getters share one lazily created Resources reference, so
 * ContextProviderService must already return a context by the first call to any of them. Strings
 * are looked up again on every call rather than cached. @JvmStatic lets Java callers write
 * KFPermissionConstants.getX() without the Companion qualifier.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.ContextProviderService

/**
 * Has no instance state; every member lives in the companion object, so creating an instance gives
 * access to nothing.
 */
class KFPermissionConstants {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the Resources object is fetched once even
         * under concurrent first calls. If the initializer throws, the value stays unset and the
         * next getter call tries again.
         */
        private val res by lazy {
            // Uses the application context's resources rather than an Activity's, so the shared
            // reference never holds on to a screen.
            ContextProviderService.getInstance().appContext.resources
        }

        /**
         * Camera text comes as two title/content pairs, one for the window and one for the dialog.
         * Callers choose the pair that fits the surface they show.
         */
        @JvmStatic
        fun getCameraWindowTitle(): String =
            res.getString(R.string.kf_camera_permission_tips_window_title)

        @JvmStatic
        fun getCameraWindowContent(): String =
            res.getString(R.string.kf_camera_permission_tips_window_content)

        @JvmStatic
        fun getCameraDialogTitle(): String =
            res.getString(R.string.kf_camera_permission_tips_dialog_title)

        @JvmStatic
        fun getCameraDialogContent(): String =
            res.getString(R.string.kf_camera_permission_tips_dialog_content)


        //------------------------------------mic permission-------------------------------------------------
        @JvmStatic
        fun getMicWindowTitle(): String =
            res.getString(R.string.kf_mic_permission_tips_window_title)

        @JvmStatic
        fun getMicWindowContent(): String =
            res.getString(R.string.kf_mic_permission_tips_window_content)

        @JvmStatic
        fun getMicDialogTitle(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_title)

        /**
         * The microphone dialog shares one title, from getMicDialogTitle, but has three
         * alternative bodies: this one and the two below. The caller picks the body for its
         * scenario.
         */
        @JvmStatic
        fun getMicDialogContentForStartOff(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_start_off)

        @JvmStatic
        fun getMicDialogContentForAutoEndOff(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_auto_end_off)

        @JvmStatic
        fun getMicDialogContentForTrip(): String =
            res.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check)


        //------------------------------------storage permission-------------------------------------------------
        @JvmStatic
        fun getStorageWindowTitle(): String =
            res.getString(R.string.kf_sdcard_permission_tips_window_title)

        @JvmStatic
        fun getStorageWindowContent(): String =
            res.getString(R.string.kf_sdcard_permission_tips_window_content)

        /**
         * Storage follows the same window and dialog title/content layout as the camera.
         */
        @JvmStatic
        fun getStorageDialogTitle(): String =
            res.getString(R.string.kf_sdcard_permission_tips_dialog_title)

        @JvmStatic
        fun getStorageDialogContent(): String =
            res.getString(R.string.kf_sdcard_permission_tips_dialog_content)

        //------------------------------------location permission-------------------------------------------------
        @JvmStatic
        fun getLocationWindowTitle(): String =
            res.getString(R.string.kf_loc_permission_tips_window_title)

        @JvmStatic
        fun getLocationWindowContent(): String =
            res.getString(R.string.kf_loc_permission_tips_window_content)

        /**
         * Foreground location has only card text. Background location below has both card and
         * dialog text, so the two are not symmetric.
         */
        @JvmStatic
        fun getForegroundLocationCardTitle(): String =
            res.getString(R.string.kf_loc_foreground_permission_tips_card_title)

        @JvmStatic
        fun getForegroundLocationCardContent(): String =
            res.getString(R.string.kf_loc_foreground_permission_tips_card_content)

        @JvmStatic
        fun getBackgroundLocationCardTitle(): String =
            res.getString(R.string.kf_loc_background_permission_tips_card_title)

        @JvmStatic
        fun getBackgroundLocationCardContent(): String =
            res.getString(R.string.kf_loc_background_permission_tips_card_content)

        @JvmStatic
        fun getBackgroundLocationDialogTitle(): String =
            res.getString(R.string.kf_loc_background_permission_tips_dialog_title)

        @JvmStatic
        fun getBackgroundLocationDialogContent(): String =
            res.getString(R.string.kf_loc_background_permission_tips_dialog_content)


        /**
         * Each location toggle state (off here, GPS-only and network-only below) provides four
         * strings: a card title and content, then a dialog title and content. Add any new state in
         * the same shape.
         */
        @JvmStatic
        fun getLocationToggleOffCardTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_off)

        @JvmStatic
        fun getLocationToggleOffCardContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_off)

        @JvmStatic
        fun getLocationToggleOffDialogTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_off)

        @JvmStatic
        fun getLocationToggleOffDialogContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_off)


        /**
         * GPS-only mode text, laid out in the same card-then-dialog order as the off state.
         */
        @JvmStatic
        fun getLocationToggleGpsOnlyCardTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_gps_only)

        @JvmStatic
        fun getLocationToggleGpsOnlyCardContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_gps_only)

        @JvmStatic
        fun getLocationToggleGpsOnlyDialogTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_gps_only)

        @JvmStatic
        fun getLocationToggleGpsOnlyDialogContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_gps_only)


        /**
         * Network-only mode text, the last group, using the same four-string layout.
         */
        @JvmStatic
        fun getLocationToggleNetOnlyCardTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_net_only)

        @JvmStatic
        fun getLocationToggleNetOnlyCardContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_net_only)

        @JvmStatic
        fun getLocationToggleNetOnlyDialogTitle(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_net_only)

        @JvmStatic
        fun getLocationToggleNetOnlyDialogContent(): String =
            res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_net_only)

    }
}

/*
 * Holds remote toggle settings that decide whether push idle actions are enabled on this device
 * and which fallback delay to use. The init block reads the toggle once and registers a callback,
 * so refreshConfig runs again on each toggle update and overwrites the flag, the delay and both
 * whitelists. allowIdleAction returns true only when the toggle is allowed and both the brand and
 * model whitelists match the current device.
 */
package com.didi.sdk.foundation.push.didi.idle

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.security.safecollector.SafeCollector

object PushIdleActionApollo {
    private const val TAG = "PushIdleActionApollo"
    private const val DEFAULT_BACK_TIME_MS: Int = 5000
    private const val WHITE_ALL_DEFAULT = "all"

    private val whiteBrands: HashSet<String> = HashSet()

    private val whiteModels: HashSet<String> = HashSet()

    private var idleActionAllowed: Boolean = false
    private var backTimeMs: Int = DEFAULT_BACK_TIME_MS

    init {
        refreshConfig(
            ToggleService.instance()
                .toggle("kfdriver_push_idle_action") {
                    refreshConfig(it)
                })
    }

    @JvmStatic
    fun allowIdleAction(): Boolean {
        // Returns before any device lookup when the toggle is off.
        if (!idleActionAllowed) {
            AppLogger.log().info(TAG,"push idle action not allow")
            return false
        }

        // The entry "all" matches every brand. Otherwise the device brand must equal one entry
        // exactly.
        val isMatchBrand = whiteBrands.contains(WHITE_ALL_DEFAULT) || whiteBrands.contains(SafeCollector.getBrand())
        val isMatchModel = whiteModels.contains(WHITE_ALL_DEFAULT) || whiteModels.contains(SafeCollector.getModel())

        AppLogger.log().info(TAG,"isMatchBrand=$isMatchBrand" +
                " isMatchModel=$isMatchModel, " +
                "current device brand=${SafeCollector.getBrand()}," +
                " current device model=${SafeCollector.getModel()}")

        return isMatchBrand && isMatchModel
    }

    @JvmStatic
    fun getBackTimeMs(): Int {
        return backTimeMs
    }

    /**
     * Sets are cleared before they are refilled, so entries dropped from the config don't carry
     * over from an earlier refresh.
     */
    private fun refreshConfig(toggle: IToggle) {
        idleActionAllowed = toggle.allow()
        // The delay falls back to 5000 ms when the experiment gives no back_time_ms.
        backTimeMs = toggle.experiment.getParam("back_time_ms", DEFAULT_BACK_TIME_MS)

        // 获得白名单列表字符串，单个子串间用,隔开，单个子串对应一个品牌的name
        // 将子串解析成字符串数组
        whiteBrands.clear()
        val brands =
            toggle.experiment.getParam("white_brands", "")
        // Pieces are added untrimmed. For example, "A, B" yields "A" and " B", so a device brand
        // of "B" would not match.
        val brandSplits = brands.split(",").toTypedArray()
        for (brandSplit in brandSplits) {
            whiteBrands.add(brandSplit)
        }

        // 获得白名单列表字符串，单个机型子串间用,隔开，单个子串对应一个机型的name
        // 将子串解析成机型字符串数组
        whiteModels.clear()
        val models =
            toggle.experiment.getParam("white_models", "")
        val modelSplits = models.split(",").toTypedArray()
        // Parsed the same way as brands. A model list of "all" lets every model through.
        for (m in modelSplits) {
            whiteModels.add(m)
        }

        AppLogger.log().info(TAG,"push idle action: allow=$idleActionAllowed," +
                " back_time_ms=$backTimeMs," +
                " white_brands=$brands," +
                " white_models=$models")

    }
}

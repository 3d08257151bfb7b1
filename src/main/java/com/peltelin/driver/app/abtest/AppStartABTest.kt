/*
 * Stores an app-start experiment flag in key-value storage. The flag is read from storage once,
 * when the object is first loaded. A toggle callback registered during that load then writes the
 * latest toggle state back to the same key. The write leaves the in-memory field untouched, so
 * getNewTest keeps returning the value stored before this load.
 */
package com.peltelin.driver.app.abtest

import com.didi.sdk.business.api.KVStorageServiceProvider
import com.didi.sdk.business.api.ad
import com.didi.sdk.business.api.ae
import com.didi.sdk.business.api.twohundredtwentyfourezzwko
import com.didichuxing.apollo.sdk.IToggle

object AppStartABTest {
    private const val APOLLO_HHDRIVER_APP_PROCESS_START_EXP = "hhdriver_app_process_start_exp"
    private const val STORAGE_NAME_APP_PROCESS_AB_TEST = "storage_name_app_process_ab_test"
    private const val STORAGE_KEY_SIGN_APP_PROCESS_AB_TEST = "storage_key_sign_app_process_ab_test"

    /**
     * 开关缓存字段
     */
    private val kvStore: KVStorageServiceProvider.Storage = twohundredtwentyfourezzwko.twohundredtwentyfourvwolbcwt().twohundredtwentyfourvwolbcwt(STORAGE_NAME_APP_PROCESS_AB_TEST, true)

    /**
     * 实验状态
     */
    private var isNewTest: Boolean = kvStore.twohundredtwentyfourvwolbcwt(STORAGE_KEY_SIGN_APP_PROCESS_AB_TEST,false)

    /**
     *   开关获取
     */
    init {
        // Runs after both property initializers, so kvStore already exists when the callback
        // passed here calls applyToggle.
        ad.twohundredtwentyfourvwolbcwt().twohundredtwentyfourvwolbcwt(APOLLO_HHDRIVER_APP_PROCESS_START_EXP,false,ae.twohundredtwentyfourxdqame_2 {
            applyToggle(it)
        })
    }

    @JvmStatic
    fun getNewTest(): Boolean = isNewTest

    /***
     * 应用Toggle配置
     * @param toggle 开关
     */
    private fun applyToggle(toggle: IToggle?) {
        // A null toggle, or a null result from it, stores false.
        kvStore.twohundredtwentyfourxdqame(STORAGE_KEY_SIGN_APP_PROCESS_AB_TEST,toggle?.twohundredtwentyfourxdqame()?:false)
    }
}

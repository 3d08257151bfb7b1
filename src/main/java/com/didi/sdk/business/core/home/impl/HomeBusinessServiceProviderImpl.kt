/*
 * Registers, through the FeatureToggle annotation, a HomeBusinessServiceProvider whose refresh
 * only passes code 32 to HomeTextUtils.trackEvent.
 */
package com.didi.sdk.business.core.home.impl

import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.home.HHHomeFragment
import com.didi.sdk.business.core.home.HomeTextUtils
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didichuxing.foundation.spi.annotation.FeatureToggle

@FeatureToggle(HomeBusinessServiceProvider::class)
class HomeBusinessServiceProviderImpl : HomeBusinessServiceProvider {
    /**
     * Never returns null despite the nullable type, and each call builds a new HHHomeFragment.
     */
    override fun getFragment(): Fragment? {
        return HHHomeFragment()
    }

    override fun refresh() {
        HomeTextUtils.trackEvent(32)
    }

}

/*
 * Service interface supplying a home Fragment and a refresh action.
 */
package com.didi.sdk.business.core.home.api;

import androidx.fragment.app.Fragment;

import com.didichuxing.foundation.service.annotation.Keep;

@Keep
public interface HomeBusinessServiceProvider {
    Fragment getFragment();

    void refresh();
}

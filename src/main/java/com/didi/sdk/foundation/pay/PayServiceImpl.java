/*
 * Implements the pay service by launching a payment screen from the current foreground activity
 * and passing its outcome to the caller's callback. startPay looks up the activity, builds request
 * parameters from account data, car status and an optionally injected info provider, then hands
 * off to the universal pay API. Each failure path (a finished activity, an exception while
 * starting, or a failure reported by the pay flow) ends in callback.onFailure when a callback is
 * given. The listener set is static, so every instance shares one registry.
 */
package com.didi.sdk.foundation.pay;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AccountInfo;
import com.didi.sdk.business.api.ApiConfig;
import com.didi.sdk.business.api.AppLogger;
import com.didi.sdk.business.api.CarStatusProvider;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.PayService;
import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.tools.utils.ActivityUtils;
import com.didichuxing.foundation.service.annotation.FeatureToggle;
import com.kf.universal.open.UniversalPayAPI;
import com.kf.universal.open.callback.UniversalPayCallback;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@FeatureToggle(value = PayService.class)
public class PayServiceImpl implements PayService {
    private static final String TAG = "PayService -> ";
    /**
     * Backed by a ConcurrentHashMap, so add and remove need no lock and duplicates collapse to one
     * entry.
     */
    static final Set<PayListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<PayListener, Boolean>());
    /**
     * Optional; while null, buildParams leaves wxAppId, tcTerminal, host and theme unset on the
     * params.
     */
    private InfoProvider infoProvider;

    @Override
    public void setInfoProvider(InfoProvider provider) {
        infoProvider = provider;
    }

    @Override
    public void startPay(String tradeId,
                         final int source,
                         final String eventName,
                         final PayCallback callback) {
        FragmentActivity activity = ContextProviderService.getInstance().getActivity();
        // Fails at once, without starting any pay flow, when there is no live activity to host the
        // pay screen.
        if (ActivityUtils.isActivityFinished(activity)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }

        try {
            UniversalPayAPI.startPayActivity(activity, buildParams(tradeId, source), new UniversalPayCallback() {
                @Override
                public void onSuccess() {

                    // Success is tracked under the caller's event name before the caller's
                    // callback runs; failures are not tracked.
                    Tracker.getInstance().trackPaySuccess(eventName);

                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onFailure() {

                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            });
        } catch (Exception e) {
            AppLogger.getInstance().error(TAG, "Failed to performPay. ", e);

            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    @Override
    public void addListener(PayListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(PayListener listener) {
        listeners.remove(listener);
    }

    private UniversalPayParams buildParams(String tradeId, int source) {
        UniversalPayParams params = new UniversalPayParams();
        params.outTradeId = tradeId;
        params.source = source;
        // Throws NumberFormatException when the access key id is not a decimal integer; startPay's
        // catch turns that into a failure callback.
        params.accessKeyId = Integer.parseInt(AccountInfo.getInstance().getAccessKeyId());
        params.outToken = CarStatusProvider.getInstance().getToken();
        if (infoProvider != null) {
            params.wxAppId = infoProvider.getWxAppId();
            params.tcTerminal = infoProvider.getTerminal();
            params.host = ApiConfig.getInstance().getHost(infoProvider.getCityId());
            params.theme = toTheme(infoProvider.getTheme());
        }
        return params;
    }

    private int toTheme(int theme) {
        // Passes 1 through and maps every other value to 2, so 0 and 3 both become 2.
        return theme != 1 ? 2 : 1;
    }
}

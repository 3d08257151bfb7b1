/*
 * Registers the callbacks that supply common request parameters and extra parameters by storing
 * them in the static holders. registerCallback wraps the given delegate so that each params map
 * starts with a "token" entry taken from the delegate's token and then gets the delegate's own
 * entries. registerParamsSource stores its argument unchanged in ExtraParamsHolder. The instance
 * comes from ServiceLocator because the constructor is private.
 */
package com.kf.universal.base.provider;

import android.content.Context;

import com.kf.universal.base.holder.ExtraParamsHolder;
import com.kf.universal.base.holder.ParamsSourceHolder;
import com.kf.universal.base.provider.callback.ExtraParamsSource;
import com.kf.universal.base.provider.callback.ParamsSource;
import com.kf.universal.base.service.ServiceLocator;

import java.util.HashMap;

/**
 * Params Provider
 */
public class ParamsProvider {

    private ParamsProvider() {}

    public static ParamsProvider getInstance() {
        return ServiceLocator.get(ParamsProvider.class);
    }

    public void registerCallback(final ParamsSource delegate) {
        ParamsSourceHolder.setCallback(new ParamsSource() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();

                // token
                String token = getToken(context);
                params.put("token", token);

                // extra
                HashMap<String, Object> extraParams = delegate == null ? null : delegate.getParams(context);
                // A null delegate or a null map from it leaves only the token entry. Delegate
                // entries are added after the token, so a "token" key in them overwrites it.
                if (extraParams != null) {
                    params.putAll(extraParams);
                }

                return params;
            }

            @Override
            public String getToken(Context context) {
                return delegate == null ? "" : delegate.getToken(context);
            }
        });
    }

    public void registerParamsSource(ExtraParamsSource paramsSource) {
        ExtraParamsHolder.setParamsSource(paramsSource);
    }
}

package com.didi.sdk.business.api.context;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.annotation.Keep;

/**
 * Host-supplied context values. ServiceDelegate loads an implementation through ServiceFactory and
 * forwards each call to it.
 */
@Keep
public interface ServiceProvider {
    /**
     * 获取app id
     *
     * @return app id
     */
    String getAppId();

    /**
     * 获取token
     *
     * @return access token
     */
    String getToken();

    /**
     * 获取网络类型
     *
     * @return 网络类型
     */
    int getNetworkType();


    /**
     * 获取渠道号
     *
     * @return 渠道号
     */
    String getChannel();

    /**
     * 获取设备号
     *
     * @return device id
     */
    String getDeviceId();

    /**
     * 获取语言
     *
     * @return language code
     */
    String getLanguage();

    /**
     * 获取经度
     *
     * @return double
     */
    double getLongitude();

    /**
     * 获取纬度
     *
     * @return double
     */
    double getLatitude();

    /**
     * 返回当前城市
     *
     * @return current city
     */
    String getCityName();

    /**
     * 运营商名称
     *
     * @return 运营商名称
     */
    String getOperatorName();


    /**
     * 获取用户Id
     */
    String getUserId();

    /**
     * 获取用户类型
     */
    int getUserType();

    /**
     * 获取当前页面的上下文
     */
    Context getContext();

    /**
     * 获取当前页面的Activity
     */
    Activity getCurrentActivity();

    /**
     * 获取应用栈中居于首位的Activity
     */
    Activity getTopActivity();



    /**
     * @return sdk versionName
     */
    String getVersionName();

    /**
     * 获取当前sdk的版本号
     *
     * @return 版本号
     */
    VersionInfo getVersionInfo();

    /**
     * 上游业务是否处于测试环境
     *
     * @return 测试/线上环境
     */
    boolean isTestMode();

    /**
     * ServiceDelegate returns null for this when no implementation was created.
     */
    LocationInfo getLocationInfo();

    /**
     * ServiceDelegate returns null for this when no implementation was created.
     */
    String getSessionId();
}

/*
 * Wraps each app service's static accessor in a Kotlin object that is also a () -> Service
 * function. Code can pass a provider where a lambda is wanted, or call its named getter, which
 * Java reaches as Providers.XProvider.INSTANCE.getX(). A shared info helper logs through AppLogger
 * with the caller's own tag.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.PageJumpService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.WebService

/**
 * The private constructor means this class is never instantiated. It serves only as a namespace
 * for the nested provider objects.
 */
class Providers private constructor() {

    companion object {
        fun info(tag: String, msg: String) = AppLogger.getInstance().info(tag, msg)
    }

    /**
     * Each provider is a singleton object that is also a function of no arguments. It can be
     * passed wherever a () -> service lambda is expected, or called directly as
     * ActivityServiceProvider().
     */
    object ActivityServiceProvider : () -> ActivityService {

        /**
         * invoke and the named getter return the same thing. The object keeps no reference of its
         * own, so every call goes back to the service's accessor, and any caching is up to that
         * accessor.
         */
        override operator fun invoke(): ActivityService {
            return getActivityService()
        }

        /**
         * The entry point for Java callers, which can't use the invoke operator form.
         */
        fun getActivityService(): ActivityService {
            return ActivityService.getInstance()
        }
    }

    /**
     * Supplies AppInfoService: invoke forwards to getAppInfoService, which returns
     * AppInfoService.getInstance().
     */
    object AppInfoServiceProvider : () -> AppInfoService {
        override operator fun invoke(): AppInfoService {
            return getAppInfoService()
        }

        fun getAppInfoService(): AppInfoService {
            return AppInfoService.getInstance()
        }
    }

    /**
     * AppStateService provider with the same shape: invoke forwards to getAppStateService, which
     * asks AppStateService.getInstance().
     */
    object AppStateServiceProvider : () -> AppStateService {

        override operator fun invoke(): AppStateService {
            return getAppStateService()
        }

        fun getAppStateService(): AppStateService {
            return AppStateService.getInstance()
        }
    }

    /**
     * ConfigService provider; invoke and getConfigService both end in ConfigService.getInstance().
     */
    object ConfigServiceProvider : () -> ConfigService {
        override operator fun invoke(): ConfigService {
            return getConfigService()
        }

        fun getConfigService(): ConfigService {
            return ConfigService.getInstance()
        }
    }

    /**
     * Provider for ContextProviderService; both entry points end in the same accessor call below.
     */
    object ContextProviderServiceProvider : () -> ContextProviderService {

        override operator fun invoke(): ContextProviderService {
            return getContextProviderService()
        }

        fun getContextProviderService(): ContextProviderService {
            // Unlike the other providers, this one gets its service through get() rather than
            // getInstance().
            return ContextProviderService.get()
        }
    }

    /**
     * DriverInfoService provider; the object itself can be passed as a () -> DriverInfoService.
     */
    object DriverInfoServiceProvider : () -> DriverInfoService {
        override operator fun invoke(): DriverInfoService {
            return getDriverInfoService()
        }

        fun getDriverInfoService(): DriverInfoService {
            return DriverInfoService.getInstance()
        }
    }

    /**
     * LocationService provider; each call returns whatever LocationService.getInstance() returns
     * at that moment.
     */
    object LocationServiceProvider : () -> LocationService {
        override operator fun invoke(): LocationService {
            return getLocationService()
        }

        fun getLocationService(): LocationService {
            return LocationService.getInstance()
        }
    }

    /**
     * PageJumpService provider, forwarding invoke to getPageJumpService.
     */
    object PageJumpServiceProvider : () -> PageJumpService {
        override operator fun invoke(): PageJumpService {
            return getPageJumpService()
        }

        fun getPageJumpService(): PageJumpService {
            return PageJumpService.getInstance()
        }
    }

    /**
     * RequestEnvService provider; nothing is cached, so every call reaches
     * RequestEnvService.getInstance().
     */
    object RequestEnvServiceProvider : () -> RequestEnvService {
        override operator fun invoke(): RequestEnvService {
            return getRequestEnvService()
        }

        fun getRequestEnvService(): RequestEnvService {
            return RequestEnvService.getInstance()
        }
    }

    /**
     * ToggleService provider, built like the others.
     */
    object ToggleServiceProvider : () -> ToggleService {
        override operator fun invoke(): ToggleService {
            return getToggleService()
        }

        fun getToggleService(): ToggleService {
            return ToggleService.getInstance()
        }
    }

    /**
     * WebService provider; invoke and getWebService give the same result because one calls the
     * other.
     */
    object WebServiceProvider : () -> WebService {
        override operator fun invoke(): WebService {
            return getWebService()
        }

        fun getWebService(): WebService {
            return WebService.getInstance()
        }
    }
}

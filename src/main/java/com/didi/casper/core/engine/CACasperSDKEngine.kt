/*
 * Acts as the SDK's single entry point: it stores the config and forwards every registration and
 * lookup to CAHandlerFactory. Render engines are built by resolving a name to its registered
 * class, then passing that class to RenderEngineProvider.
 */
package com.didi.casper.core.engine

import com.didi.casper.core.config.CACasperConfig
import com.didi.casper.core.render.CARenderEngineProtocol
import com.didi.casper.core.render.RenderEngineProvider

object CACasperSDKEngine {

    /**
     * Being lateinit, reading this before initSDKEnvironmentWithConfig throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var config: CACasperConfig

    /**
     * get config
     */
    fun getCACasperConfig(): CACasperConfig = config

    /**
     * init method
     */
    fun initSDKEnvironmentWithConfig(cfg: CACasperConfig) {
        // A later call replaces the stored config.
        config = cfg
    }

    /**
     * set render engine
     */
    fun registerRenderEngine(
        engineName: String,
        renderEngineClazz: Class<out CARenderEngineProtocol>
    ) {
        CAHandlerFactory.registerRenderEngine(engineName, renderEngineClazz)
    }

    /**
     * get a render engine instance
     */
    fun getRenderEngineInstance(engineName: String): CARenderEngineProtocol? {
        // A name with nothing registered yields a null class for the provider.
        return RenderEngineProvider.createRenderEngine(
            CAHandlerFactory.classForEngineName(
                engineName
            )
        )
    }

    /**
     *  set anything you what
     */
    fun registerHandler(handler: Any, protocol: Class<*>) {
        // Registering again for the same protocol replaces the earlier handler.
        CAHandlerFactory.registerHandler(handler, protocol)
    }

    /**
     * get anything you what
     */
    fun handlerForProtocol(protocol: Class<*>): Any? {
        return CAHandlerFactory.handlerForProtocol(protocol)
    }

}

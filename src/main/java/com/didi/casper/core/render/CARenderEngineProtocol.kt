package com.didi.casper.core.render

/**
 * A render engine, registered by name with CACasperSDKEngine.registerRenderEngine.
 */
interface CARenderEngineProtocol

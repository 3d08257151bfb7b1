/*
 * Keeps one process-wide in-memory map for two registries: handler objects keyed by protocol
 * class, and render engine classes keyed by engine name.
 */
package com.didi.casper.core.engine

import com.didi.casper.core.render.CARenderEngineProtocol

object CAHandlerFactory {

    /**
     * Class and String keys never compare equal, so both registries share this map without
     * collisions.
     */
    private val handlers: MutableMap<Any, Any> = mutableMapOf()

    /**
     * 注入 Handler
     */
    fun registerHandler(handler: Any, protocol: Class<*>) {
        handlers[protocol] = handler
    }

    /**
     * 获取某 protocol 对应 handler
     */
    fun handlerForProtocol(protocol: Class<*>): Any? {
        return handlers[protocol]
    }

    /**
     * 注册解析渲染引擎
     */
    fun registerRenderEngine(engine: String, clazz: Class<out CARenderEngineProtocol>) {
        handlers[engine] = clazz
    }

    /**
     * 查询解析引擎
     */
    fun classForEngineName(engine: String): Class<*>? {
        // The safe cast returns null when the name was never registered.
        return handlers[engine] as? Class<*>
    }
}

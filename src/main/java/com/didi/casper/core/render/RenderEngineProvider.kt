/*
 * Builds render engine instances by reflection, checking first that the class implements
 * CARenderEngineProtocol.
 */
package com.didi.casper.core.render

/**
 * Creates render engines from their registered classes.
 */
object RenderEngineProvider {

    /**
     * A new instance of the class through its no-argument constructor; null for a null class or one that is
     * not a render engine.
     */
    fun createRenderEngine(clazz: Class<*>?): CARenderEngineProtocol? {
        if (clazz == null || !CARenderEngineProtocol::class.java.isAssignableFrom(clazz)) {
            return null
        }
        // A failing constructor, such as a missing no-argument one, surfaces as the reflection
        // exceptions of getDeclaredConstructor or newInstance, not as null.
        return clazz.getDeclaredConstructor().newInstance() as CARenderEngineProtocol
    }
}

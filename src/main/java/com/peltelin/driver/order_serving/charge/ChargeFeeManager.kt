/*
 * Passes each fee update to every registered listener, on the caller's thread and in the order the
 * listeners were added.
 */
package com.peltelin.driver.order_serving.charge

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands each real-time fee of an order in service to the listeners (the serving pages).
 */
object ChargeFeeManager {

    interface ChargeFeeListener {
        fun onChargeFeeChanged(info: ChargeFeeInfo)
    }

    /**
     * Adding the same listener twice keeps one entry. Dispatch walks a snapshot, so a listener may
     * remove itself inside its own callback without disturbing the loop.
     */
    private val listeners = CopyOnWriteArraySet<ChargeFeeListener>()

    fun addListener(listener: ChargeFeeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ChargeFeeListener) {
        listeners.remove(listener)
    }

    fun dispatch(info: ChargeFeeInfo) {
        // An exception thrown by one listener goes straight to the caller, and the listeners after
        // it are not called for that update.
        listeners.forEach { it.onChargeFeeChanged(info) }
    }
}

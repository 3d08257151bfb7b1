package com.lorretro.libdynamic.hummer.init

import com.lorretro.libdynamic.net.DynamicNet.HummerHttpDelegate

class HummerConfig @JvmOverloads constructor(
    var nameSpace: String = "",
    var hummerHttpDelegate: HummerHttpDelegate? = null
) {
    // Returns a new configuration holding the current values.
    fun build(): HummerConfig = HummerConfig(nameSpace, hummerHttpDelegate)
}

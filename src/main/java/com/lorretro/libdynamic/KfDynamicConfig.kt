package com.lorretro.libdynamic

import android.content.Context
import com.lorretro.libdynamic.hummer.init.HummerConfig

/**
 * What the host gives the dynamic SDK: its context and the Hummer settings.
 */
class KfDynamicConfig @JvmOverloads constructor(
    val context: Context,
    var hummerConfig: HummerConfig? = null
)

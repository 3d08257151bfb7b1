package com.lorretro.libdynamic.net

/**
 * The dynamic SDK's network types.
 */
object DynamicNet {

    /**
     * The host's HTTP client for Hummer pages.
     */
    interface HummerHttpDelegate : com.didi.hummer.twohundredtwentyfourrxdawqk_2.HttpAdapter
}

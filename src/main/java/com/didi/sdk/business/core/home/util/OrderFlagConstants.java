/*
 * Defines three single-bit int flags, which can be OR-combined, and one fixed combined value.
 */
package com.didi.sdk.business.core.home.util;

public interface OrderFlagConstants {
    int FLAG_BIT_1 = 0x00000001;
    int FLAG_BIT_2 = 0x00000002;
    int FLAG_BIT_4 = 0x00000004;

    int FLAG_COMBINED_1025 = 1025;
}

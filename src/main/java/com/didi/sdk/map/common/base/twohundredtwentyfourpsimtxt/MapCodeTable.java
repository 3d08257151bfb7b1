/*
 * Turns integer codes into fixed values through a switch, and gives fixed bounds of 30 and 120
 * through two getters. The private VALUE constants are reachable only through these methods, and
 * getCodeValue does not apply the bounds.
 */
package com.didi.sdk.map.common.base.twohundredtwentyfourpsimtxt;

public class MapCodeTable {
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;

    private static final int VALUE_30 = 30;
    private static final int VALUE_60 = 60;
    private static final int VALUE_65 = 65;
    private static final int VALUE_68 = 68;
    private static final int VALUE_70 = 70;
    private static final int VALUE_73 = 73;
    private static final int VALUE_74 = 74;
    private static final int VALUE_75 = 75;
    private static final int VALUE_85 = 85;
    private static final int VALUE_90 = 90;
    private static final int VALUE_95 = 95;
    private static final int VALUE_100 = 100;
    private static final int VALUE_120 = 120;

    /**
     * The public codes run from 1 to 10 and then jump to 15 and 16, so 11 to 14 have no case and
     * yield 0.
     */
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;


    /**
     * Returns the value for a known code; for example, code 6 gives 75 and codes 4 and 5 both give
     * 95. Every mapped value lies between 60 and 100, and any unmapped code, including 0 and
     * negatives, gives 0, which is below getMinValue.
     */
    public static int getCodeValue(int code) {
        switch (code) {
            case CODE_1:
                return VALUE_85;
            case CODE_2:
                return VALUE_90;
            case CODE_3:
                return VALUE_100;
            case CODE_4:
            case CODE_5:
                return VALUE_95;
            case CODE_6:
                return VALUE_75;
            case CODE_7:
                return VALUE_70;
            case CODE_8:
                return VALUE_65;
            case CODE_9:
                return VALUE_73;
            case CODE_15:
                return VALUE_60;
            case CODE_16:
                return VALUE_68;
            case CODE_10:
                return VALUE_74;
            default:
                return 0;
        }
    }

    public static int getMinValue() {
        return VALUE_30;
    }

    public static int getMaxValue() {
        return VALUE_120;
    }

}

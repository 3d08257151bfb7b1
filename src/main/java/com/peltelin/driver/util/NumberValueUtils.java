/*
 * Parses and formats decimal strings, and does double arithmetic through BigDecimal values built
 * from Double.toString, so operands keep their shortest decimal form instead of their binary
 * expansion. The string helpers work from the position of the first '.', appending one when it is
 * absent, and formatDecimals builds on hasExactDecimals to pad or cut to a fixed number of places.
 * Division and rounding share HALF_UP rounding and reject a negative scale.
 */
package com.peltelin.driver.util;

import android.util.Log;

import java.math.BigDecimal;

public final class NumberValueUtils {

    private static final String TAG = "NumberValueUtils";

    private static final int DEFAULT_SCALE = 10;

    private NumberValueUtils()
    {
        
    }
    
    /**
     * <p>
     * 将字符串转换为double,转换后若失败,直接返回0
     * </p>
     */
    public static double parseDoubleOrZero(String numStr) 
    {
        // Stays 0.0 if parsing throws, so "abc" yields 0.0 after the exception is logged.
        double result = 0.00;
        try 
        {
            if (StringUtils.isEmpty(numStr)) 
            {
                numStr = "0";
            }
            result = Double.parseDouble(numStr);
        } catch (Exception exception) 
        {
        	Log.e(TAG, "", exception);
        }
        return result;
    }

    /**
     * <p>
     * 判断一个数字型字符串是否为精确的小数位数
     * </p>
     * 
     * @param places 需要判断的小数位数
     */
    public static boolean hasExactDecimals(String text, int places)
    {
        boolean isTrue = false;
        // text must be non-null, since indexOf on null throws NullPointerException.
        int pos = text.indexOf(".");
        if (pos == -1)
        {
            // With no '.', one is appended so zero digits follow it: "12" becomes "12." with pos
            // 2.
            text = text + ".";
            pos = text.indexOf(".");
        }

        // True only when exactly places digits follow the point: "3.14" with places 2 gives 1+1+2
        // = 4, the length.
        if (pos + 1 + places == text.length()) 
        {
            isTrue = true;
        }
        return isTrue;
    }

    /**
     * <p>
     * 判断一个数字型字符串是否为超过X位的小数位数
     * </p>
     * 
     * @param places 需要判断的小数位数
     */
    public static boolean hasMoreDecimals(String text, int places)
    {
        boolean isTrue = false;
        int pos = text.indexOf(".");
        if (pos == -1)
        {
            text = text + ".";
            pos = text.indexOf(".");
        }

        // True when more digits follow than allowed: "3.145" with places 2 gives 4 < 5.
        if (pos + 1 + places < text.length()) 
        {
            isTrue = true;
        }
        return isTrue;
    }

    /**
     * <p>
     * 得到指定位数的小数位string
     * </p>
     */
    public static String formatDecimals(String text, int places)
    {
        String result;
        // Text that already has exactly places decimals is returned as is, without a '.' being
        // added.
        if (hasExactDecimals(text, places) == true)
        {
            return text;
        }

        int pos = text.indexOf(".");
        if (pos == -1)
        {
            text = text + ".";
            pos = text.indexOf(".");
        }

        // Pads short text with zeros: "3.1" to 3 places needs (1+1+3)-4 = 1 zero, giving "3.100",
        // and "7" becomes "7.000".
        if (pos + 1 + places > text.length())
        {
            int needZeroCount = (pos + 1 + places) - text.length();
            StringBuilder builder = new StringBuilder(text);
            for (int i = 0; i < needZeroCount; i++)
            {
                builder.append("0");
            }
            result = builder.toString();
        } else
        {
            // Longer text is cut without rounding: "3.149" to 2 places becomes "3.14".
            result = text.substring(0, pos + places + 1);
        }

        return result;
    }

    /**
     * <p>
     * 格式化字符串小数末尾的0
     * </p>
     */
    public static String stripTrailingZeros(String text)
    {
        String result = text;
        // Requires a '.' after the first character, so "100" keeps its zeros and ".50" comes back
        // unchanged.
        if (StringUtils.isEmpty(text) == false && text.indexOf(".") > 0) 
        {
            // Anchored at $, the pattern still removes the whole trailing run: "1.500" becomes
            // "1.5", and "1.000" becomes "1." and then "1".
            result = text.replaceAll("0+?$", "");// 去掉多余的0
            result = result.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }

        return result;

    }

    /**
     * <p>
     * 计算为一个值加上另一个值 指定精度可以保证准确计算
     * </p>
     */
    public static double add(double v1,double v2)
    {   
        // Double.toString gives the shortest decimal form, so add(0.1, 0.2) returns 0.3. NaN or
        // infinite input makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));   
        BigDecimal b2 = new BigDecimal(Double.toString(v2));   
        return b1.add(b2).doubleValue();   
    } 
    
    /**
     * <p>
     * 计算为一个值减去另一个值  指定精度可以保证准确计算
     * </p>
     */
    public static double subtract(double v1,double v2)
    {   
        // Same conversion as add: subtract(0.3, 0.1) gives 0.2, not 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));   
        BigDecimal b2 = new BigDecimal(Double.toString(v2));   
        return b1.subtract(b2).doubleValue();   
    }  
    
    /**
     * <p>
     * 计算为一个值乘以另一个值  指定精度可以保证准确计算
     * </p>
     */
    public static double multiply(double v1,double v2)
    {   
        BigDecimal b1 = new BigDecimal(Double.toString(v1));   
        BigDecimal b2 = new BigDecimal(Double.toString(v2));   
        // multiply(1.1, 3) gives 3.3 rather than the plain double result 3.3000000000000003.
        return b1.multiply(b2).doubleValue();   
    }
    
    /**
     * <p>
     * 计算为一个值除以另一个值  指定精度可以保证准确计算
     * </p>
     */
    public static double divide(double v1,double v2)
    {   
        // With scale 10, divide(1, 3) gives 0.3333333333.
        return divideWithScale(v1, v2, DEFAULT_SCALE);   
    }
    
    /**
     * <p>
     * 计算为一个值除以另一个值  指定精度可以保证准确计算
     * </p>
     */
    public static double divideWithScale(double v1,double v2, int scale)
    {   
        // A negative scale is rejected before any BigDecimal is built.
        if(scale < 0) 
        {   
            throw new IllegalArgumentException(   
                "参数scale必须为整数为零!");   
        }   
        BigDecimal b1 = new BigDecimal(Double.toString(v1));   
        // The quotient is rounded HALF_UP at scale digits, so divideWithScale(2, 3, 2) gives 0.67.
        // A zero divisor makes divide throw ArithmeticException.
        BigDecimal b2 = new BigDecimal(Double.toString(v2));   return b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    } 
    
    /**
     * <p>
     * 使一个值 四舍五入到指定精度
     * </p>
     */
    public static double roundToScale(double v1, int scale)
    {   
        if (scale < 0) 
        {   
            throw new IllegalArgumentException("参数scale必须为整数为零!");   
        }
        
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        // Dividing by 1 only applies the scale and HALF_UP rounding. roundToScale(2.345, 2) gives
        // 2.35 because Double.toString yields "2.345" exactly.
        BigDecimal b2 = new BigDecimal("1");
        
        return b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    } 
}

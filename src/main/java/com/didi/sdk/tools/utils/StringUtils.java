package com.didi.sdk.tools.utils;

/** The string checks, as some callers name them. */
public class StringUtils extends StringUtil {
}

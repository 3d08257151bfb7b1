/*
 * The charset is UTF-8, taken from StandardCharsets, so no lookup by name can fail.
 */
package com.unionpay.tsmservice.data;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of the TSM data.
 */
public class DataConstants {

    public static final Charset CHARSET = StandardCharsets.UTF_8;
}

package com.kf.universal.auth.api.verify.bean;

/**
 * The answer to binding a pay channel.
 */
public class BindUrlBean {
}

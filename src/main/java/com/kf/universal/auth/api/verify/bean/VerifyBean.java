package com.kf.universal.auth.api.verify.bean;

/**
 * The pay channels that can be bound.
 */
public class VerifyBean {
}

package com.kf.universal.auth.api.verify.bean;

/**
 * The answer to an identity check.
 */
public class IdentityBean {
}

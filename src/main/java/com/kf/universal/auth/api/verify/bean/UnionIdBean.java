package com.kf.universal.auth.api.verify.bean;

/**
 * The answer to exchanging a code for a union id.
 */
public class UnionIdBean {
}

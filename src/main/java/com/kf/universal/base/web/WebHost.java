package com.kf.universal.base.web;

/**
 * The page host that a web callback is told about.
 */
public interface WebHost {
}

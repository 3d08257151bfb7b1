/*
 * Implementers supply one value, the id, through getId.
 */
package com.didichuxing.tracklib;

/**
 * Extra identity that the host app may give with an update.
 */
public interface ExtraContext {

    String getId();
}

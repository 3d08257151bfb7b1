/*
 * Lets an object report whether it is on; implementers are enabled unless they override.
 */
package com.didi.map.lib.base;

/**
 * 一个标量接口，表示这个对象是可以启用或关闭的
 *
 */
public interface Switchable {

    /**
     * 返回这个模块是否启用
     */
    default boolean isEnabled() {
        return true;
    }
}

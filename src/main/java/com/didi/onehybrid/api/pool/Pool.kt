package com.didi.onehybrid.api.pool

/**
 * acquire returns T?, so callers must handle an empty result.
 */
interface Pool<T> {
    /**
     * 获取 size
     *
     * @return size
     */
    fun size(): Int

    /**
     * 获取一个实例
     *
     * @return 实例
     */
    fun acquire(): T?

    fun resize(size: Int)

    /**
     * 释放一个实例
     *
     * @param instance 实例
     * @return 是否成功
     */
    fun release(instance: T): Boolean
}

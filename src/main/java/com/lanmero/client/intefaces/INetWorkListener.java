package com.lanmero.client.intefaces;

/**
 * Result callback for a network request; a failure carries no cause.
 */
public interface INetWorkListener<T> {
    /**
     * 请求数据成功
     *
     * @param bean T:请求结果
     */
    void onSuccess(T bean);

    /**
     * 请求数据失败
     */
    void onFailure();
}

package com.torvora.smartlocksdk;

/**
 * callback interface
 * @param <T> 结果对象类型
 */

public interface ResultCallback<T> {

    /**
     * 操作完成返回的结果
     */
    void onComplete(T result);

    /**
     * 操作发生异常的原因
     */
    void onError(String errMsg);
}

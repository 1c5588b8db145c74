package com.nortaro.module_read.execute;

/**
 * 执行者类
 * 用于解耦“准备-执行-结果”三个流程
 *
 */
public interface IExecutor<T> {
    /**
     * 做执行之前的准备工作
     */
    void onPrepare();

    /**
     * 开始执行
     */
    void execute();

    /**
     * 执行成功
     * @param result 将 result 返回，在成功时进行回调
     */
    void onExecuteSuccess(T result);

    /**
     * 执行失败
     * @param e 异常信息，在失败时进行回调
     */
    void onExecuteFail(Exception e);
}

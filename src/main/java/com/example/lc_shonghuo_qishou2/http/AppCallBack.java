package com.example.lc_shonghuo_qishou2.http;

/**
 * Callback of RequestManager, called on the main thread: next with the reply parsed into T, then
 * complete; or error alone when the request fails.
 */
public interface AppCallBack<T> {
    void next(T response);

    void error(Throwable e);

    void complete();
}

package com.lzy.okgo.model;

/** Stand-in for OkGo's response (see OkGo): the downloaded body, null after an error. */
public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}

package com.example.lc_shonghuo_qishou2.http;

/**
 * One reply of the backend: whether it succeeded, its message, its data and, for paged lists, the
 * number of the last page.
 */
public class ApiResponse<T> {
    private boolean success;
    private String message;
    private T data;
    private String maxPage;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getMaxPage() {
        return maxPage;
    }
}

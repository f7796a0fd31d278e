/*
 * Holds one server reply: a typed payload, a numeric status, an info message, a timestamp string
 * and error detail text. The status field is read and written through getError and setError, and
 * isSuccess compares it with 200.
 */
package com.lorvofen.base.net.response;

public class HttpResponse<T> {
    private T data;

    private int status;

    private String info;

    private String timestamp;

    private String error_data;

    public T getData() {
        return data;
    }

    public int getError() {
        return status;
    }

    /** Whether the server answered with status 200. */
    public boolean isSuccess() {
        return status == 200;
    }

    public String getError_data() {
        // A missing error detail comes back as an empty string, so callers need no null check.
        return error_data == null ? "" : error_data;
    }

    public String getInfo() {
        return info;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(int error) {
        this.status = error;
    }

    public void setError_data(String error_data) {
        this.error_data = error_data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // The status is printed under the key "error", and the timestamp and error detail are left
        // out.
        return "{" +
                "error:'" + status + '\'' +
                ", info:" + info +
                ", data:" + data +
                '}';
    }
}

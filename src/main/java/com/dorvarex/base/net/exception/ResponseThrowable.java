package com.dorvarex.base.net.exception;

public class ResponseThrowable extends Exception {
    /**
     * Holds either an ExceptionHandle.ERROR value or a server code.
     */
    public int code;
    /**
     * The text the screens show. getMessage() and getMsg() return it too.
     */
    public String message;
    public String data;
    /** Server timestamp of a failed response (from a ServerException); null otherwise. */
    public String timestamp;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    /**
     * A failure found by the app itself (no server code): info is kept as data, message is the
     * text to show; the code is ExceptionHandle.ERROR.UNKNOWN.
     */
    public ResponseThrowable(String info, String message) {
        super(message);
        this.code = ExceptionHandle.ERROR.UNKNOWN;
        this.message = message;
        this.data = info;
    }

    public ResponseThrowable(int code, String message, String data) {
        super(message);
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public String getMessage() {
        return message != null ? message : super.getMessage();
    }

    public String getMsg() {
        return message == null ? "" : message;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}

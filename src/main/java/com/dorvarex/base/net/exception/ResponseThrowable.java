package com.dorvarex.base.net.exception;

public class ResponseThrowable extends Exception {
    /**
     * Holds either an ExceptionHandle.ERROR value or a server code.
     */
    public int code;
    /**
     * This is a separate field. getMessage() does not return it.
     */
    public String message;
    public String data;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}

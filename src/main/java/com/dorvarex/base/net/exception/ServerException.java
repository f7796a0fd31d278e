package com.dorvarex.base.net.exception;

/**
 * A response whose envelope status is not 200: the server's message, its status code, the
 * envelope's error data and timestamp. ExceptionHandle turns it into a ResponseThrowable carrying
 * the code.
 */
public class ServerException extends RuntimeException {
    public String message;
    public int code;
    public String data;
    public String timestamp;

    public ServerException(String message, int code, String data, String timestamp) {
        super(message);
        this.message = message;
        this.code = code;
        this.data = data;
        this.timestamp = timestamp;
    }
}

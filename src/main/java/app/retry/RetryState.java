package app.retry;

/**
 * 重试状态
 */
public enum RetryState {
    /**
     * 重新发送
     */
    RESEND,
    /**
     * 移除
     */
    REMOVE,
    /**
     * 等待
     */
    WAIT
}

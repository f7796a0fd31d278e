package com.lorvofen.feature.live.bean;

/**
 * 关闭当前挑战事件
 */
public final class LivePKCloseMatchEvent {
}

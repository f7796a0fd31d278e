package com.lorvofen.feature.live.bean;

/**
 * A gift event handed to the live room's effect and dispatch views; implementations carry the
 * gift result the views play.
 */
public interface IGiftAnimBean {
}

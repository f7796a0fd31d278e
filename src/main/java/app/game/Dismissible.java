/*
 * Single-method contract: implementers provide dismiss2, which takes no arguments and returns
 * nothing.
 */
package app.game;

/**
 * @description：消失
 */
public interface Dismissible {
    void dismiss2();
}

/*
 * Single-method contract: implementers provide refresh, which takes no arguments and returns
 * nothing.
 */
package app.game;

/**
 * @description：重置
 */
public interface Resettable {

    void refresh() ;

}

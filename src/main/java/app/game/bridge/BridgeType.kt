/*
 * A sealed set of JavaScript bridge kinds, each with the name held in bridgeName.
 */
package app.game.bridge

sealed class BridgeType(val bridgeName: String) {
    object YomiBridgeType : BridgeType("yomi")

    object NativeBridgeType : BridgeType("NativeBridge")
}

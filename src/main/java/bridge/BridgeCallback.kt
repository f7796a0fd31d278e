package bridge

/** The JS bridge reply channel under the name some screens use. */
typealias BridgeCallback = ec.JsCallback

package com.lorvofen.liaoba.tencentIM

/**
 * The app's IM manager under the name most screens use. All of its work is in [ChatManager]; this
 * class only gives the one shared instance the accessors its callers use
 * (getInstance(), get(), instance(), instance) and the user-id prefix setter.
 */
class TencentImManager private constructor() : ChatManager() {

    companion object {
        private val shared: TencentImManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TencentImManager()
        }

        @JvmStatic
        fun getInstance(): TencentImManager = shared

        fun get(): TencentImManager = shared

        fun instance(): TencentImManager = shared

        @get:JvmName("instanceValue")
        val instance: TencentImManager
            get() = shared

        /**
         * Sets the prefix the IM service puts before the app's user ids (it differs between the
         * release and the test server).
         */
        @JvmStatic
        fun setUidTag(tag: String?) {
            ChatManager.setServerPrefix(tag)
        }
    }
}

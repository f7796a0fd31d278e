package com.lorvofen.lib.common.uiframe;

/**
 * Interface with no methods. HookHelper is the only code here that takes it.
 */
public interface UiFrameHooks {

    /**
     * Static helpers taking a {@link UiFrameHooks}; all of them currently do nothing.
     */
    public static final class HookHelper {

        public static void attach(UiFrameHooks hooks) {
        }

        public static void detach(UiFrameHooks hooks) {
        }

        public static void bind(UiFrameHooks hooks) {
        }

        public static void unbind(UiFrameHooks hooks) {
        }
    }

}

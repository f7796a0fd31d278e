// Stand-in for Tencent TUIKit's TUIChatConfigs (IM UI kit of a remote service, not available here): chat settings.
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final TUIChatConfigs CONFIGS = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() { return CONFIGS; }

    public GeneralConfig getGeneralConfig() { return generalConfig; }

    public static class GeneralConfig {
        private boolean showRead = true;

        public boolean isShowRead() { return showRead; }

        public void setShowRead(boolean showRead) { this.showRead = showRead; }
    }
}

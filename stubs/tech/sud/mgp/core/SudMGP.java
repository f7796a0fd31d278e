// Stand-in for the Sud mini-game SDK's SudMGP (remote game service with native code, not
// available here): the shared config the app adjusts.
package tech.sud.mgp.core;

public class SudMGP {
    private static final Cfg CFG = new Cfg();

    public static Cfg getCfg() {
        return CFG;
    }

    public static class Cfg {
        private volatile boolean showLoadingGameBg = true;

        public void setShowLoadingGameBg(boolean show) {
            showLoadingGameBg = show;
        }
    }
}

// Stand-in for the Sud mini-game wrapper's SudMGPMGState (remote game service, not available
// here): the game state payloads the app reads.
package tech.sud.mgp.SudMGPWrapper.state;

public class SudMGPMGState {
    public static class MGCommonGameSoundState {
        public boolean state;
    }

    public static class MGCommonGameState {
        public int gameState;
    }

    public static class MGCommonSelfClickGamePlayerIcon {
        public String uid;
    }
}

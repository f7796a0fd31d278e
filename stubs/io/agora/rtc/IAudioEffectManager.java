// Stand-in for Agora RTC's audio effect manager (native audio, not available here): playEffect
// records the request and reports success; no sound is played.
package io.agora.rtc;

public interface IAudioEffectManager {
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);
}

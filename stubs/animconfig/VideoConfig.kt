// Stand-in for VAP's animation config (library not served; callers name it animconfig.VideoConfig):
// the size and frame facts of a VAP video. The AnimView stand-in decodes nothing, so it stays empty.
package animconfig

class VideoConfig {
    var width: Int = 0
    var height: Int = 0
    var fps: Int = 0
    var totalFrames: Int = 0
}

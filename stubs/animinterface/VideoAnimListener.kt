// Stand-in for VAP's animation listener (library not served; callers name it
// animinterface.VideoAnimListener): playback events of AnimView.
package animinterface

import animconfig.VideoConfig

interface VideoAnimListener {
    fun onVideoStart()
    fun onVideoRender(frameIndex: Int, config: VideoConfig?)
    fun onVideoComplete()
    fun onVideoDestroy()
    fun onFailed(errorType: Int, errorMsg: String?)
}

// Stand-in for VAP's scale type (library not served; callers name it animutil.VideoScaleType).
package animutil

enum class VideoScaleType { FIT_XY, FIT_CENTER, CENTER_CROP }

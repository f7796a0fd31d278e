package view.model

/** What [view.util.BitmapUtils.createTextBitmap] draws: [text] in [color] and [style] on a [width] x [height] bitmap. */
data class TextBitmapSpec(
    val text: String,
    val width: Int,
    val height: Int,
    val color: Int,
    val style: Style = Style.NORMAL
) {
    enum class Style { NORMAL, BOLD }
}

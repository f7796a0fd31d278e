/*
 * Builds small HTML snippets with custom icon and text tags, and renders those tags when Android's
 * Html parses the markup with the handler from tagHandler. iconTag and textTag produce the markup.
 * handleTag turns an icon tag into an image span, and a text tag into color and size spans. Tag
 * attributes are read by reflection on the parser, because the TagHandler callback does not pass
 * them. A text tag takes two steps: the opening tag leaves a zero-length CustomTag marker at the
 * end of the output, and the closing tag turns it into real spans.
 */
package app.catalog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.bean.CustomTag
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.CenteredImageSpan
import org.xml.sax.Attributes
import org.xml.sax.XMLReader
import app.util.ResourceUtils
import java.lang.reflect.Field

object HtmlTagHelper {
    /**
     * For example, iconTag(5, 20) returns <icon src="5" size="20" />, and with size null the size
     * attribute is left out.
     */
    fun iconTag(src: Int, size: Int?): String {
        val tag = StringBuilder("<icon src=\"${src}\"")
        size?.let {  tag.append(" size=\"${size}\"")  }
        tag.append(" />")
        return tag.toString()
    }

    // 文字
    fun textTag(string: String, size: Int? = null, color: String? = null, strike: Boolean = false, bold: Boolean = false, italics: Boolean = false): String {
        // Format wrappers open in bold, italic, strike order and close in reverse, so they nest
        // properly. For example, textTag("Hi", 14, "#FF0000", bold = true) gives <b><text
        // color="#FF0000" size="14">Hi</text></b>.
        val text = StringBuilder("")
        if (bold) text.append("<b>")
        if (italics) text.append("<i>")
        if (strike) text.append("<del>")
        text.append("<text")
        if (!color.isNullOrEmpty()) text.append(" color=\"${color}\"")
        size?.let {  text.append(" size=\"${size}\"") }
        text.append(">${string}</text>")
        if (strike) text.append("</del>")
        if (italics) text.append("</i>")
        if (bold) text.append("</b>")
        return text.toString()
    }

    // 定义 TagHandler
    fun tagHandler(): Html.TagHandler {
        // Html calls this handler only for tags it does not interpret itself, such as icon and
        // text here.
        return Html.TagHandler { opening, tag, output, reader ->
            handleTag(opening, tag, output, reader)
        }
    }

    private fun handleTag(opening: Boolean, tag: String, output: Editable, reader: XMLReader) {
        when (tag) {
            "icon" -> {
                if (opening) {
                    try {
                        // 通过反射读取当前标签的属性
                        val theNewElement: Field = reader.javaClass.getDeclaredField("theNewElement")
                        theNewElement.isAccessible = true
                        val element: Any = theNewElement.get(reader)
                        val theAtts = element.javaClass.getDeclaredField("theAtts")
                        theAtts.isAccessible = true
                        val attributes: Any? = theAtts.get(element)
                        if (attributes == null || attributes !is Attributes) return
                        val imageId = attributes.getValue("", "src")
                        // A src or size that is not a number throws here, and the catch below
                        // drops the icon without adding output.
                        val resId = imageId?.toInt()
                        val sizeStr = attributes.getValue("", "size")
                        val size = sizeStr?.toInt()
                        if (resId == null || resId <= 0) return
                        val drawable: Drawable? = ResourceUtils.getDrawable(BaseApplication.appContext, resId)
                        if (drawable == null) return
                        // Bounds are set only for a positive size, converted from dp; otherwise
                        // the drawable keeps the bounds it came with.
                        size?.let { if (it > 0) drawable.setBounds(0, 0, it.dp, it.dp) }
                        // 使用 CenteredImageSpan 替换默认的图片对齐方式
                        var spannable = SpannableStringBuilder("\uFFFC")
                        spannable.setSpan(
                            CenteredImageSpan(drawable),
                            0,
                            1,
                            1
                        )

                        // Appending at the end puts the single placeholder character, covered by
                        // the image span, where the tag appeared in the parsed text.
                        output.append(spannable)
                    } catch (_: Exception) {}
                }
            }
            "text" -> {
                if (opening) {
                    // 开始标签，记录样式
                    val customTag = CustomTag()
                    val theNewElement: Field = reader.javaClass.getDeclaredField("theNewElement")
                    theNewElement.isAccessible = true
                    val element: Any = theNewElement.get(reader)
                    val theAtts = element.javaClass.getDeclaredField("theAtts")
                    theAtts.isAccessible = true
                    val attributes: Any? = theAtts.get(element)
                    if (attributes == null || attributes !is Attributes) return
                    // 获取颜色值
                    val colorStr = attributes.getValue("", "color")
                    if (colorStr != null) {
                        // A color string that cannot be parsed is ignored and leaves
                        // customTag.color untouched; likewise a size that is not an integer leaves
                        // customTag.size untouched.
                        runCatching { Color.parseColor(colorStr) }.onSuccess { customTag.color = it }
                    }
                    // 获取字体大小
                    val sizeStr = attributes.getValue("", "size")
                    if (sizeStr != null) {
                        sizeStr.toIntOrNull()?.let { customTag.size = it }
                    }
                    // 将自定义标记添加到 output 中
                    val length = output.length
                    // A zero-length SPAN_MARK_MARK span stays at its insertion point while the
                    // tag's content is appended after it. Its start therefore later marks where
                    // the content began.
                    output.setSpan(customTag, length, length, Spannable.SPAN_MARK_MARK)
                } else {
                    // 结束标签，获取最后一个 CustomTag
                    try {
                        // Pairs the closing tag with the last CustomTag that getSpans returns. For
                        // example, if the output is "ab" at the opening tag and "Hi" is appended,
                        // where is 2 and len is 4, so the spans cover "Hi".
                        val obj = findLastSpan(output, CustomTag::class.java)
                        val where = output.getSpanStart(obj)
                        val len = output.length

                        // 删除自定义标记
                        output.removeSpan(obj)

                        // An empty tag body, or a missing marker, adds no spans. A transparent
                        // color or a non-positive size counts as unset, and the size is applied in
                        // dip.
                        if (where != len && obj is CustomTag) {
                            // 应用颜色和大小设置
                            if (obj.color != Color.TRANSPARENT) {
                                output.setSpan(ForegroundColorSpan(obj.color), where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            if (obj.size > 0) {
                                output.setSpan(AbsoluteSizeSpan(obj.size, true), where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun findLastSpan(text: Editable, kind: Class<*>): Any? {
        val spans = text.getSpans(0, text.length, kind)
        return if (spans.isNotEmpty()) spans[spans.size - 1] else null
    }
}

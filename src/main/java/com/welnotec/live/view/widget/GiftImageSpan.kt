/*
 * Draws a size-by-size image inside a line of text as a ReplacementSpan. The constructor starts
 * the Glide load. getSize reserves size pixels of width and sets the line height around the text's
 * middle. draw paints the current drawable, which onResourceReady replaces.
 */
package com.welnotec.live.view.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference

/**
 * The gift picture inside a live chat line. It draws the placeholder until the picture at url has
 * loaded (size × size pixels), then redraws the view that shows the line.
 */
class GiftImageSpan(
    view: View,
    url: String,
    private val size: Int,
    placeholder: Drawable
) : ReplacementSpan() {

    /**
     * Held weakly so a slow load does not keep a closed view alive. If the view is gone, the
     * loaded picture is kept but nothing redraws.
     */
    private val viewRef = WeakReference(view)
    private var drawable: Drawable = placeholder

    init {
        placeholder.setBounds(0, 0, size, size)
        // With an empty url no load starts and the placeholder stays.
        if (url.isNotEmpty()) {
            Glide.with(view).load(url).override(size, size).into(object : CustomTarget<Drawable>(size, size) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    resource.setBounds(0, 0, size, size)
                    drawable = resource
                    viewRef.get()?.invalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val metrics = paint.fontMetricsInt
            // For example, ascent -40 and descent 10 give textHeight 50 and center -15. With size
            // 30, the line's ascent becomes -30 and its descent 0.
            val textHeight = metrics.descent - metrics.ascent
            val center = metrics.ascent + textHeight / 2
            fm.ascent = center - size / 2
            fm.top = fm.ascent
            fm.descent = center + size / 2
            fm.bottom = fm.descent
        }
        return size
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        // Centred on the line's text.
        val metrics = paint.fontMetricsInt
        // With baseline y 100, the same metrics put center at 85, so the image's top moves to 70.
        val center = y + (metrics.descent + metrics.ascent) / 2
        canvas.translate(x, (center - size / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}

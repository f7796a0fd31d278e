/*
 * Data-binding adapters that let layout XML load images through Glide and set drawables that
 * mirror for right-to-left layouts. Each adapter is a static function keyed by its attribute name,
 * and each acts only on the view it is given.
 */
package app.imagebinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import app.util.AppHelper
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import com.lorvofen.liaoba.common.widget.TextLay
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/**
 * 图片及 TextLay 相关的 BindingAdapter
 */
object ImageBindings {

	@JvmStatic
	@BindingAdapter("layout_avatar")
	fun loadAvatar(view: ImageView, avatar: String?) {
		// A null avatar leaves the view's current image as it is.
		if (avatar != null) {
			val options = ImageLoader2.avatarOptions(R.drawable.default_avatar)
			GlideHelper.withView(view)
				.load(avatar)
				.apply(options)
				.into(view)
		}
	}

	@JvmStatic
	@BindingAdapter("layout_circle_avatar")
	fun loadCircleAvatar(view: ImageView, avatar: String?) {
		if (avatar != null) {
			val options = ImageLoader2.circleAvatarOptions(R.drawable.default_avatar_circle)
			GlideHelper.withView(view)
				.load(ImageUrls.appendFillSquareWebp(avatar, 150))
				.apply(options)
				.into(view)
		}
	}

	@JvmStatic
	@BindingAdapter("layout_image", "layout_image_placeholder")
	fun loadImage(view: ImageView, url: String?, res: Int) {
		// The same resource serves as both placeholder and error image, so a null or failing url
		// shows it.
		GlideHelper.withView(view)
			.load(url)
			.placeholder(res)
			.error(res)
			.into(view)
	}

	@JvmStatic
	@BindingAdapter("layout_text_content")
	fun setTextContent(view: TextLay, text: String?) {
		view.setContent(text ?: "")
	}

	@JvmStatic
	@BindingAdapter("layout_endDrawable")
	fun setEndDrawable(view: TextView, @DrawableRes drawable: Int) {
		val endDrawable = ResourceUtils.getDrawable(drawable)
		endDrawable.isAutoMirrored = AppHelper.isRtl
		// Keeps the start, top and bottom drawables and swaps only the end one; mirroring follows
		// AppHelper.isRtl.
		val drawables = view.compoundDrawablesRelative
		if (drawables.size < 4) return
		view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], endDrawable, drawables[3])
	}

	/**
	 * 为传入的 Drawable 自动设置 AutoMirrored 并设置给 ImageView
	 */
	@JvmStatic
	@BindingAdapter("layout_autoMirroredDrawable")
	fun setMirroredDrawable(view: ImageView, drawable: Drawable?) {
		// A null drawable clears the image.
		drawable?.isAutoMirrored = AppHelper.isRtl
		view.setImageDrawable(drawable)
	}

	/**
	 * 为传入的资源 id 自动设置 AutoMirrored 并设置给 ImageView
	 */
	@JvmStatic
	@BindingAdapter("layout_autoMirroredResDrawable")
	fun setMirroredResourceDrawable(view: ImageView, @DrawableRes drawable: Int) {
		val autoMirrored = ResourceUtils.getDrawable(drawable)
		// Always marked auto-mirrored; unlike setMirroredDrawable, this does not depend on isRtl,
		// and it flips only when the layout direction is right-to-left.
		autoMirrored.isAutoMirrored = true
		view.setImageDrawable(autoMirrored)
	}
}

/*
 * Shows a ring's details with a looping SVGA preview and one action button whose role depends on a
 * mall flag. openView fills the views, stores the ring and tags the button with the flag.
 * onWearClick dismisses the dialog and reads that tag: in mall mode it opens
 * CoupleRingBoxActivity, otherwise it passes the stored ring to the callback. Dismissing the
 * dialog stops the preview through onValue.
 */
package app.couple.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import app.util.StringFormats
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.databinding.DialogCoupleHouseRingInfoBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.ObjectCallback
import com.lorvofen.liaoba.view.mine.activity.CoupleRingBoxActivity
import com.lorvofen.starvoice.R
import svga.SvgaDrawable
import java.net.URL
import java.util.Locale

class RingInfoDialog(context: Context, private val callback: (RingPropBean?) -> Unit) : BaseDialogView<DialogCoupleHouseRingInfoBinding>(context), ObjectCallback {
    private var ringPropBean: RingPropBean? = null

    /**
     * The tag set in openView decides the route. A missing or non-Boolean tag counts as false.
     */
    private fun onWearClick(view: View) {
        dismiss()
        var isMall = false
        if (view.tag is Boolean) {
            isMall = view.tag as Boolean
        }
        if (isMall) {
            ContextCompat.startActivity(view.context, Intent(view.context, CoupleRingBoxActivity::class.java), null)
        } else {
            // The callback gets the ring from the latest openView call.
            callback.invoke(ringPropBean)
        }
    }

    override fun initData() {
        this.setOnDismissListener { onValue(it) }
        val radius = DensityUtils.dpToPx(14f).toFloat()
        val ringDrawable =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor("#a649de"), Color.parseColor("#8033de")))
        // Only the ring panel's top corners and the info panel's bottom corners are rounded, by
        // 14dp.
        ringDrawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        binding.layoutRing.background = ringDrawable
        val infoDrawable = GradientDrawable()
        infoDrawable.setColor(Color.WHITE)
        infoDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        binding.layoutInfo.background = infoDrawable
        binding.btnWear.setOnClickListener { view: View -> onWearClick(view) }
    }

    /**
     * 弹出戒指信息的对话框
     * param mall 为 true 时按钮跳转到戒指盒页面
     * */
    fun openView(ringBean: RingPropBean, mall: Boolean) {
        super.show()
        ringPropBean = ringBean
        binding.imageRing.clear()

        binding.textRing.text = ringBean.ringName
        binding.textInfo.text = ringBean.ringStory
        binding.textInfoPoint.visibility = if (ringBean.price <= 0) View.GONE else View.VISIBLE
        binding.textInfoOwnerNum.visibility = if (ringBean.number <= 0) View.GONE else View.VISIBLE
        // The price is cut to a whole number and formatted with English rules, so 12.5 shows as
        // 12.
        binding.textInfoPoint.text = StringFormats.formatResourceWithLocale(R.string.ring_point_format, Locale.ENGLISH, ringBean.price.toLong().toString())
        binding.textInfoOwnerNum.text = StringFormats.formatResourceWithLocale(R.string.ring_number_format, Locale.ENGLISH, ringBean.number.toString())
        // The tag is rewritten on every call because the same button serves both modes when the
        // dialog is reused.
        binding.btnWear.tag = mall
        binding.btnWear.visibility = View.VISIBLE
        if (mall) {
            binding.btnWear.isEnabled = true
            binding.btnWear.setText(R.string.couple_ring_mall)
        } else {
            // Only an isUse of exactly 1 disables the button and shows the wearing label. Any
            // other value enables it with the wear label.
            if (ringBean.isUse == 1) {
                binding.btnWear.isEnabled = false
                binding.btnWear.setText(R.string.wearing)
            } else {
                binding.btnWear.isEnabled = true
                binding.btnWear.setText(R.string.wear)
            }
        }
        // The preview loops endlessly, and the view blanks once the animation stops.
        binding.imageRing.setLoops(0)
        binding.imageRing.setClearsAfterStop(true)
        val parser = SVGAParser.shareParser()
        // Bad URLs and failed decodes are both ignored, leaving the preview empty while the rest
        // of the dialog shows.
        try {
            val svgaUrl = URL(ringBean.svga)
            parser.decodeFromURL(svgaUrl, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val svgaDrawable = SvgaDrawable(videoItem)
                    binding.imageRing.setImageDrawable(svgaDrawable)
                    binding.imageRing.startAnimation()
                }

                override fun onError() {
                }
            })
        } catch (ignore: Exception) {
        }
    }

    /**
     * Called from the dismiss listener set in initData, so the animation stops when the dialog
     * closes.
     */
    override fun onValue(value: Any?) {
        binding.imageRing.clearAnimation()
    }

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }
}

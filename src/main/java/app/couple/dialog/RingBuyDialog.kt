/*
 * Shows a ring offered for purchase: its name, story, price, point and owner lines, and a looping
 * SVGA preview loaded from the ring's URL. Either invoke overload opens it; the PropItemBean one
 * first copies the item into a RingPropBean. The buy button dismisses the dialog and then hands
 * the stored ring to the callback, unless its tag is true, in which case it opens
 * CoupleRingBoxActivity instead. Dismissing the dialog stops the preview through onValue.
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
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.databinding.DialogCoupleHouseRingBuyBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.ObjectCallback
import com.lorvofen.liaoba.view.mine.activity.CoupleRingBoxActivity
import com.lorvofen.starvoice.R
import svga.SvgaDrawable
import java.net.URL
import java.util.Locale

class RingBuyDialog(context: Context, private val callback: (RingPropBean?) -> Unit) : BaseDialogView<DialogCoupleHouseRingBuyBinding>(context), ObjectCallback {
    /**
     * Set by invoke and read when the button is clicked, so the callback gets the ring shown last.
     */
    private var ringPropBean: RingPropBean? = null

    private fun onWearClick(view: View) {
        dismiss()
        var isMall = false
        // Only a Boolean tag counts. No tag, or a tag of any other type, goes to the callback.
        if (view.tag is Boolean) {
            isMall = view.tag as Boolean
        }
        if (isMall) {
            ContextCompat.startActivity(view.context, Intent(view.context, CoupleRingBoxActivity::class.java), null)
        } else {
            callback.invoke(ringPropBean)
        }
    }

    override fun initData() {
        this.setOnDismissListener { onValue(it) }
        val radius = DensityUtils.dpToPx(14f).toFloat()
        val ringDrawable =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor("#a649de"), Color.parseColor("#8033de")))
        // The eight radii give x and y for top-left, top-right, bottom-right and bottom-left. Here
        // only the top corners are rounded, matching the info panel below, whose bottom corners
        // are rounded.
        ringDrawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        binding.layoutRing.background = ringDrawable

        val infoDrawable = GradientDrawable()
        infoDrawable.setColor(Color.WHITE)
        infoDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        binding.layoutInfo.background = infoDrawable

        binding.btnWear.setOnClickListener { view: View -> onWearClick(view) }
    }

    /**
     * The price is kept twice: as a number that drives the point line, and as the item's own text
     * for the price label.
     */
    fun invoke(propItemBean: PropItemBean) {
        val ringPropBean = RingPropBean()
        ringPropBean.propId = propItemBean.id
        ringPropBean.ringName = propItemBean.prop_name
        ringPropBean.ringStory = propItemBean.ringStory
        ringPropBean.price = propItemBean.priceToDouble
        ringPropBean.priceText = propItemBean.price
        ringPropBean.number = propItemBean.number
        ringPropBean.svga = propItemBean.svga
        invoke(ringPropBean)
    }

    /**
     * 弹出购买戒指信息的对话框
     * */
    fun invoke(ringBean: RingPropBean) {
        super.show()
        this.ringPropBean = ringBean

        // Clearing first stops the previous ring's animation from showing while the new file
        // loads.
        binding.imageRing.clear()
        binding.price.text = ringBean.priceText
        binding.textRing.text = ringBean.ringName
        binding.textInfo.text = ringBean.ringStory
        binding.textInfoPoint.visibility = if (ringBean.price <= 0) View.GONE else View.VISIBLE
        binding.textInfoOwnerNum.visibility = if (ringBean.number <= 0) View.GONE else View.VISIBLE
        // The price is cut to a whole number, so 99.9 shows as 99. Formatting uses English rules
        // whatever the device locale.
        binding.textInfoPoint.text = StringFormats.formatResourceWithLocale(R.string.ring_point_format, Locale.ENGLISH, ringBean.price.toLong().toString())
        binding.textInfoOwnerNum.text = StringFormats.formatResourceWithLocale(R.string.ring_number_format, Locale.ENGLISH, ringBean.number.toString())
        binding.btnWear.visibility = View.VISIBLE
        binding.btnWear.isEnabled = true
        binding.btnWear.setText(R.string.mall_buy)

        // A loop count of 0 makes the SVGA play endlessly, and clearing after stop blanks the view
        // once it stops.
        binding.imageRing.setLoops(0)
        binding.imageRing.setClearsAfterStop(true)
        val parser = SVGAParser.shareParser()

        try {
            // A null or malformed address makes the URL constructor throw. That is caught along
            // with decoding failures, so the dialog still opens, just without a preview.
            val svgaUrl = URL(ringBean.svga)
            parser.decodeFromURL(svgaUrl, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SvgaDrawable(videoItem)
                    binding.imageRing.setImageDrawable(drawable)
                    binding.imageRing.startAnimation()
                }

                override fun onError() {
                }
            })
        } catch (ignore: Exception) {
        }
    }

    override fun onValue(value: Any?) {
        binding.imageRing.clearAnimation()
    }

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }
}

/*
 * Fills the SVIP rules screen with text built from string resources and fixed amounts, each amount
 * shortened by formatShortTenThousand. The screen has no presenter work: getView returns null and
 * onEvent does nothing. All the text is set once, in onInitView.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle

import app.catalog.NumberFormatter.formatShortTenThousand
import app.util.StringFormats

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivitySvipRulesBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R

class SVIPRulesActivity : ModelVBActivity<ActivitySvipRulesBinding, BaseModel, BasePresenter<*, *>>() {

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onEvent() {
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.svip_rules).build(this)
    }

    /**
     * Suppresses lint checks on concatenated setText text and on the arguments passed to the
     * format resources below.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid", "StringFormatMatches")
    override fun onInitView(savedInstanceState: Bundle?) {

        viewBinding.run {
            // The two resource strings are joined with no separator, so any spacing must live in
            // the resources themselves.
            content11.text = "${getString(R.string.svip_rules_content1_1)}${getString(R.string.svip_rules_content1_2)}"
            // content23, content25, content26 and content34 all begin with the
            // svip_rules_content2_3 string, followed by a formatted part built from their own
            // amounts.
            content23.text =
                "${getString(R.string.svip_rules_content2_3)}${
                    StringFormats.getFormattedString(R.string.svip_rules_content2_3_2,
                        formatShortTenThousand(600_000),
                        formatShortTenThousand(8640_000)
                    )
                }"
            content25.text =
                "${getString(R.string.svip_rules_content2_3)}${
                    StringFormats.getFormattedString(R.string.svip_rules_content2_4_2,
                        formatShortTenThousand(600_000),
                        formatShortTenThousand(700_000))
                }"
            // The worked equations are built from the same constants. The first is 8640_000 -
            // 1000_000 = 7640_000. The second is 8640_000 - 600_000 + 11760_000 (10440_000 +
            // 1320_000) = 19800_000. Changing any amount means updating the matching argument and
            // the result in its equation.
            content26.text =
                "${getString(R.string.svip_rules_content2_3)}${
                    StringFormats.getFormattedString(R.string.svip_rules_content2_6,
                        formatShortTenThousand(1000_000),
                        formatShortTenThousand(7640_000),
                        StringFormats.formatString("%s-%s=%s",
                            formatShortTenThousand(8640_000),
                            formatShortTenThousand(1000_000),
                            formatShortTenThousand(7640_000)))
                }${StringFormats.getFormattedString(R.string.svip_rules_content2_6_2,
                    formatShortTenThousand(19800_000),
                    StringFormats.formatString("%s-%s+%s=%s",
                        formatShortTenThousand(8640_000),
                        formatShortTenThousand(600_000),
                        formatShortTenThousand(10440_000 + 1320_000),
                        formatShortTenThousand(19800_000)))}"

            // Like content11, this is two plain resource strings joined directly, with no
            // formatting arguments.
            content31.text = "${getString(R.string.svip_rules_content3_1)}${getString(R.string.svip_rules_content3_1_2)}"

            // Underscores do not change a value: 50_0000 is 500000 and 7392_000 is 7392000, and
            // formatShortTenThousand receives these plain numbers.
            content34.text = "${getString(R.string.svip_rules_content2_3)}${
                StringFormats.getFormattedString(R.string.svip_rules_content3_4,
                    formatShortTenThousand(7392_000))
            }${StringFormats.getFormattedString(R.string.svip_rules_content3_4_2, formatShortTenThousand(50_0000),formatShortTenThousand(600_000))}"
        }
    }
}

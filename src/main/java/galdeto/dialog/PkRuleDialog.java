/*
 * Full-width dialog fragment anchored to the bottom that shows the PK rules. initView sets two
 * header drawables to mirror in right-to-left layouts. It then fills the rule text from four
 * string resources separated by blank lines.
 */
package galdeto.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;

import com.lorvofen.liaoba.databinding.DialogGaldeToRuleBinding;
import com.lorvofen.liaoba.mvvm.BaseDialogFragment;
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel;
import com.lorvofen.starvoice.R;

public final class PkRuleDialog extends BaseDialogFragment<DialogGaldeToRuleBinding, BaseViewModel> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The image drawable and the title background can each be absent, hence the null checks.
        // setAutoMirrored makes a drawable flip horizontally when the layout direction is
        // right-to-left.
        Drawable drawable = getBinding().mIvHeadBg.getDrawable();
        if (drawable != null) {
            drawable.setAutoMirrored(true);
        }
        drawable = getBinding().mTvPkTitle.getBackground();
        if (drawable != null) {
            drawable.setAutoMirrored(true);
        }
        // Each pair of "\n" leaves one empty line between rules; the last rule has no trailing
        // newline.
        StringBuilder builder = new StringBuilder()
                .append(getString(R.string.room_pk_rule_1))
                .append("\n")
                .append("\n")
                .append(getString(R.string.room_pk_rule_2))
                .append("\n")
                .append("\n")
                .append(getString(R.string.room_pk_rule_3))
                .append("\n")
                .append("\n")
                .append(getString(R.string.room_pk_rule_4));
        getBinding().textRule.setText(builder);
    }

    @Override
    protected DialogConfig createConfig() {
        // Starts from the base config so its other defaults are kept, and overrides only width and
        // gravity.
        DialogConfig config = super.createConfig();
        config.setFullWidth(true);
        config.setGravity(Gravity.BOTTOM);
        return config;
    }

}

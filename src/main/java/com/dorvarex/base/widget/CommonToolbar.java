/*
 * Builds a toolbar with three fixed slots: a left back icon, a centered title, and a right text or
 * image button. It does this by inflating a shared layout into an androidx Toolbar and caching the
 * child views. The constructors do the inflating and lookups, so every setter can rely on the
 * views being present. The nested Builder records options and applies them only in build(). When
 * the background colour or back icon id is zero or below, build() substitutes library defaults.
 * Clicks on the back icon go to the hosting Activity, and clicks on the right-hand slot go to a
 * caller-supplied listener.
 */
package com.dorvarex.base.widget;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvarex.base.baselibary.R;

/**
 * 封装的Toolbar，里面就假定只会有3个位置能放控件，左返回键，中间title，右按钮
 */
public class CommonToolbar extends Toolbar {
    /**
     * Inner container holding all three slots; getRootView returns it and
     * setToolbarBackgroundColor paints it.
     */
    private RelativeLayout baseFatherContent;
    private TextView toolbarTitle;
    private ImageView img_toolbar_back_button;
    private TextView tv_toolbar_menu_right;
    private ImageView img_toolbar_menu_right;
    /**
     * Only stored here and read back through setRelative and isRelative.
     */
    private boolean isRelative = false;// 是否是相对定位

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // 去掉Toolbar默认的内容边距
        setContentInsetsAbsolute(0, 0);
        // With a non-null root, View.inflate attaches the layout to this toolbar and returns this
        // toolbar, so rootView.findViewById and plain findViewById search the same tree.
        View rootView = View.inflate(context, R.layout.layout_base_toolbar, this);
        baseFatherContent = (RelativeLayout) rootView.findViewById(R.id.base_father_content);
        toolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);
        img_toolbar_back_button = (ImageView) findViewById(R.id.toolbar_back);
        img_toolbar_menu_right = (ImageView) findViewById(R.id.toolbar_menu_right);
        tv_toolbar_menu_right = (TextView) findViewById(R.id.toolbar_text_right);
    }

    public ImageView getImg_toolbar_back_button() {
        return img_toolbar_back_button;
    }

    @Override
    public View getRootView() {
        return baseFatherContent;
    }

    /**
     * 是否是相对定位
     */
    public boolean isRelative() {
        return isRelative;
    }

    /**
     * 返回键图标, 不需要就给"0"
     */
    public void setBackButton(@DrawableRes int resId) {
        // INVISIBLE rather than GONE keeps the icon's space reserved in the layout while hiding
        // it.
        if (resId == 0) {
            img_toolbar_back_button.setVisibility(INVISIBLE);
            return;
        }
        img_toolbar_back_button.setVisibility(VISIBLE);
        img_toolbar_back_button.setImageResource(resId);
        // The cast requires the toolbar's context to be an Activity; build() satisfies this by
        // passing the Activity it receives.
        img_toolbar_back_button.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
    }

    /**
     * 设置是否是相对定位
     */
    public void setRelative(boolean relative) {
        isRelative = relative;
    }

    /**
     * 设置Toolbar存放内容区域的背景色
     */
    public void setToolbarBackgroundColor(@ColorRes int colorResid) {
        // ContextCompat resolves a colour resource id to a colour int, so a raw colour value must
        // not be passed here.
        baseFatherContent.setBackgroundColor(ContextCompat.getColor(getContext(), colorResid));
    }

    /**
     * 设置Toolbar 标题
     */
    public void setToolbarTitle(@StringRes int titleResid) {
        toolbarTitle.setText(titleResid);
    }

    /**
     * 设置Toolbar 标题
     */
    public void setToolbarTitle(CharSequence title) {
        toolbarTitle.setText(title);
    }

    /**
     * 设置Toolbar 标题颜色
     */
    public void setToolbarTitleColor(@ColorRes int colorResid) {
        toolbarTitle.setTextColor(ContextCompat.getColor(getContext(), colorResid));
    }

    /**
     * 显示Toolbar一个右方的图片按钮
     */
    public void showImageRight(@DrawableRes int iconId, View.OnClickListener onClickListener) {
        // Calling again replaces both the icon and the listener; there is only one right image
        // slot.
        img_toolbar_menu_right.setVisibility(VISIBLE);
        img_toolbar_menu_right.setImageResource(iconId);
        img_toolbar_menu_right.setOnClickListener(onClickListener);
    }

    /**
     * 显示Toolbar一个右方的文本按钮
     */
    public void showTextRight(@StringRes int menuTextId, View.OnClickListener onClickListener) {
        // The text slot is separate from the image slot, so both can be visible at once.
        tv_toolbar_menu_right.setVisibility(VISIBLE);
        tv_toolbar_menu_right.setText(menuTextId);
        tv_toolbar_menu_right.setOnClickListener(onClickListener);
    }

    /**
     * 显示Toolbar一个右方的文本按钮
     */
    public void showTextRight(CharSequence menuText, View.OnClickListener onClickListener) {
        tv_toolbar_menu_right.setVisibility(VISIBLE);
        tv_toolbar_menu_right.setText(menuText);
        tv_toolbar_menu_right.setOnClickListener(onClickListener);
    }

    /**
     * Holds plain ids and values without a Context; all resolution happens in build, so setters
     * may be called in any order and the builder can be reused for several toolbars.
     */
    public static class Builder {
        private int backButtonId;
        private boolean isRelative = false;// 是否是相对定位
        private int titleResId;
        private CharSequence title;
        private int titleTextColorResId;
        private int backgroundColorResId;
        private int rightStrResId;
        private CharSequence rightStr;
        /**
         * Shared by the text and image right buttons, so the last showTextRight or showImageRight
         * call decides the listener both use; for example showTextRight("Save", a) then
         * showImageRight(id, b) makes both buttons call b.
         */
        private View.OnClickListener rightOnClickListener;
        private int rightImgResId;

        public CommonToolbar build(Activity activity) {
            CommonToolbar toolbar = new CommonToolbar(activity);
            // Zero or negative ids fall back to library defaults, so Builder.setBackButton(0)
            // still shows the default arrow rather than hiding the icon as
            // CommonToolbar.setBackButton(0) would.
            toolbar.setToolbarBackgroundColor(backgroundColorResId <= 0 ? R.color.toolbar_bg : backgroundColorResId);
            toolbar.setBackButton(backButtonId <= 0 ? R.drawable.icon_arrow_black_left : backButtonId);
            // A non-empty CharSequence title wins over a string id; with neither set the title
            // text is cleared to null.
            if (!TextUtils.isEmpty(title)) {
                toolbar.setToolbarTitle(title);
            } else if (titleResId > 0) {
                toolbar.setToolbarTitle(titleResId);
            } else {
                toolbar.setToolbarTitle(null);
            }
            if (titleTextColorResId > 0) {
                toolbar.setToolbarTitleColor(titleTextColorResId);
                // Also colours the inherited Toolbar title, alongside the custom centered title
                // view.
                toolbar.setTitleTextColor(ContextCompat.getColor(activity, titleTextColorResId));
            }
            // For the text button a non-empty CharSequence beats the resource id; if neither is
            // set the text slot keeps its layout visibility.
            if (!TextUtils.isEmpty(rightStr)) {
                toolbar.showTextRight(rightStr, rightOnClickListener);
            } else if (rightStrResId > 0) {
                toolbar.showTextRight(rightStrResId, rightOnClickListener);
            }
            if (rightImgResId > 0) {
                toolbar.showImageRight(rightImgResId, rightOnClickListener);
            }
            toolbar.setRelative(isRelative);
            return toolbar;
        }

        public Builder setBackButton(@DrawableRes int backId) {
            backButtonId = backId;
            return this;
        }

        public Builder setBackgroundColor(@ColorRes int backgroundRes) {
            backgroundColorResId = backgroundRes;
            return this;
        }

        public Builder setIsRelative(boolean isRelative) {
            this.isRelative = isRelative;
            return this;
        }

        public Builder setTitle(@StringRes int titleRes) {
            titleResId = titleRes;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextColor(@ColorRes int titleTextColorRes) {
            titleTextColorResId = titleTextColorRes;
            return this;
        }

        public Builder showImageRight(@DrawableRes int rightImgRes, View.OnClickListener onClickListener) {
            rightImgResId = rightImgRes;
            rightOnClickListener = onClickListener;
            return this;
        }

        public Builder showTextRight(@StringRes int rightStringRes, View.OnClickListener onClickListener) {
            rightStrResId = rightStringRes;
            rightOnClickListener = onClickListener;
            return this;
        }

        public Builder showTextRight(CharSequence rightString, View.OnClickListener onClickListener) {
            rightStr = rightString;
            rightOnClickListener = onClickListener;
            return this;
        }
    }
}

/*
 * A Toolbar subclass that inflates its own layout into itself and drives the child views found
 * there: a status bar strip, a back button, a title, a right-hand text slot, two right-hand image
 * slots and a group for extra menu views. initView looks up every child once in the constructor,
 * and all setters below depend on those references. The nested Builder only records choices and
 * replays them onto a new toolbar in build, where the order of the calls decides which value wins.
 * The isRelative and isDarkTheme flags are only stored and returned.
 */
package com.lorvofen.base.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

import app.res.ColorIds;
import app.res.IconResIds;
import app.res.LayoutIds;
import app.res.StyleableIds;
import app.res.ViewIds;

public class CommonToolbar extends Toolbar {

    /**
     * A zero resource id or a null value counts as "not set" and is skipped in build. The back
     * button is the exception, because it falls back to a default icon.
     */
    public static class Builder {
        private int statusBarBgRes = 0;
        private Drawable statusDrawable = null;
        private int backgroundColorResId = 0;
        private Drawable backgroundDrawable = null;
        private CharSequence title;
        private int titleResId = 0;
        /**
         * Passed to setToolbarTitleColor when positive, and always passed to the base Toolbar's
         * setTitleTextColor at the end of build.
         */
        private int titleTextColorResId;
        private int rightStrResId = 0;
        private CharSequence rightStr;
        private int rightImgResId = 0;
        private int rightImgResId2 = 0;
        private OnClickListener rightOnClickListener;
        private OnClickListener rightOnClickListener2;
        private int backButtonId = 0;
        private int menuTextColor = 0;
        private boolean isRelative = false;
        private boolean isDarkTheme = false;
        private List<View> menuViews = null;

        public Builder addMenuView(View... views) {
            // Arrays.asList wraps the varargs array, so each call replaces the earlier list
            // instead of adding to it. A call with no arguments gives an empty list, which build
            // skips.
            this.menuViews = Arrays.asList(views);
            return this;
        }

        public CommonToolbar build(Activity activity) {
            // The activity is the toolbar's context, which the back-button handler casts to
            // Activity.
            CommonToolbar toolbar = new CommonToolbar(activity);

            // A status bar resource takes precedence over backgroundColorResId. Both reach the
            // status bar view through setBackgroundResource, so a builder background color colors
            // the status strip.
            if (statusBarBgRes > 0) {
                toolbar.setToolbarBgResource(statusBarBgRes);
            } else if (backgroundColorResId > 0) {
                toolbar.setToolbarBgResource(backgroundColorResId);
            }

            // Runs after the resource branch, so a drawable from setStatusBarBg replaces any
            // resource background set just above.
            if (statusDrawable != null) {
                toolbar.setToolbarBgResource(statusDrawable);
            }
            if (backgroundDrawable != null) {
                // Unlike the status bar settings, this drawable goes to the inner RelativeLayout.
                toolbar.setToolbarBackgroundDrawable(backgroundDrawable);
            }

            // With no id set, the default back icon is used, so build never passes 0 and never
            // hides the back button.
            if (backButtonId > 0) {
                toolbar.setBackButton(backButtonId);
            } else {
                toolbar.setBackButton(IconResIds.backButtonIcon);
            }

            // A non-empty CharSequence wins over a string resource. With neither set, passing null
            // clears the title text.
            if (TextUtils.isEmpty(title)) {
                if (titleResId > 0) {
                    toolbar.setToolbarTitle(titleResId);
                } else {
                    toolbar.setToolbarTitle(null);
                }
            } else {
                toolbar.setToolbarTitle(title);
            }

            if (titleTextColorResId > 0) {
                toolbar.setToolbarTitleColor(titleTextColorResId);
            }

            // The text slot and the first image slot share rightOnClickListener. Whichever of
            // showTextRight or showImageRight was called last on the builder sets the listener
            // both views receive. With no text set, the text slot keeps the visibility the layout
            // gives it.
            if (TextUtils.isEmpty(rightStr)) {
                if (rightStrResId > 0) {
                    toolbar.showTextRight(rightStrResId, rightOnClickListener);
                }
            } else {
                toolbar.showTextRight(rightStr, rightOnClickListener);
            }

            if (rightImgResId > 0) {
                toolbar.showImageRight(rightImgResId, rightOnClickListener);
            }

            if (rightImgResId2 > 0) {
                toolbar.showImageRight2(rightImgResId2, rightOnClickListener2);
            }

            // menuTextColor is a color resource id, resolved in setRightTextColor. Zero leaves the
            // text view's color alone.
            if (menuTextColor != 0) {
                toolbar.setRightTextColor(menuTextColor);
            }

            if (this.menuViews != null && !this.menuViews.isEmpty()) {
                toolbar.addMenuView(this.menuViews);
            }

            // Runs unconditionally after setToolbarTitleColor with the same field value. It
            // targets the base Toolbar's own title handling, not the toolbarTitle view.
            toolbar.setTitleTextColor(titleTextColorResId);

            toolbar.setRelative(this.isRelative);

            toolbar.setDarkTheme(this.isDarkTheme);

            return toolbar;
        }

        public Builder isDarkTheme(boolean dark) {
            this.isDarkTheme = dark;
            return Builder.this;
        }

        public Builder setBackButton(@DrawableRes int resId) {
            this.backButtonId = resId;
            return Builder.this;
        }

        public Builder setBackgroundColor(@ColorRes int resId) {
            this.backgroundColorResId = resId;
            return Builder.this;
        }

        public Builder setBackgroundDrawable(Drawable drawable) {
            this.backgroundDrawable = drawable;
            return Builder.this;
        }

        public Builder setIsRelative(boolean isRelative) {
            this.isRelative = isRelative;
            return Builder.this;
        }

        public Builder setMenuTextColor(@ColorRes int color) {
            this.menuTextColor = color;
            return Builder.this;
        }

        public Builder setStatusBarBg(Drawable drawable) {
            this.statusDrawable = drawable;
            return Builder.this;
        }

        public Builder setStatusBarBgRes(@DrawableRes int drawable) {
            this.statusBarBgRes = drawable;
            return Builder.this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return Builder.this;
        }

        /**
         * Used only when no CharSequence title is set (see build).
         */
        public Builder setTitle(@StringRes int resId) {
            this.titleResId = resId;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            this.titleTextColorResId = color;
            return Builder.this;
        }

        public Builder showImageRight(@DrawableRes int resId,
                                      OnClickListener listener) {
            this.rightImgResId = resId;
            this.rightOnClickListener = listener;
            return Builder.this;
        }

        public Builder showImageRight2(@DrawableRes int resId,
                                       OnClickListener listener) {
            this.rightImgResId2 = resId;
            this.rightOnClickListener2 = listener;
            return Builder.this;
        }

        public Builder showTextRight(CharSequence resId, OnClickListener listener) {
            this.rightStr = resId;
            this.rightOnClickListener = listener;
            return Builder.this;
        }

        public Builder showTextRight(@StringRes int resId, OnClickListener listener) {
            this.rightStrResId = resId;
            this.rightOnClickListener = listener;
            return Builder.this;
        }
    }

    private ImageView img_toolbar_menu_right;
    private ImageView img_toolbar_menu_right2;
    private ImageView img_toolbar_back_button;
    /**
     * Inner RelativeLayout from the inflated layout. Custom views, the body background and
     * getRootView all use it.
     */
    private RelativeLayout baseFatherContent;
    private TextView toolbarTitle;
    private TextView tv_toolbar_menu_right;
    private StatusBarHeightView statusBar;

    private LinearLayout menuGroup;

    private boolean isRelative = false;
    /**
     * The color resource id last given to setToolbarBackgroundColor. It stays 0 until then and is
     * resolved on every getToolbarBackgroundColor call.
     */
    private int backgroundColor;
    private boolean isDarkTheme = false;

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonToolbar(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run after super, because the layout is inflated into this fully constructed
        // toolbar.
        initView(context, attrs);
    }

    public void addCustomView(View view) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, the value addRule uses to turn on a rule that takes no
        // anchor. The view is centered at wrap-content size.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        baseFatherContent.addView(view, layoutParams);
    }

    public void addCustomView(View view, RelativeLayout.LayoutParams layoutParams) {
        baseFatherContent.addView(view, layoutParams);
    }

    /**
     * Views that already have a parent are skipped, because ViewGroup.addView throws for such a
     * view. Each view is inserted at index 0, so the order ends up reversed ahead of the existing
     * children: [A, B] becomes B, A, then the existing views.
     */
    public void addMenuView(List<View> views) {
        for (View view : views) {
            if (view.getParent() != null) {
                continue;
            }
            menuGroup.addView(view, 0);
        }
    }

    public int getImageRightVisible() {
        return this.img_toolbar_menu_right.getVisibility();
    }

    public ImageView getImg_toolbar_back_button() {
        return this.img_toolbar_back_button;
    }

    public TextView getRightTextView() {
        return this.tv_toolbar_menu_right;
    }

    public View getRightView() {
        return this.img_toolbar_menu_right;
    }

    /**
     * Overrides View.getRootView to return the inner RelativeLayout instead of the top of the
     * window's view tree, so any caller of getRootView on this toolbar gets that layout.
     */
    @Override
    public View getRootView() {
        return this.baseFatherContent;
    }

    public View getStatusBar() {
        return statusBar;
    }

    public int getToolbarBackgroundColor() {
        // Resolves the stored resource id to a color int on each call.
        return ContextCompat.getColor(getContext(), this.backgroundColor);
    }

    public View getToolbarTitle() {
        return this.toolbarTitle;
    }

    public void hideImageRight2() {
        this.img_toolbar_menu_right2.setVisibility(View.GONE);
        // Dropping the listener keeps the hidden view from holding a click handler.
        this.img_toolbar_menu_right2.setOnClickListener(null);
    }

    private void initView(Context paramContext, AttributeSet attrs) {
        // Zero content insets let the inflated layout span the full toolbar width instead of
        // starting after the default Toolbar inset.
        setContentInsetsAbsolute(0, 0);
        // With this as the root, the layout is attached to the toolbar and the toolbar itself is
        // returned, so view.findViewById and findViewById search the same tree.
        @SuppressLint("InflateParams") View view = inflate(paramContext,
                LayoutIds.common_toolbar, this);
        baseFatherContent = view.findViewById(ViewIds.baseFatherContent);
        toolbarTitle = view.findViewById(ViewIds.toolbarTitle);
        img_toolbar_back_button = findViewById(ViewIds.img_toolbar_back_button);
        img_toolbar_menu_right = findViewById(ViewIds.img_toolbar_menu_right);
        img_toolbar_menu_right2 = findViewById(ViewIds.img_toolbar_menu_right2);
        tv_toolbar_menu_right = findViewById(ViewIds.tv_toolbar_menu_right);
        menuGroup = findViewById(ViewIds.menuGroup);
        statusBar = findViewById(ViewIds.statusBar);
        // XML attributes apply only when the toolbar comes from a layout. Builder-made toolbars
        // pass null and skip this block. The status bar color falls back to the theme color
        // resource.
        if (attrs != null) {
            TypedArray a = paramContext.obtainStyledAttributes(attrs,
                    StyleableIds.CommonToolbar);
            int bgColor = a.getColor(StyleableIds.CommonToolbar_statusBarBgColor, getResources().getColor(ColorIds.colorThemeSecond));
            statusBar.setBackgroundColor(bgColor);

            Drawable btnDrawable = a.getDrawable(StyleableIds.CommonToolbar_drawableLeft);
            if (btnDrawable != null) {
                // The Drawable overload keeps the click listener, which is set just below at the
                // end of initView.
                setBackButton(btnDrawable);
            }

            String title = a.getString(StyleableIds.CommonToolbar_title);
            if (!TextUtils.isEmpty(title)) {
                toolbarTitle.setText(title);
            }
            a.recycle();
        }

        // Assumes the toolbar's context is an Activity, since it is cast before onBackPressed is
        // called.
        img_toolbar_back_button.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
    }

    public boolean isDarkTheme() {
        return isDarkTheme;
    }

    public boolean isRelative() {
        return isRelative;
    }

    /**
     * Zero makes the button INVISIBLE, so it still takes layout space. Any other id shows it and
     * restores the default back listener, replacing one set through setBackButtonLisenter.
     */
    public void setBackButton(@DrawableRes int resId) {
        if (resId == 0) {
            img_toolbar_back_button.setVisibility(View.INVISIBLE);
            return;
        }
        img_toolbar_back_button.setVisibility(View.VISIBLE);
        img_toolbar_back_button.setImageResource(resId);
        img_toolbar_back_button.setOnClickListener(view -> ((Activity) getContext()).onBackPressed());
    }

    /**
     * Unlike the int overload, this leaves the current click listener unchanged.
     */
    public void setBackButton(@NonNull Drawable drawable) {
        img_toolbar_back_button.setVisibility(View.VISIBLE);
        img_toolbar_back_button.setImageDrawable(drawable);
    }

    public void setBackButtonLisenter(OnClickListener listener) {
        img_toolbar_back_button.setOnClickListener(listener);
    }

    public void setDarkTheme(boolean dark) {
        this.isDarkTheme = dark;
    }

    public void setImageRightVisible(int paramBoolean) {
        // Expects a View visibility constant (VISIBLE, INVISIBLE or GONE), whatever the parameter
        // is named.
        this.img_toolbar_menu_right.setVisibility(paramBoolean);
    }

    public void setRelative(boolean relative) {
        this.isRelative = relative;
    }

    public void setRightTextColor(@ColorRes int color) {
        this.tv_toolbar_menu_right.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * The id is stored so getToolbarBackgroundColor can resolve it later.
     * setToolbarBackgroundDrawable does not change the stored id.
     */
    public void setToolbarBackgroundColor(@ColorRes int color) {
        this.baseFatherContent.setBackgroundColor(ContextCompat.getColor(getContext(), color));
        this.backgroundColor = color;
    }

    public void setToolbarBackgroundDrawable(Drawable drawable) {
        this.baseFatherContent.setBackground(drawable);
    }

    /**
     * Both setToolbarBgResource overloads paint the status bar view, not the toolbar body.
     */
    public void setToolbarBgResource(@DrawableRes int resId) {
        statusBar.setBackgroundResource(resId);
    }

    public void setToolbarBgResource(Drawable drawable) {
        statusBar.setBackground(drawable);
    }

    public void setToolbarTitle(@StringRes int resId) {
        toolbarTitle.setText(resId);
    }

    public void setToolbarTitle(CharSequence title) {
        toolbarTitle.setText(title);
    }

    public void setToolbarTitleColor(@ColorRes int color) {
        this.toolbarTitle.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Only the image changes; visibility and listener stay as they were.
     */
    public void showImageRight(@DrawableRes int resId) {
        img_toolbar_menu_right.setImageResource(resId);
    }

    /**
     * Zero hides the slot and clears its image but leaves the old listener on the hidden view.
     */
    public void showImageRight(@DrawableRes int resId, OnClickListener listener) {
        if (resId == 0) {
            img_toolbar_menu_right.setVisibility(View.GONE);
            img_toolbar_menu_right.setImageDrawable(null);
        } else {
            img_toolbar_menu_right.setVisibility(View.VISIBLE);
            img_toolbar_menu_right.setImageResource(resId);
            img_toolbar_menu_right.setOnClickListener(listener);
        }
    }

    public void showImageRight2(@DrawableRes int resId,
                                OnClickListener listener) {
        // The slot is always made visible, with no check for id 0. The Builder calls this only
        // with a positive id.
        this.img_toolbar_menu_right2.setVisibility(View.VISIBLE);
        this.img_toolbar_menu_right2.setImageResource(resId);
        this.img_toolbar_menu_right2.setOnClickListener(listener);
    }

    /**
     * Any existing click listener stays attached.
     */
    public void showTextRight(CharSequence resId) {
        tv_toolbar_menu_right.setVisibility(View.VISIBLE);
        tv_toolbar_menu_right.setText(resId);
    }

    public void showTextRight(CharSequence resId, OnClickListener listener) {
        tv_toolbar_menu_right.setVisibility(View.VISIBLE);
        tv_toolbar_menu_right.setText(resId);
        tv_toolbar_menu_right.setOnClickListener(listener);
    }

    /**
     * 设置右侧位置显示文字
     *
     * @param resId   文字资源id
     * @param listerr 右侧点击事件
     */
    public void showTextRight(@StringRes int resId, OnClickListener listerr) {
        tv_toolbar_menu_right.setVisibility(View.VISIBLE);
        tv_toolbar_menu_right.setText(resId);
        tv_toolbar_menu_right.setOnClickListener(listerr);
    }

    /**
     * Here color is an already resolved color int, unlike setRightTextColor, which takes a
     * resource id.
     */
    public void showTextRight(@StringRes int resId, @ColorInt int color, OnClickListener listerr) {
        tv_toolbar_menu_right.setVisibility(View.VISIBLE);
        tv_toolbar_menu_right.setTextColor(color);
        tv_toolbar_menu_right.setText(resId);
        tv_toolbar_menu_right.setOnClickListener(listerr);
    }
}

/*
 * Wraps a subclass layout in a shared toolbar frame. setContentView(int) routes through
 * applyLayout, which inflates base_layout, installs its Toolbar as the action bar and places the
 * subclass layout inside base_content. Calling applyLayout with false uses the plain layout
 * instead. Titles go to a TextView inside the toolbar when one exists, and the home arrow triggers
 * back navigation.
 */
package com.gartarex.ksbk.baseprojectlib.Base;

import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartarex.ksbk.baseprojectlib.Config;
import com.gartarex.ksbk.baseprojectlib.R;

public class ToolbarActivity extends BaseActivity {

    Toolbar toolbar;

    TextView titleView;

    /**
     * Makes the inserted content fill base_content in both directions.
     */
    private ViewGroup.LayoutParams contentParams=new ViewGroup.LayoutParams
            (ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

    LinearLayout rootLayout;

    protected  boolean useToolbar = true;

    protected void enableHomeUp() {
        // The support action bar exists only after applyLayout has installed the toolbar, so
        // enableHomeUp must be called after setContentView.
        getSupportActionBar().setHomeButtonEnabled(true); // 设置左侧图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);// 点击箭头返回
    }

    protected void setNavigationIconRes(@DrawableRes int iconRes) { // 图标
        toolbar.setNavigationIcon(iconRes);
    }

    public void applyLayout(@LayoutRes int layoutId,boolean useToolbar) {

        this.useToolbar=useToolbar;
        if(useToolbar){


            rootLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.base_layout,null,false);// 设置根布局
            toolbar = (Toolbar) rootLayout.findViewById(R.id.toolbar);// 设置toolbar
            // The toolbar's own title is blanked so that only titleView shows text.
            toolbar.setTitle("");
            titleView=(TextView)rootLayout.findViewById(R.id.toobar_title);// 设置toolbar 标题
            setSupportActionBar(toolbar);

            ViewGroup contentRoot=(ViewGroup)rootLayout.findViewById(R.id.base_content);// 设置contentroot
            contentRoot.addView(getLayoutInflater().inflate(layoutId,null),contentParams);

            super.setContentView(rootLayout);
        }
        else{

            // On this path toolbar and titleView stay null, so setTitle falls back to the platform
            // title.
            super.setContentView(layoutId);
        }

    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call setContentView after super.onCreate, because the feature has to be
        // requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题栏
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { // 按钮回退
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutId) {
        this.applyLayout(layoutId,true);
    }

    @Override
    public void setTitle(@StringRes int resid) {  // 设置标题
        // Resolves the string so both overloads end in the CharSequence version.
        setTitle(getString(resid));
    }

    @Override
    public void setTitle(CharSequence text) {
        // titleView is null until a toolbar layout has been applied.
        if (titleView == null) {
            super.setTitle(text);
            return;
        }
        titleView.setText(text);
        // The color from Config is reapplied on every call.
        titleView.setTextColor(Config.titleColor);  // 设置字体颜色
    }


}

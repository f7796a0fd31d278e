package com.lorvofen.lib.common.uiframe.root;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import com.lorvofen.lib.common.uiframe.BaseActivity;

/**
 * Template Activity for subclass to reuse the widget and ui.<br/>
 */
public abstract class BaseRootActivity extends BaseActivity {
	public View rootView;

	@Override
	public void initContentView() {
		View contentView = getContentView();
		if (contentView != null) {
			commonToolbar = setToolbar();
			if (commonToolbar != null) {
				// need do toolbar
				LinearLayout rootLayout = new LinearLayout(this);
				rootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				rootLayout.setOrientation(LinearLayout.VERTICAL);
				// The toolbar is added before the content, so it sits above it in the vertical
				// layout.
				rootLayout.addView(commonToolbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				rootLayout.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				setContentView(rootLayout);
			} else {
				setContentView(contentView);
			}
		}
		// rootView is the bare content view even when it is wrapped with a toolbar. When
		// getContentView returns null, rootView is null and setContentView is never called.
		rootView = contentView;
	}

	public abstract View getContentView();

	/**
	 * Makes editView follow the soft keyboard: while the keyboard opens or closes, the view is
	 * moved up by the part of the keyboard that covers the navigation bar area.
	 */
	public void setEditViewAnimal(final View editView) {
		if (editView == null) return;
		ViewCompat.setWindowInsetsAnimationCallback(editView,
				new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
					@Override
					public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> running) {
						int ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
						int nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
						editView.setTranslationY(-Math.max(0, ime - nav));
						return insets;
					}
				});
	}

}

/*
 * Shows the responsibility rules page in a WebView. When a data fetch is triggered, it turns on
 * zoom and wide-viewport scaling and loads the URL from AppHelper. On destroy it detaches and
 * tears down the WebView before the base fragment's own cleanup. No presenter view is used, so
 * getViewImp returns null.
 */
package app.mine;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import app.util.AppHelper;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.databinding.FragmentAdminResponsibilityBinding;

public class AdminResponsibilityFragment extends BaseVBFragment<FragmentAdminResponsibilityBinding, BaseModel, BasePresenter> {

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void lazyFetchData() {
        // With no binding there is no WebView to set up, so nothing is configured or loaded.
        if(viewBinding == null){
            return;
        }
        // Pinch zoom is enabled through the built-in gestures, while the on-screen zoom buttons
        // stay hidden.
        viewBinding.webView.getSettings().setSupportZoom(true);
        viewBinding.webView.getSettings().setBuiltInZoomControls(true);
        viewBinding.webView.getSettings().setDisplayZoomControls(false);
        viewBinding.webView.getSettings().setUseWideViewPort(true);                         //自动缩放
        viewBinding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);                 //自动缩放
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);                         //自动缩放
        // The URL is read from AppHelper on every fetch rather than cached in the fragment.
        String url = AppHelper.getRuleResponsibilityUrl();
        viewBinding.webView.loadUrl(url);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        // The WebView is first removed from its parent, then its loading, JavaScript and history
        // are stopped or cleared, so destroy runs on an idle, detached view.
        if(viewBinding != null){
            ViewParent parent = viewBinding.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(viewBinding.webView);
            }
            viewBinding.webView.stopLoading();
            viewBinding.webView.getSettings().setJavaScriptEnabled(false);
            viewBinding.webView.clearHistory();
            viewBinding.webView.clearView();
            viewBinding.webView.removeAllViews();
            // Any Throwable from destroy is swallowed so that super.onDestroy below is still
            // reached.
            try {
                viewBinding.webView.destroy();
            } catch (Throwable ex) {

            }
        }
        super.onDestroy();
    }
}

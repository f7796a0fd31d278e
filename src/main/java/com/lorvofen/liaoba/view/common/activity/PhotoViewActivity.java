/*
 * Full-screen image viewer built on a ViewPager inside a drag-to-dismiss layout. Static starters
 * put the images, start position and privacy flags into the intent. onInitView reads them and
 * picks a local-Uri adapter or a remote-URL adapter, with query strings removed from the URLs.
 * Page changes track the current index and URL that download and delete use, and RTL layouts
 * mirror indices. Dragging past the slop plays a scale-and-fade animation that finishes the
 * activity. For burn-after-reading, the adapter starts a countdown; the presenter then calls
 * countdown until the screen closes.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.databinding.ActivityPhotoViewMainBinding;
import com.lorvofen.liaoba.model.common.PhotoViewLogic;
import com.lorvofen.liaoba.presenter.common.impl.PhotoViewPresenterImp;
import com.lorvofen.liaoba.presenter.common.interfaces.PhotoViewContract;
import com.lorvofen.liaoba.view.common.adapter.ImagePagerAdapter;
import com.lorvofen.liaoba.view.common.adapter.PhotoPagerAdapter;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import app.util.DeviceHelper;
import app.util.DialogUtils;
import app.util.DisplayUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;

/**
 * 显示大图的页面activity
 */
public class PhotoViewActivity extends ModelVBActivity<ActivityPhotoViewMainBinding, PhotoViewLogic, PhotoViewPresenterImp> implements ViewPager.OnPageChangeListener, DragLayout.DragDistanceListener, PhotoViewContract.View {

    /**
     * Download and burn-after-reading only act when this is a PhotoPagerAdapter, which is the
     * remote-URL case.
     */
    private PagerAdapter adapter;

    /**
     * Set only for the multi-image remote path; stays null for a single image or local images.
     */
    private List<String> imageList;

    /**
     * Empty means there is nothing to save, and downloadIfPermitted then does nothing.
     */
    private String currentImageUrl = "";
    private boolean isBurnAfterReading;
    private boolean isLocal;
    private File pendingFile = null;
    /**
     * Built on the first dismiss; while it is non-null, later dismiss triggers are ignored, so the
     * animation runs once.
     */
    private ValueAnimator dismissAnimator;

    /**
     * 用于控制图片显示顺序
     * 阿拉伯语相反处理顺序
     */
    private boolean isReversed = AppHelper.isRtlLayout();
    /**
     * Logical, un-mirrored index, updated only for remote images; download uses it to pick the
     * cached file.
     */
    private int currentPosition = 0;
    /**
     * Seconds left before a burn-after-reading image closes; it counts down one per presenter
     * callback.
     */
    int countdownSeconds;

    {
        countdownSeconds = 3;
    }


    /**
     * 保存当前图片
     */
    private void onDownloadClick(View v) {
        // The permission answer arrives asynchronously and is passed on to downloadIfPermitted.
        DeviceHelper.requestImagePermission(this, isGranted -> downloadIfPermitted(isGranted));
    }

    private void startCountdown(int position) {
        //设置阅后即焚有更改
        setResult(RESULT_OK);
        if (mPresenter != null) {
            mPresenter.countdown(10);
        }

        //加载倒计时布局
        viewBinding.progressBar.setVisibility(View.VISIBLE);
        viewBinding.textProgress.setVisibility(View.VISIBLE);
        // Fills to 100 over countdownSeconds * 1000 ms, so 3000 ms with the default of 3.
        viewBinding.progressBar
                .animateProgress(100, countdownSeconds * 1000);
        viewBinding.textProgress.setText(String.valueOf(countdownSeconds));
    }

    private void onDismissAnimationUpdate(ValueAnimator animation) {

        // Both values come from the holders named in onDismissTriggered; the names must match
        // exactly.
        float animatedFraction = (float) animation.getAnimatedValue("mAnimatorValue");
        int animatedAlpha = (int) animation.getAnimatedValue("mAnimatorAlpha");
        if (viewBinding != null) {
            viewBinding.viewPager.setScaleX(animatedFraction);
            viewBinding.viewPager.setScaleY(animatedFraction);
        }
        if (viewBinding != null) {
            viewBinding.dragLayout.getBackground().setAlpha(animatedAlpha);
        }

        // The scale reaches exactly 0f on the final frame of the 1→0 animation, and the activity
        // then closes without another transition.
        if (animatedFraction == 0f) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * The typed input is not used. Delete is never offered at position 0, so the returned index
     * position - 1 is at least 0; for example, position 3 returns 2.
     */
    private void onDeleteConfirmed(int position, String input) {
        Intent intent = new Intent();
        intent.putExtra("position_del", position - 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onDeleteClick(int position, View v) {
        DialogUtils.showInputDialog(this, getString(R.string.delete_hint), input -> onDeleteConfirmed(position, input));
    }

    /**
     * Only user albums get a delete button, and the first picture never has one. The click
     * listener is rebound on each call so it captures the current position.
     */
    private void updateDeleteButton(int position) {
        if (isUserAlbum) {
            if (position == 0) {
                viewBinding.imgDel.setVisibility(View.GONE);
            } else {
                viewBinding.imgDel.setVisibility(View.VISIBLE);
                viewBinding.imgDel.setOnClickListener(v -> {
                    onDeleteClick(position, v);
                });
            }
        }
    }

    public static void startWithImageList(Context context, int position, View sharedElement, List<String> list) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        // The cast requires the caller to pass an ArrayList; any other List type throws.
        intent.putStringArrayListExtra("images", (ArrayList<String>) list);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void startWithTransition(Context context, View sharedElement, String link) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("image", link);
        // The link doubles as the shared-element transition name, and the context must then be an
        // Activity.
        if (sharedElement != null && link != null) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, sharedElement, link);
            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    public static void startWithImage(Context context, String image, boolean isPrivate) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("image", image);
        // Private images hide the download button and set FLAG_SECURE when the viewer starts.
        intent.putExtra("is_private", isPrivate);
        context.startActivity(intent);
    }

    public static void startWithImages(Context context, List<String> images, int position, boolean isPrivate) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra("images", (ArrayList<String>) images);
        intent.putExtra("is_private", isPrivate);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    private boolean isUserAlbum = false;

    /**
     * Opens the album as private with delete enabled; a confirmed delete returns "position_del" to
     * the caller under request code 4355.
     */
    public static void startUserAlbumForResult(Activity activity, List<String> images, int position) {
        Intent intent = new Intent(activity, PhotoViewActivity.class);
        intent.putStringArrayListExtra("images", (ArrayList<String>) images);
        intent.putExtra("is_private", true);
        intent.putExtra("position", position);
        intent.putExtra("is_user_album", true);
        activity.startActivityForResult(intent, 4355);

    }

    @Override
    public void onDismissTriggered(int distanceX, int distanceY) {
        if (dismissAnimator == null) {
            // Scale runs 1→0 while the background alpha runs from the drag layout's current alpha
            // to 0, linearly over 300 ms; at the halfway point, scale is 0.5 and alpha is half the
            // start value.
            dismissAnimator = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofFloat("mAnimatorValue", 1f, 0f),
                    PropertyValuesHolder.ofInt("mAnimatorAlpha", viewBinding.dragLayout.mAlpha, 0));

            dismissAnimator.setInterpolator(new LinearInterpolator());
            dismissAnimator.setDuration(300);
            dismissAnimator.addUpdateListener(this::onDismissAnimationUpdate);

            Animation top = AnimationUtils.loadAnimation(this, R.anim.photo_view_dismiss_top);
            Animation bottom = AnimationUtils.loadAnimation(this, R.anim.photo_view_dismiss_bottom);
            top.setFillAfter(true);
            bottom.setFillAfter(true);
            // The bottom animation is attached only to a visible download button.
            if (viewBinding.imgDownload.getVisibility() == View.VISIBLE)
                viewBinding.imgDownload.setAnimation(bottom);

            top.start();
            bottom.start();
            dismissAnimator.start();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Local images keep no page state, so download and delete ignore page changes there.
        if (!isLocal) {
            if (isReversed) {
                // Example: with 5 images in RTL, page 0 maps to logical index 4.
                i = Math.abs(i - (imageList.size() - 1));
            }
            currentPosition = i;
            if (imageList != null && i < imageList.size()) {
                currentImageUrl = imageList.get(i);
            }
            updateDeleteButton(currentPosition);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void countdown(long millisecond) {
        // With the default of 3, the third callback reaches 0 and closes the viewer.
        countdownSeconds--;
        viewBinding.textProgress.setText(String.valueOf(countdownSeconds));
        if (countdownSeconds == 0) {
            onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the exit transition with an alpha fade.
        overridePendingTransition(0, R.anim.window_close_anim_alpha);
    }

    @Override
    public void onDragDistanceChanged(int distanceX, int distanceY) {
        viewBinding.dragLayout.updateDragDistance(distanceX, distanceY);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the base class's controller reset is skipped here; a
        // shared-element entry is reversed on exit.
        finishAfterTransition();
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before cancelling so no update frame calls finish on a destroyed
        // activity.
        if (dismissAnimator != null) {
            dismissAnimator.removeAllUpdateListeners();
            dismissAnimator.cancel();
        }
        if (viewBinding != null)
            viewBinding.dragLayout.setOnDragDistanceChangeListener(null);

        if (BaseApplication.getInstance() != null)
            BaseApplication.getInstance().peekCache();
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        // The button's visibility at this moment decides whether a click listener is attached at
        // all.
        if (viewBinding.imgDownload.getVisibility() == View.VISIBLE) {
            viewBinding.imgDownload.setOnClickListener(this::onDownloadClick);
        }

        //阅后即焚倒计时
        if (isBurnAfterReading && adapter instanceof PhotoPagerAdapter) {
            ((PhotoPagerAdapter) adapter).setPositionListener(this::startCountdown);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window out of screenshots and screen recording; private images
        // also cannot be downloaded.
        if (getIntent().getBooleanExtra("is_private", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            viewBinding.imgDownload.setVisibility(View.GONE);
        }

        if (getIntent().getBooleanExtra("is_hide_down", false)) {
            viewBinding.imgDownload.setVisibility(View.GONE);
        }

        isUserAlbum = getIntent().getBooleanExtra("is_user_album", false);
        overridePendingTransition(R.anim.window_enter_anim_alpha, 0);
        Intent intent = getIntent();
        List<String> images = intent.getStringArrayListExtra("images");
        if (images == null) images = new ArrayList<>();
        String image = intent.getStringExtra("image");
        // Local mode takes either a single Uri or a list of Uris; a single Uri gets no page
        // listener.
        List<Uri> imageUris = intent.getParcelableArrayListExtra("imagesUri");
        if (imageUris == null) imageUris = new ArrayList<>();
        Uri imageUri = intent.getParcelableExtra("imageUri");
        isLocal = intent.getBooleanExtra("isLocal", false);
        int position = intent.getIntExtra("position", 0);
        isBurnAfterReading = intent.getBooleanExtra("burn_after_reading", false);
        if (isLocal) {
            if (imageUri != null) {
                adapter = new ImagePagerAdapter(this, imageUri);
            } else {
                adapter = new ImagePagerAdapter(this, imageUris);
                viewBinding.viewPager.addOnPageChangeListener(this);
                if (isReversed) {
                    position = Math.abs(position - (imageUris.size() - 1));
                }
            }
            viewBinding.imgDownload.setVisibility(View.GONE);
        } else {
            // The adapter receives the URL with its query string, but currentImageUrl keeps only
            // the part before "?": for example, "a.jpg?x=1" becomes "a.jpg". A "?" at index 0 is
            // left in place.
            if (!TextUtils.isEmpty(image)) {
                // 单图
                adapter = new PhotoPagerAdapter(this, image);
                int index = image.indexOf("?");
                if (index > 0) {
                    image = image.substring(0, index);
                }
                currentImageUrl = image;
            } else {
                // 多张图
                for (int i = 0; i < images.size(); i++) {
                    if (images.get(i) != null) {
                        int index = images.get(i).indexOf("?");
                        if (index > 0) {
                            images.set(i, images.get(i).substring(0, index));
                        }
                    }
                }
                adapter = new PhotoPagerAdapter(this, images);
                imageList = images;
                viewBinding.viewPager.addOnPageChangeListener(this);
                // URL and delete state use the logical position, so they are set before mirroring
                // it into a pager index.
                if (images.size() > 0 && position < images.size()) {
                    currentImageUrl = images.get(position);
                }
                updateDeleteButton(position);
                if (isReversed) {
                    position = Math.abs(position - (images.size() - 1));
                }
            }
        }

        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.setCurrentItem(position);
        viewBinding.dragLayout.setOnDragDistanceChangeListener(this);
        // A drag has to exceed 75 dp before dismiss is considered.
        viewBinding.dragLayout.setMDismissSlop(DisplayUtils.dpToPx(this, 75));
    }

    /**
     * No toolbar is used, and the floating view is disabled for this screen.
     */
    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);

        return null;
    }


    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String message) {

    }

    /**
     * currentPosition stays 0 until a page change arrives, so a single image or an unchanged start
     * page uses cached file 0. A denied permission shows a toast.
     */
    private void downloadIfPermitted(Boolean isGranted) {
        if (isGranted) {
            if (!TextUtils.isEmpty(currentImageUrl)) {
                if (adapter instanceof PhotoPagerAdapter) {
                    File targetFile = ((PhotoPagerAdapter) adapter).getCachedFile(currentPosition);
                    if (mPresenter != null) {
                        mPresenter.downLoadImage(targetFile);
                    }
                }
            }
        } else {
            ToastUtils.showToast(this, R.string.permission_apply_hint);
        }
    }
}

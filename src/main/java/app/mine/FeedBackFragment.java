/*
 * Collects a feedback report: the user picks a category, writes a description, attaches images or
 * a video, and gives an order number when the category is "3". On submit the fields are checked,
 * then the attached items are uploaded one at a time through the presenter. Each success callback
 * stores the returned URL, advances uploadIndex and starts the next upload. After the last one,
 * the presenter sends the feedback with every collected URL. The presenter reports back through
 * the view callbacks, and feedBackSuccess clears the form and closes a hosting
 * FeedbackCreateActivity.
 */
package app.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.catalog.AppNavigator;
import app.catalog.Catalogs;
import app.util.DensityUtils;
import app.util.StringFormats;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.common.widget.LineItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentFeedBackBinding;
import com.lorvofen.liaoba.model.common.FeedBackLogic;
import com.lorvofen.liaoba.presenter.common.impl.FeedBackPresenterImp;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.mine.activity.FeedbackCreateActivity;
import com.lorvofen.liaoba.view.mine.adapter.FeedBackTypeListAdapter;
import com.lorvofen.liaoba.view.mine.adapter.GridImageAdapter;
import com.lorvofen.starvoice.R;

import picture.PictureSelector2;

import toast.ToastUtils;

import ui.base.BaseBindingFragment2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 意见反馈
 */
public class FeedBackFragment
        extends BaseBindingFragment2<FragmentFeedBackBinding, FeedBackLogic, FeedBackPresenterImp>
        implements FeedBackContract.View {
    private FeedBackTypeListAdapter typeAdapter;
    private GridImageAdapter imageAdapter;
    /**
     * Tile used as the adapter footer that opens the picker; removing an item re-adds it when
     * fewer than 5 items remain and no footer is attached.
     */
    private View footerView;
    /**
     * Position of the item being uploaded. It is reset to 0 on each submit and counts completed
     * uploads, so it equals the number of URLs in uploadedUrls.
     */
    private int uploadIndex = 0;
    /**
     * Category id as a string, compared with "3" to decide whether an order number is shown and
     * required.
     */
    private String feedType = "1";/*问题标签*/
    private String content = "";/*描述*/
    private String orderNo = ""; /*订单号*/

    /**
     * Filled in upload order, so URL i belongs to adapter item i, and passed whole to toFeedBack
     * after the last upload.
     */
    List<String> uploadedUrls = new ArrayList<>(); // 存储上传成功的URL

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {

    }

    /**
     * Removes the tapped item from the media list. The footer check stops the add tile from being
     * attached twice.
     */
    private void onImageRemove(BaseQuickAdapter adapter, View view, int position) {
        imageAdapter.remove(position);
        if (imageAdapter.getData().size() < 5 && imageAdapter.getFooterLayoutCount() == 0) {
            imageAdapter.setFooterView(footerView);
        }
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        MediaBean mediaBean = imageAdapter.getItem(position);
        if (mediaBean == null) {
            return;
        }
        AppNavigator.openMedia(getActivity(), view, mediaBean.getPath(), mediaBean.isVideo());
    }

    /**
     * Stores the chosen id, highlights it through a full refresh of the type list, and then shows
     * or hides the order fields for it.
     */
    private void onTypeClick(BaseQuickAdapter adapter, View view, int position) {
        FeedBackType feedBackType = typeAdapter.getItem(position);
        if (feedBackType == null) {
            return;
        }
        feedType = feedBackType.getId();
        typeAdapter.setSelectedId(feedType);
        typeAdapter.notifyDataSetChanged();
        updateOrderViews();
    }

    private void onPhotoAddClick(View view) {
        openPictureSelector();
    }

    private void onSubmitClick(View view) {
        submitFeedBack();
    }

    /**
     * Both help links open a page under NetWorkApi.H5_base in the in-app web view with an empty
     * title.
     */
    private void onCustomerClick(View view) {
        String url = NetWorkApi.H5_base + "/action/dietmeal/Customer_android.html";
        WebViewActivity.startWithTitle(getContext(), url, "");
    }

    private void onPayClick(View view) {
        String url = NetWorkApi.H5_base + "/action/dietmeal/Pay_android.html";
        WebViewActivity.startWithTitle(getContext(), url, "");

    }

    /**
     * With nothing attached yet, any media type may be picked, including video; once an item
     * exists, only images are offered. So a video can only be the first item, which the upload
     * callbacks rely on when they read item 0.
     */
    private void openPictureSelector() {
        int selectionMode = imageAdapter.getData().size() == 0 ? SelectMimeType.ofAll() : SelectMimeType.ofImage();
        getPicture(new PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                .mimeType(selectionMode)
                .multiSelect(true)
                .crop(false)
                .build());
    }

    /**
     * Only category "3" shows the order-number row and its help icon, which opens the payment help
     * page.
     */
    private void updateOrderViews() {
        if (feedType.equals("3")) {
            viewBinding.rlOrderNo.setVisibility(View.VISIBLE);
            viewBinding.imageQuestion2.setVisibility(View.VISIBLE);
        } else {
            viewBinding.imageQuestion2.setVisibility(View.GONE);
            viewBinding.rlOrderNo.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops: description length,
     * category, order number for category "3", then at least one attachment. Only then does the
     * upload chain start.
     */
    private void submitFeedBack() {
        content = viewBinding.feedBackContent.getText().toString().trim();
        orderNo = viewBinding.feedbackOrderNo.getText().toString().trim();
        // Length is counted after trimming, so 19 characters plus spaces still fails.
        if (content.length() < 20) {
            ToastUtils.showRes(getContext(), R.string.feed_back_problem_des_toast);
            return;
        }
        if (TextUtils.isEmpty(feedType)) {
            ToastUtils.showRes(getContext(), R.string.feed_back_problem_hint);
            return;
        }
        if (feedType.equals("3")) {
            if (TextUtils.isEmpty(orderNo)) {
                ToastUtils.showRes(getContext(), R.string.feedback_input_order_no_hint);
                return;
            }
        }
        if (imageAdapter.getData().size() < 1) {
            ToastUtils.showRes(getContext(), R.string.feedback_image_no_hint);
            return;
        }
        // Clears the previous attempt's progress so a resubmit after an error starts again from
        // item 0.
        uploadIndex = 0;
        uploadedUrls.clear();
        if (imageAdapter.getData().size() == 0) {
            mPresenter.toFeedBack(feedType, content, orderNo, false, "0", uploadedUrls);
        } else {
            uploadItem(0);
        }
        // The HUD stays up until showErrorWithStatus or feedBackSuccess dismisses it;
        // uploadVideoSuccess rewrites its text with the progress.
        showHUD(getString(R.string.loading));
    }

    /** A video goes through the video upload, anything else through the photo upload. */
    private void uploadItem(int index) {
        // The index must be inside the adapter data; it is 0 from submitFeedBack or uploadIndex
        // from uploadVideoSuccess, and both are kept below the list size by the callers.
        MediaBean bean = imageAdapter.getItem(index);
        if (bean.isVideo()) {
            mPresenter.uploadVideo(bean.getPath());
        } else {
            mPresenter.uploadPhoto(bean.getPath());
        }
    }

    @Override
    protected void onEvent() {
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onImageRemove(adapter, view, position));
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageClick(adapter, view, position));
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onTypeClick(adapter, view, position));
        footerView.findViewById(R.id.feed_back_img).setOnClickListener(view -> onPhotoAddClick(view));
        viewBinding.confirm.setOnClickListener(view -> onSubmitClick(view));
        viewBinding.imageQuestion1.setOnClickListener(view -> onCustomerClick(view));
        viewBinding.imageQuestion2.setOnClickListener(view -> onPayClick(view));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The argument is an int (default 1) turned into the string id form that the type
            // adapter and the "3" checks use.
            feedType = String.valueOf(getArguments().getInt("feedType", 1));
        }
        viewBinding.feedBackTypeList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewBinding.feedBackTypeList.addItemDecoration(new LineItemDecoration(getContext(), R.color.transparent, DensityUtils.dpToPx(getContext(), 10.0F), 0));
        typeAdapter = new FeedBackTypeListAdapter(getContext());
        // Marks the preset category before the list of types from Catalogs is set, so the first
        // bind already shows the selection.
        typeAdapter.setSelectedId(feedType);
        viewBinding.feedBackTypeList.setAdapter(typeAdapter);
        List<FeedBackType> types = Catalogs.getFeedBackTypes();
        typeAdapter.setNewData(types);

        imageAdapter = new GridImageAdapter(getContext());
        // Lets the add tile sit in the grid after the media items, like one more cell.
        imageAdapter.setFooterViewAsFlow(true);
        viewBinding.recyclerImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.recyclerImage.setAdapter(imageAdapter);

        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_image, null);
        // The tile is sized to a fixed 87 dp square, since it is inflated without a parent and has
        // no layout params of its own.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dpToPx(87.0F), DensityUtils.dpToPx(87.0F));
        footerView.setLayoutParams(layoutParams);
        imageAdapter.setFooterView(footerView);

        updateOrderViews();
    }

    @Override
    public void showErrorWithStatus(String message) {
        dismiss();
        ToastUtils.showText(getContext(), message);
    }

    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> result) {
        // Only the first selected item is passed to the presenter, which converts it and answers
        // through handleMedia.
        if (!result.isEmpty() && mPresenter != null) {
            mPresenter.handleMedia(result.get(0));
        }
    }

    @Override
    public void handleMedia(MediaBean mediaBean) {
        if (mediaBean == null) {
            return;
        }
        // 视频时长限制
        if (mediaBean.isVideo() && mediaBean.getVideoDuration() > 30L) {
            ToastUtils.showRes(getContext(), R.string.video_limit);
            return;
        }
        // Appended after the checks above: a null result is ignored, and a video whose duration is
        // over 30 is rejected with a toast.
        imageAdapter.addData(mediaBean);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied first permission shows a hint and stops; otherwise a result for request code
        // 291 reopens the picker.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showText(getContext(), getString(R.string.permission_apply_hint));
            return;
        }
        if (requestCode == 291) {
            openPictureSelector();
        }
    }

    @Override
    public void uploadPhotoSuccess(String url) {
        // Counting first makes uploadIndex the next position to send; with 3 items, after the
        // third success it reaches 3 and the feedback is sent.
        uploadIndex++;
        uploadedUrls.add(url);
        // After the last item the feedback is sent with all collected URLs, as a video feedback
        // with its duration when the first item is a video. Otherwise the item at uploadIndex is
        // uploaded next.
        if (uploadIndex >= imageAdapter.getData().size()) {
            MediaBean first = imageAdapter.getItem(0);
            // For example, a duration of 7 gives "00:07"; image-only feedback sends "0".
            String seconds = first.isVideo() ? StringFormats.formatStringWithLocale("00:%02d", Locale.ENGLISH, first.getVideoDuration()) : "0";
            mPresenter.toFeedBack(feedType, content, orderNo, first.isVideo(), seconds, uploadedUrls);
        } else {
            mPresenter.uploadPhoto(imageAdapter.getItem(uploadIndex).getPath());
        }
    }

    @Override
    public void uploadVideoSuccess(VideoBean bean) {
        // The video upload reports progress through this same callback; below 100 only the HUD
        // text changes, for example "45%".
        if (bean.getPercent() < 100) {
            updateHUD(bean.getPercent() + "%");
            return;
        }
        // A finished upload without a URL does not advance the chain, so nothing is sent and the
        // HUD stays up.
        if (TextUtils.isEmpty(bean.getUrl())) {
            return;
        }
        uploadIndex++;
        uploadedUrls.add(bean.getUrl());
        if (uploadIndex >= imageAdapter.getData().size()) {
            // 只有视频回显需要时长
            String seconds = StringFormats.formatStringWithLocale("00:%02d", Locale.ENGLISH, imageAdapter.getItem(0).getVideoDuration());
            // 提交反馈
            mPresenter.toFeedBack(feedType, content, orderNo, true, seconds, uploadedUrls);
        } else {
            uploadItem(uploadIndex);
        }
    }

    @Override
    public void getFeedBackList(List<FeedBackType> list) {

    }

    @Override
    public void feedBackSuccess() {
        // Clears the form so the fragment can take a new report if it is not inside
        // FeedbackCreateActivity.
        dismiss();
        viewBinding.feedBackContent.setText("");
        viewBinding.feedbackOrderNo.setText("");
        // Removes items from last to first so each remaining index stays valid while removing.
        for (int i = imageAdapter.getData().size() - 1; i >= 0; i--) {
            imageAdapter.remove(i);
        }
        // With every item gone, the add tile is attached again if the adapter lost it.
        if (imageAdapter.getData().size() < 5 && imageAdapter.getFooterLayoutCount() == 0) {
            imageAdapter.setFooterView(footerView);
        }
        if (getActivity() instanceof FeedbackCreateActivity) {
            ((FeedbackCreateActivity) getActivity()).finishWithResult();
        }
    }
}

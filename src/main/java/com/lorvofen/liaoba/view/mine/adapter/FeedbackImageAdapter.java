/*
 * Shows the images and videos attached to a feedback entry and opens a preview when one is tapped.
 * setNewInstance keeps a list of URLs in item order alongside the adapter data. Tapping an image
 * passes that list and the tapped position to the photo gallery. Tapping a type 1 item opens the
 * video player instead.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean;
import com.lorvofen.liaoba.view.common.activity.VideoPlayerActivity;
import com.lorvofen.starvoice.R;

import app.catalog.AppNavigator;
import app.util.AppHelper;
import app.util.ImageLoader2;
import glide.ext.GlideHelper;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class FeedbackImageAdapter extends BaseQuickAdapter<FeedbackImageBean, BaseViewHolder> {

  /**
   * Parallel to the adapter items, so index i holds the URL of item i. It is refreshed only
   * through setNewInstance.
   */
  private List<String> imageUrls;
  RequestOptions placeholder = ImageLoader2.optionsFor(R.drawable.default_other);
  RequestManager requestManager;

  public FeedbackImageAdapter(Context context) {
    super(R.layout.item_feedback_detail_image);
    requestManager = GlideHelper.withContext(context);
    imageUrls = new ArrayList<>();
    // The listener is set once in the constructor and captures the construction context, which it
    // later uses to launch previews.
    setOnItemClickListener((adapter, view, position) -> {
      openPreview(context, adapter, view, position);
    });
  }

  private void openPreview(Context context, BaseQuickAdapter adapter,
      View view, int position) {
    FeedbackImageBean  itemBean = getItem(position);
    if(itemBean == null){
      return;
    }

    // Type 1 marks a video, which opens in VideoPlayerActivity with its URL and true, and the
    // gallery is skipped.
    if(itemBean.getType() == 1){
      VideoPlayerActivity.start(context,itemBean.getUrl(),true);return;
    }

    // position indexes imageUrls directly, which lines up with the items only while the list was
    // set through setNewInstance.
    AppNavigator.openPhotoGallery(context,position,view,imageUrls);
  }


  @Override
  protected void convert(BaseViewHolder helper, FeedbackImageBean item) {
    ImageView iv = helper.getView(R.id.feedback_detail_img);
    // Only videos show a duration. Other items clear the label so a recycled row does not keep an
    // old value.
    if( item.getType() ==1 ){
      helper.setText(R.id.text_video_duration,item.getDuration());
    }else{
      helper.setText(R.id.text_video_duration,"");
    }
    iv.setTransitionName(item.getUrl());
    // Both branches load the URL the same way. The image-file check only decides whether the play
    // icon is visible.
    if (AppHelper.isImageFile(item.getUrl())) {
      requestManager.load(item.getUrl()).apply(placeholder)
          .into(iv);

      helper.setVisible(R.id.play_icon, false);
    } else {
      requestManager.load( item.getUrl()).apply(placeholder)
          .into(iv);
      helper.setVisible(R.id.play_icon, true);
    }
  }

  @Override
  public void setNewInstance(List<FeedbackImageBean> data) {
    super.setNewInstance(data);
    // The URL list is rebuilt for every new list, in item order.
    imageUrls.clear();
    if (data != null) {
      for (FeedbackImageBean imageBean : data) {
        imageUrls.add(imageBean.getUrl());
      }
    }
  }
}

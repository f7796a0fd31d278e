/*
 * Shows system messages in a RecyclerView through the project's LoadManagerAdapter. createHolder
 * inflates item_system_message into a SystemMessageHolder, and bindHolder fills its title,
 * content, time, optional link row and optional image from a SystemMessage item. Tapping a row
 * that has a jump URL opens it in WebViewActivity under the message title. One Glide
 * RequestManager, obtained from ImageLoader for the constructor's context, loads every row image.
 */
package com.lorvofen.liaoba.view.news.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.common.controller.LoadManager.LoadManagerAdapter;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;

/**
 * 系统消息
 */
public class SystemMessageAdapter extends LoadManagerAdapter {

  private RequestManager glideManager;

  public SystemMessageAdapter(Context context, RecyclerView recyclerView) {
    super(context, recyclerView);
    this.glideManager = ImageLoader.with(context);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  @Override
  protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
    // The cast means every item handed to this adapter must be a SystemMessage; any other type
    // throws ClassCastException.
    bindHolder((SystemMessageHolder) holder, position, (SystemMessage) item);

  }

  protected void bindHolder(SystemMessageHolder holder, int position, SystemMessage d) {

    holder.title.setText(d.getTitle());
    holder.content.setText(d.getContent());
    // The creation time is shown as month-day and hour-minute, without the year.
    holder.time.setText(DateUtils.format(d.getCreatetime(), "MM-dd HH:mm"));
    // A non-empty jump URL shows the link row and makes the whole row clickable; an empty one
    // hides the row and clears the listener. Clearing matters because holders are recycled and
    // would otherwise keep a listener set for an earlier message.
    if (!d.getJump_url().isEmpty()) {
      holder.llLink.setVisibility(View.VISIBLE);
      holder.itemView.setOnClickListener(v -> openJumpUrl(d, v));
    } else {
      holder.llLink.setVisibility(View.GONE);
      holder.itemView.setOnClickListener(null);
    }
    // The image view is reset both ways too, so a recycled row never shows another message's image
    // when this message has none.
    if (d.getImage_url().isEmpty()) {
      holder.contentImg.setVisibility(View.GONE);
    } else {
      holder.contentImg.setVisibility(View.VISIBLE);
      glideManager.load(d.getImage_url())
              .into(holder.contentImg);
    }
  }

  protected SystemMessageHolder createHolder(ViewGroup parent, int viewType) {
    // Inflates with attachToRoot false so that the RecyclerView, not the inflater, adds the row to
    // parent.
    return new SystemMessageHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_system_message, parent, false));
  }

  private void openJumpUrl(SystemMessage d, View view) {
    WebViewActivity.startWithTitle(getContext(), d.getJump_url(), d.getTitle());
  }

  class SystemMessageHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.link)
    TextView link;
    @BindView(R.id.ll_link)
    LinearLayout llLink;
    @BindView(R.id.content_img)
    ImageView contentImg;

    public SystemMessageHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}

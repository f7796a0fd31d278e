/*
 * Binds the current user's CP ranking entries, showing the partner on the other side of each
 * pairing. The constructor reads the user id once. convert compares it with each item's user_id
 * and picks the accepter's avatar and nickname when the user is the giver, or the item's own
 * avatar and nickname when not. A slot whose chosen avatar is empty gets a transparent image and
 * blank texts. Positions 1 to 3 get staggered top margins on the avatar, and onViewRecycled
 * cancels the avatar load.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.ImageUrls;
import app.util.StringFormats;

import com.bumptech.glide.request.RequestOptions;

public class RankingCpListOfMineAdapter extends BaseAdapter<RankingCPBean, BaseViewHolder> {

  private RequestManager requestManager;
  private final RequestOptions requestOptions;
  private int offsetPx;
  private String currentUserId;

  private int page = 1;
  private int pageSize = 1;

  public RankingCpListOfMineAdapter(Context context) {
    super(R.layout.item_cp_list_mine);
    requestManager = Glide.with(context);
    requestOptions = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false); // 允许内存缓存
    // 50dp in pixels, for example 150 px at density 3.0, used for the top margins in convert.
    offsetPx = DisplayUtils.dpToPx(context, 50.0F);
    // Read once, so a later change of user is not seen by this adapter. It must not be null,
    // because convert calls equals on it.
    currentUserId = AppHelper.getUserId();
  }

  @Override
  protected void convert(BaseViewHolder helper, RankingCPBean item) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helper.getView(R.id.avatar).getLayoutParams();

      // Positions 1 and 3 get offsetPx and position 2 gets offsetPx/10 + 10, so the middle one
      // sits higher. With offsetPx 150, position 2 gets 25 px, and positions 0 and 4 onward get 10
      // px. The params are changed in place.
      if (helper.getAdapterPosition() == 1 || helper.getAdapterPosition() == 3) {
          params.topMargin = offsetPx;
      }else if (helper.getAdapterPosition() == 2) {
          params.topMargin = offsetPx / 10 + 10;
      }else {
          params.topMargin = 10;
      }

      // The current user is the giver of this pairing, so the other party is the accepter.
      boolean isSender = currentUserId.equals(item.getUser_id());
      if (isSender) {
          if (!TextUtils.isEmpty(item.getAccepter_avatar())) {
              // 显示被赠送人的头像
              requestManager.load(ImageUrls.appendWidthWebp(item.getAccepter_avatar(), 200))
                      .apply(requestOptions)
                      .placeholder(R.drawable.default_avatar)
                      .error(R.drawable.default_avatar)
                      .into((CircleImageView) helper.getView(R.id.avatar));
              helper.setText(R.id.sender_name, item.getAccepter_nickname());
              // The month value goes through the month_value_format string resource.
              helper.setText(R.id.text_month_value, StringFormats.formatResource(R.string.month_value_format, item.getMonthValue()));
          }else {
              // With no accepter avatar, the slot gets a transparent image and empty texts.
              requestManager.load(R.color.transparent)
                      .apply(requestOptions)
                      .placeholder(R.color.transparent)
                      .error(R.color.transparent)
                      .into((CircleImageView) helper.getView(R.id.avatar));
              // Blanking both texts keeps a recycled holder from showing the previous row's name
              // and value.
              helper.setText(R.id.sender_name, "");
              helper.setText(R.id.text_month_value, "");
          }
      }else {
          // The current user is not the giver, so the item's own avatar and nickname stand for the
          // other party.
          if (!TextUtils.isEmpty(item.getAvatar())) {
              // 显示赠送人的头像
              requestManager.load(ImageUrls.appendWidthWebp(item.getAvatar(), 200))
                      .apply(requestOptions)
                      .placeholder(R.drawable.default_avatar)
                      .error(R.drawable.default_avatar)
                      .into((CircleImageView) helper.getView(R.id.avatar));
              helper.setText(R.id.sender_name, item.getNickname());
              helper.setText(R.id.text_month_value, StringFormats.formatResource(R.string.month_value_format, item.getMonthValue()));
          }else {
              // With no giver avatar, the same transparent image and empty texts are used.
              requestManager.load(R.color.transparent)
                      .apply(requestOptions)
                      .placeholder(R.color.transparent)
                      .error(R.color.transparent)
                      .into((CircleImageView) helper.getView(R.id.avatar));
              helper.setText(R.id.sender_name, "");
              helper.setText(R.id.text_month_value, "");
          }
      }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clear Glide request when the ViewHolder is recycled
        android.widget.ImageView avatarImg = holder.findView(R.id.avatar);
        // Cancels the pending avatar load, so a late result cannot land in the reused view.
        if (avatarImg != null) {
            requestManager.clear(avatarImg);
        }
    }
}

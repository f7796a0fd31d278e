/*
 * Shows users as rows of a super-supporter ranking. Each row loads an avatar through a Glide
 * RequestManager made once from the constructor's context, and the SVIP rank-hint rule decides
 * whether the user's own avatar is replaced by a fixed hidden-avatar image. The row's adapter
 * position picks the medal, background and label images for the first three places and clears them
 * for every later row.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;

import noble.privilege.SvipPrivileges;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ImageUrls;
import glide.ext.GlideHelper;

public class UserSuperSupporterAdapter extends BaseQuickAdapter<User, BaseViewHolder> {
    /**
     * Created once in the constructor and reused for every bind, so all loads are tied to the
     * context that built the adapter.
     */
    private RequestManager requestManager;

    public UserSuperSupporterAdapter(Context context) {
        super(R.layout.item_user_super_supporter);
        requestManager = GlideHelper.withContext(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {

        // When SvipPrivileges.canUseRankHint returns true for the user's SVIP level and rank hint,
        // the fixed hidden-avatar URL is loaded instead of getAvatar().
        String avatarUrl = SvipPrivileges.canUseRankHint(
                item.getSvipLevel(),
                item.getRankHint()
        ) ? "https://image.host.example/user/default_picture/svip_avatar_hide_def.png" : item.getAvatar();

        // The chosen URL is given the 150-size WebP thumbnail suffix. default_avatar shows while
        // the image loads and again if the load fails.
        requestManager.load(ImageUrls.appendThumbnail150Webp(avatarUrl))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into((CircleImageView) helper.getView(R.id.avatar));


        // The rank is the zero-based adapter position. Row 0 gets the top-1 images, row 1 the
        // top-2 images and row 2 the top-3 images, so the list must already be in rank order.
        int rank = helper.getAdapterPosition();
        switch (rank) {
            case 0:
                helper.setImageResource(R.id.rank_img, R.drawable.icon_ranking_top1);
                helper.setImageResource(R.id.mRootView, R.drawable.icon_ranking_top1_bg);
                helper.setImageResource(R.id.rank_top, R.drawable.icon_ranking_txt_top1);
                break;
            case 1:
                helper.setImageResource(R.id.rank_img, R.drawable.icon_ranking_top2);
                helper.setImageResource(R.id.mRootView, R.drawable.icon_ranking_top2_bg);
                helper.setImageResource(R.id.rank_top, R.drawable.icon_ranking_txt_top2);
                break;
            case 2:
                helper.setImageResource(R.id.rank_img, R.drawable.icon_ranking_top3);
                helper.setImageResource(R.id.mRootView, R.drawable.icon_ranking_top3_bg);
                helper.setImageResource(R.id.rank_top, R.drawable.icon_ranking_txt_top3);
                break;
            // Beyond third place the three rank views are cleared; resource 0 leaves each with no image.
            default:
                helper.setImageResource(R.id.rank_img, 0);
                helper.setImageResource(R.id.mRootView, 0);
                helper.setImageResource(R.id.rank_top, 0);
                break;

        }
    }

}

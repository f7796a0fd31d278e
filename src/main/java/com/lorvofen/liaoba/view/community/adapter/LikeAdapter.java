/*
 * Binds each like entry in a load-more list to one row. The row shows the sender's avatar loaded
 * through Glide, the nickname, the signature text and a sex icon chosen from the numeric sex
 * field. A null holder or a null item leaves the row untouched.
 */
package com.lorvofen.liaoba.view.community.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.community.LikeBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import app.util.ResourceUtils;

public final class LikeAdapter extends BaseLoadMoreQuickAdapter<LikeBean, BaseViewHolder> {

    /**
     * Created on the first bound row and reused for every later row, so all avatar loads share one
     * Glide request manager tied to the adapter's context.
     */
    private RequestManager requestManager;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LikeBean likeBean) {
        if (baseViewHolder == null || likeBean == null) {
            return;
        }
        if (requestManager == null) {
            requestManager = Glide.with(getContext());
        }
        requestManager.load(likeBean.getFromAvatar()).into(baseViewHolder.<android.widget.ImageView>getView(R.id.user_avatar));
        baseViewHolder.setText(R.id.user_nickname, likeBean.getFromNickname());
        baseViewHolder.setText(R.id.user_content, likeBean.getSignature());
        // 1 maps to the boy icon and 2 to the girl icon; 0, a negative number or any other value
        // falls to the unknown icon.
        switch (likeBean.getFromSex()) {
            case 1:
                baseViewHolder.setImageDrawable(R.id.user_sex, ResourceUtils.getDrawableFor(getContext(), R.drawable.icon_boy));
                break;
            case 2:
                baseViewHolder.setImageDrawable(R.id.user_sex, ResourceUtils.getDrawableFor(getContext(), R.drawable.icon_girl));
                break;
            default:
                baseViewHolder.setImageDrawable(R.id.user_sex, ResourceUtils.getDrawableFor(getContext(), R.drawable.icon_sex_unknow));
                break;
        }
    }

    protected LikeAdapter() {
        super(0);
    }
}

/*
 * Binds the current user's own couple rows, showing both partners' avatars, their names with sex
 * icons, and the score. Images load through a request manager taken from the context given to the
 * public constructor.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppHelper;

public class RankingListOfMyCpAdapter extends BaseQuickAdapter<RankingCPBean, BaseViewHolder> {
    private RequestManager requestManager;

    /**
     * Uses layout 0 and leaves requestManager null. convert needs requestManager, and only the
     * Context constructor sets it.
     */
    protected RankingListOfMyCpAdapter() {
        super(0);
    }

    /** Rows use item_ranking_list_cp_of_my; avatars load through the given context. */
    public RankingListOfMyCpAdapter(Context context) {
        super(R.layout.item_ranking_list_cp_of_my);
        requestManager = ImageLoader.with(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingCPBean item) {
        // Avatar URLs are loaded as given, without the thumbnail suffix that the other ranking
        // adapters add.
        requestManager.load(item.getAvatar()).into((CircleImageView) helper.getView(R.id.user_avatar1));
        requestManager.load(item.getAccepter_avatar()).into((CircleImageView) helper.getView(R.id.user_avatar2));
        helper.setText(R.id.user_name1, item.getNickname());
        helper.setText(R.id.user_name2, item.getAccepter_nickname());

        AppHelper.setSexDrawable((TextView) helper.getView(R.id.user_name1), item.getSex());
        AppHelper.setSexDrawable((TextView) helper.getView(R.id.user_name2), item.getAccepter_sex());

        helper.setText(R.id.tv_value, item.getValue());
    }
}

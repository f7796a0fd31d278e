/*
 * Binds family member rows: the user number with an "ID:" prefix, the nickname with a sex icon,
 * daily and monthly income texts, and the avatar loaded without resizing. Avatar taps go to the
 * child-click listener registered in the constructor, and one RequestManager built from the given
 * context serves all rows.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppHelper;
import app.util.StringFormats;

import glide.ext.GlideHelper;

public class FamilyMemberAdapter extends BaseLoadMoreQuickAdapter<FamilyMemberBean.Member, BaseViewHolder> {

    private RequestManager requestManager;

    public FamilyMemberAdapter(Context context) {
        super(R.layout.item_family_member_list);
        requestManager = GlideHelper.withContext(context);
        addChildClickViewIds(R.id.image_member_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyMemberBean.Member data) {
        // User number 1234 shows as "ID:1234".
        holder.setText(R.id.text_member_id,"ID:"+data.getUser_no());
        TextView textMemberName= holder.getView(R.id.text_member_name);
        textMemberName.setText(data.getNickname());
        // Sex arrives as a string and is parsed with parseIntSafe before the drawable is chosen.
        AppHelper.setSexDrawable(textMemberName,StringFormats.parseIntSafe(data.getSex()));


        holder.setText(R.id.text_income_day,data.getToday_money());
        holder.setText(R.id.text_income_month,data.getMonth_money());
        // The avatar URL is loaded as given, without the size suffixes the other adapters add.
        requestManager.load(data.getAvatar()).
                into((CircleImageView)holder.getView(R.id.image_member_avatar));
    }
}

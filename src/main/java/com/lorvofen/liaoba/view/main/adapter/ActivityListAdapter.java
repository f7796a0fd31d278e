/*
 * Binds one activity record per row of a load-more list. The base adapter hands each item to
 * convert, which casts it to ActivityBean and passes it to bindActivity. bindActivity picks a
 * background and text colour from the row's position and fills the avatar, room number, title,
 * content and subscriber count. It then sets the subscribe button and the status line according to
 * the activity's status code.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityListAdapter extends BaseLoadMoreQuickAdapter {

    private Context context;
    /**
     * Created once in the constructor from the given context and reused for every row's avatar
     * load.
     */
    private RequestManager requestManager;

    public ActivityListAdapter(Context context) {
        super(R.layout.item_activity_list);
        this.context = context;
        requestManager = ImageLoader.with(context);
    }

    protected void bindActivity(BaseViewHolder holder, ActivityBean activityBean) {
        int bg = R.drawable.activity_item_bg1;
        int color = R.color.text_activity_item1;
        // Rows cycle through four styles by position modulo 4. Position 6 gives 6 % 4 = 2, so bg3
        // and colour 3. Positions 0, 4 and 8 fall to the default and keep style 1, and so does
        // NO_POSITION (-1), whose Java remainder is -1.
        switch (holder.getAdapterPosition() % 4) {
            case 1:
                bg = R.drawable.activity_item_bg2;
                color = R.color.text_activity_item2;
                break;
            case 2:
                bg = R.drawable.activity_item_bg3;
                color = R.color.text_activity_item3;
                break;
            case 3:
                bg = R.drawable.activity_item_bg4;
                color = R.color.text_activity_item4;
                break;
            default:
                break;
        }
        requestManager.load(activityBean.getRoom_avatar()).into((CircleImageView) holder.getView(R.id.room_avatar));
        holder.setText(R.id.room_number, "ID:" + activityBean.getRoom_number());
        holder.setText(R.id.title, activityBean.getTitle());
        holder.setText(R.id.content, activityBean.getContent());
        holder.setText(R.id.tv_subscribe_num, String.valueOf(activityBean.getNumber()));
        // Each status branch sets every view this block touches, so a recycled row keeps no text,
        // icon or visibility from the item it showed before. The first two branches make subscribe
        // visible again because the last branch hides it.
        if (activityBean.getStatus() == 1) {
            //未开始
            holder.getView(R.id.subscribe).setVisibility(View.VISIBLE);
            // Both follow-state branches register the same click on subscribe; only the label
            // tells followed from not followed.
            if (activityBean.Is_follow()) {
                holder.addOnClickListener(R.id.subscribe);
                holder.setText(R.id.subscribe, R.string.subscribed);
            } else {
                holder.addOnClickListener(R.id.subscribe);
                holder.setText(R.id.subscribe, R.string.subscribe);
            }
            GiftTextUtils.setTextDrawable((TextView) holder.getView(R.id.tv_status), R.drawable.icon_countdown, 0);//倒计时
            holder.setText(R.id.tv_status, DateUtils.formatStartTime(activityBean.getStart_time()));
        } else if (activityBean.getStatus() == 2) {
            //进行中
            holder.getView(R.id.subscribe).setVisibility(View.VISIBLE);
            holder.addOnClickListener(R.id.subscribe);
            holder.setText(R.id.subscribe, R.string.join);
            GiftTextUtils.setTextDrawable((TextView) holder.getView(R.id.tv_status), R.drawable.icon_beat3, 0);
            // The online count is passed as the format argument of the activity_status1 string
            // resource.
            holder.setText(R.id.tv_status, context.getString(R.string.activity_status1, activityBean.getOnline_number()));
        } else {
            //已结束
            holder.addOnClickListener(R.id.subscribe);
            holder.setText(R.id.subscribe, R.string.activity_status3);

            GiftTextUtils.setTextDrawable((TextView) holder.getView(R.id.tv_status), R.drawable.icon_countdown, 0);//倒计时
            holder.setText(R.id.tv_status, R.string.activity_status3);
            holder.getView(R.id.subscribe).setVisibility(View.GONE);
        }

        // Background and subscribe colour are applied after the status branches for every status,
        // using the style picked from the position. ColorUtils turns the colour resource id into
        // the value passed to setTextColor.
        holder.setBackgroundRes(R.id.ll_content, bg);
        holder.setTextColor(R.id.subscribe, ColorUtils.getColor(context, color));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindActivity(baseViewHolder, (ActivityBean)o);
    }
}

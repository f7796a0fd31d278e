/*
 * Binds paged transfer records. recordType picks one of two row styles, and currencyType picks the
 * amount format. Both values are fields on the adapter and are read on every bind, so every row
 * uses the same style and format, and the owner must set them and then refresh the list. Avatar
 * taps go to the child-click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DateUtils;
import app.util.ImageUrls;
import app.util.ResourceUtils;
import app.util.StringFormats;
import glide.ext.GlideHelper;

public class TransferAccountRecordAdapter extends BaseLoadMoreQuickAdapter<TransferRecord, BaseViewHolder> {

    private RequestManager imageLoader;

    /**
     * 2 gives minus-sign rows with the other user's details. Any other value, including the
     * default 1, gives plus-sign rows.
     */
    public int recordType = 1;
    /**
     * 2 selects the beans_format string; any other value, including the default 0, uses
     * goldFormat.
     */
    public int currencyType = 0;

    private Context context;

    public TransferAccountRecordAdapter(Context context) {
        super(R.layout.item_transfer_record);
        this.context = context;
        imageLoader = GlideHelper.withContext(context);
        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferRecord item) {
        // Filled from the money field in minus rows and from the gold field in plus rows.
        String amountText = "";
        if(recordType==2){
            if (currencyType == 2) {
//                金豆
                amountText = StringFormats.formatResource(R.string.beans_format, item.getMoney());
            } else {
                amountText = StringFormats.formatResource(R.string.goldFormat, item.getMoney());
            }
            // The other user's name, number and avatar appear only in minus rows.
            helper.getView(R.id.ll_user_detail).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, item.getNickname());
            helper.setText(R.id.tv_id, "ID:"+item.getUser_no());
            imageLoader.load(ImageUrls.appendCircleAvatarWebp(item.getAvatar())).into((CircleImageView)helper.getView(R.id.user_avatar));
            // With a dollar value of 3.5 the text ends in "(＄3.5)". In minus rows the bracket
            // comes from getDollar, while plus rows fill it from getMoney.
            helper.setText(R.id.tv_money, "-"+amountText+"(＄"+item.getDollar()+")");
            helper.setTextColor(R.id.tv_money, ResourceUtils.getColorForContext(context,R.color.text_record_del));
        }else {
            if (currencyType == 2) {
//                金豆
                amountText = StringFormats.formatResource(R.string.beans_format, item.getGold());
            } else {
                amountText = StringFormats.formatResource(R.string.goldFormat, item.getGold());
            }
            // Hiding the block also stops a recycled minus row from showing a stale user in a plus
            // row.
            helper.getView(R.id.ll_user_detail).setVisibility(View.GONE);
            helper.setText(R.id.tv_money, "+"+amountText+"(＄"+item.getMoney()+")");
            helper.setTextColor(R.id.tv_money, ResourceUtils.getColorForContext(context,R.color.text_record_add));
        }
        // Both row styles show the creation time with minute precision.
        helper.setText(R.id.tv_time, DateUtils.formatTimestampString(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
    }


    /**
     * Only stores the value. Rows already on screen change after the owner calls a notify method.
     */
    public void setCurrencyType(int type) {
        this.currencyType = type;
    }

    /**
     * Only stores the value. Rows already on screen change after the owner calls a notify method.
     */
    public void setRecordType(int type) {
        this.recordType = type;
    }
}

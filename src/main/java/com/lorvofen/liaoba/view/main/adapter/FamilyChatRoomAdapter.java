/*
 * Binds family chat-room tiles as squares of side itemSize, showing online count, name, lock
 * marker, a 400px square thumbnail and an optional country flag. The thumbnail and flag share the
 * adapter's RequestManager but use their own request options.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.starvoice.R;

import app.util.ImageUrls;

import java.lang.ref.WeakReference;

import com.bumptech.glide.request.RequestOptions;

// 家族房间适配器
public class FamilyChatRoomAdapter extends BaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {
    private RequestManager requestManager;
    private int itemSize;
    private RequestOptions thumbOptions;
    private RequestOptions countryOptions;



    protected FamilyChatRoomAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoom item) {
        View view = helper.getView(R.id.root_view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width and height are both set to itemSize on each bind, so every tile is square;
        // itemSize 300 gives 300x300 px.
        layoutParams.height=layoutParams.width=itemSize;
        view.setLayoutParams(layoutParams);

        helper.setText(R.id.online_num, String.valueOf(item.getOnline_num()));
        helper.setText(R.id.name, String.valueOf(item.getRoom_name()));
        helper.getView(R.id.is_lock).setVisibility(item.getPassword().isEmpty() ? View.GONE : View.VISIBLE);
        // The weak reference is read back at once, and the null check skips the thumbnail only if
        // get() returns nothing.
        WeakReference<ImageView> weakReference = new WeakReference<>((ImageView) helper.getView(R.id.chat_room_thumb));
        ImageView imageView = weakReference.get();
        if (imageView!=null){
            requestManager.load(ImageUrls.appendFillSquareWebp(item.getRoom_avatar(),400))
                    .apply(thumbOptions).into(imageView);
        }
        // An empty country hides the flag; otherwise the view is shown again for recycled rows and
        // the flag is loaded.
        if (item.getCountry().isEmpty()){
            helper.getView(R.id.country).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.country).setVisibility(View.VISIBLE);
            requestManager.load(item.getCountry())
                    .apply(countryOptions)
                    .into((ImageView) helper.getView(R.id.country));
        }

    }




}

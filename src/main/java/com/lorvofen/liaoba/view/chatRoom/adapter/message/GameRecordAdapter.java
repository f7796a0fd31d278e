/*
 * Lists game records, each row showing the player's avatar and a text line that
 * SpannableUtils.showFingerGameRecord builds from the record. The colored flag is fixed at
 * construction and decides whether each row's text keeps its layout color or is set to the normal
 * text color.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.gartarex.ksbk.baseprojectlib.Base.BaseListAdapter;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader;
import com.lorvofen.liaoba.common.utils.ColorUtils;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;
import app.util.SpannableUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class GameRecordAdapter extends BaseListAdapter<GameRecord, GameRecordAdapter.GameRecordHolder> {

    private boolean colored;
    private RequestManager glide;

    public GameRecordAdapter(Context context, boolean colored) {
        super(context);
        this.colored = colored;
        // A single RequestManager is created from the context here and reused to load the avatar
        // of every row.
        glide = ImageLoader.with(context);
    }


    @Override
    protected void bindItem(GameRecordHolder holder, int position, GameRecord item) {
        glide.load(item.getUser_avatar()).into(holder.avatar);
        // The whole text line is built from the record by SpannableUtils, and this method sets
        // nothing else on the text view.
        SpannableUtils.showFingerGameRecord(getContext(), holder.textDynamic, item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_game_record, parent, false);
        return new GameRecordHolder(itemView);
    }

    class GameRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.text_dynamic)
        TextView textDynamic;

        public GameRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The color is applied once when the holder is created, not in bindItem. When colored
            // is true, the layout's own text color is kept.
            if (!colored) {
                textDynamic.setTextColor(ColorUtils.getColor(getContext(), R.color.text_normal));
            }
        }
    }
}

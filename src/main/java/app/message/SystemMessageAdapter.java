/*
 * Binds system messages to rows of a RecyclerView list. Each row shows the title, the content and
 * the creation time. The image appears only when the message has an image URL, and the link area
 * and a click handler appear only when it has a jump URL. A click goes to handleJump, which picks
 * a screen or chat from the jump type and passes the jump URL as that target's identifier. One
 * Glide request manager, built from the constructor's context, loads the images for every row.
 */
package app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.starvoice.R;

import com.gartarex.ksbk.baseprojectlib.Base.BaseListAdapter;

import app.catalog.LiveRoomLauncher;

import app.util.DateUtils;
import app.util.ImageUrls;

import glide.ext.GlideHelper;

public class SystemMessageAdapter extends BaseListAdapter<SystemMessage, SystemMessageAdapter.ViewHolder> {
    /**
     * Created once in the constructor and shared by every bind, instead of being built again for
     * each row.
     */
    private RequestManager requestManager;
    public SystemMessageAdapter(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        requestManager = GlideHelper.withContext(context);
    }

    /**
     * Looks up the row's child views by id once, when the row is inflated, so convert can reuse
     * them on every rebind of a recycled row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView link;
        TextView content;
        ImageView contentImage;
        LinearLayout linkLayout;



        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            link = itemView.findViewById(R.id.link);
            linkLayout = itemView.findViewById(R.id.ll_link);
            contentImage = itemView.findViewById(R.id.content_img);




        }
    }

    /**
     * Jump types 1 to 10 each open one target with the jump URL. Any other type falls through the
     * switch, so the click does nothing. Types 4 and 9 both enter a live room and differ only in
     * the boolean passed to enterRoom.
     */
    private void handleJump(SystemMessage msg,View v) {
        switch (msg.getJumpType()) {
            case 1:
                // 跳转到web页面
                WebViewActivity.startWithTitle(getContext(), msg.getJump_url(), msg.getTitle());
                break;
            case 2:
                // 跳转到帖子详情
                PostDetailActivity.Companion.start(getContext(), msg.getJump_url(), false);
                break;
            case 3:
                // 话题详情
                TopicDetailActivity.Companion.startById(getContext(), msg.getJump_url());
                break;
            case 4:
                // 直播间
                LiveRoomLauncher.INSTANCE.enterRoom(getContext(), msg.getJump_url(), false);
                break;
            case 5:
                // 活动
                ActivityDetailActivity.start(getContext(), msg.getJump_url());
                break;
            case 6:
                // 群聊详情
                GroupInfoDetailsActivity.start(getContext(), msg.getJump_url(), false);
                break;
            case 7:
                // 单聊
                TencentImManager.Companion.getInstance().startC2CChat(getContext(), msg.getJump_url(), "");
                break;
            case 8:
                // 群聊
                TencentImManager.Companion.getInstance().startGroupChat(getContext(), msg.getJump_url(), "", null);
                break;
            case 9:
                // 直播间
                LiveRoomLauncher.INSTANCE.enterRoom(getContext(), msg.getJump_url(), true);
                break;
            case 10:
                // 个人信息
                UserDetailActivity.start(getContext(), msg.getJump_url());
                break;
        }
    }

    @Override
    protected void convert(ViewHolder holder, int position, SystemMessage item) {
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        // The pattern has no year, so messages from different years with the same month, day and
        // time look the same.
        holder.time.setText(DateUtils.formatTimestampString(item.getCreatetime(),
                "MM-dd HH:mm"
        ));


        // Both branches set the visibility and the listener because rows are recycled. Without the
        // else, a reused row would keep the previous message's link and click target. The jump URL
        // must be non-null; an empty one means the message has no link.
        if (!item.getJump_url().isEmpty()) {
            holder.linkLayout.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> handleJump(item,v));
        } else {
            holder.linkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }

        // Hiding the image on an empty URL keeps a recycled row from still showing an earlier
        // message's image.
        if(item.getImage_url().isEmpty()){
            holder.contentImage.setVisibility(View.GONE);
        }else{
            holder.contentImage.setVisibility(View.VISIBLE);
            requestManager.load(ImageUrls.appendWidthWebp(item.getImage_url(), 720))
                    .into(holder.contentImage);
        }
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Passes attachToRoot as false because the RecyclerView attaches the row itself. The
        // parent is given only so the layout's parameters resolve against it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_system_message, parent, false);
        return new ViewHolder(view);
    }
}

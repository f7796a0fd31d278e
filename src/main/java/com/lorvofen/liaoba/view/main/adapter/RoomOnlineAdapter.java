/*
 * Shows a row of online users' avatars, where each item is an avatar URL string. The viewType
 * fixed at construction picks one style for the whole adapter. Style 1 is 24 dp and shows an
 * empty-slot icon for blank strings; style 2 is 29 dp with a 1 dp border in the colour set by
 * setBorderColor; any other value is 27 dp. Sizes are applied once, when a holder is created, and
 * each item's image is loaded in convert.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DensityUtils;
import app.util.ImageUrls;
import app.util.ResourceUtils;

public class RoomOnlineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private RequestManager requestManager;

    /**
     * This is the adapter-wide style mode, not the RecyclerView item view type passed to
     * onCreateDefViewHolder.
     */
    private int viewType;
    /**
     * A colour resource id read only in style 2. It stays 0 until setBorderColor is called, and a
     * change reaches only rows bound after it.
     */
    private int borderColor;

    public RoomOnlineAdapter(RequestManager requestManager) {
        // Defaults to style 0, which takes the 27 dp default branch.
        this(requestManager, 0);
    }

    public RoomOnlineAdapter(RequestManager requestManager, int viewType) {
        super(R.layout.item_room_online);
        this.requestManager = requestManager;
        this.viewType = viewType;
    }

    public RoomOnlineAdapter(RequestManager requestManager, int viewType, int unused) {
        this(requestManager, viewType);
    }

    /**
     * 设置头像边框颜色
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, String avatar) {
        switch (viewType) {
            case 1:
                // An empty string stands for an empty seat and shows the empty icon instead of
                // loading an image. avatar must be non-null here.
                if (avatar.isEmpty()) {
                    helper.setImageDrawable(R.id.image_user_avatar, ResourceUtils.getDrawable(R.drawable.icon_home_game_online_empty));
                } else {
                    // default_avatar is shown both while the image loads and when the load fails.
                    requestManager
                            .load(ImageUrls.appendThumbnail150Webp(avatar))
                            .placeholder(R.drawable.default_avatar)
                            .error(R.drawable.default_avatar)
                            .into((ImageView) helper.getView(R.id.image_user_avatar));
                }
                break;
            case 2:
                CircleImageView circleImageView = helper.getView(R.id.image_user_avatar);
                // The border colour is applied on every bind, so recycled views pick up the latest
                // setBorderColor value.
                circleImageView.setBorderColor(ResourceUtils.getColor2(borderColor));
                requestManager
                        .load(ImageUrls.appendThumbnail150Webp(avatar))
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(circleImageView);
                break;
            default:
                requestManager
                        .load(ImageUrls.appendThumbnail150Webp(avatar))
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into((ImageView) helper.getView(R.id.image_user_avatar));
                break;
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Sizing runs here, not in convert, so it happens once per created holder instead of on
        // every bind.
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        CircleImageView imageView = baseViewHolder.getViewOrNull(R.id.image_user_avatar);
        // A layout without the avatar view is returned unchanged.
        if (imageView == null) return baseViewHolder;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Switches on the field this.viewType. The parameter of the same name is the RecyclerView
        // item type and plays no part in sizing.
        switch (this.viewType) {
            case 1:
                layoutParams.width = DensityUtils.dpToPx(24.0F);
                layoutParams.height = DensityUtils.dpToPx(24.0F);
                break;
            case 2:
                imageView.setBorderWidth(DensityUtils.dpToPx(1.0F));
                layoutParams.width = DensityUtils.dpToPx(29.0F);
                layoutParams.height = DensityUtils.dpToPx(29.0F);
                break;
            default:
                layoutParams.width = DensityUtils.dpToPx(27.0F);
                layoutParams.height = DensityUtils.dpToPx(27.0F);
                break;
        }
        // Setting the edited params back on the view makes it lay out again at the new size.
        imageView.setLayoutParams(layoutParams);
        return baseViewHolder;
    }
}

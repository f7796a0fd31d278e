/*
 * Connects UserDetailActivity to the views of its inflated layout. The constructor looks up each
 * required view by resource id, casts it to the declared type and stores it in the activity's
 * field. It also attaches click listeners that forward to the activity's onViewClicked handlers.
 * unbind undoes this by clearing those fields and listeners, and can run only once after the
 * constructor, since a second call throws. Views that carry a listener are also kept in this
 * binding's own fields, so unbind can still detach their listeners after the activity's fields are
 * nulled.
 */
package com.lorvofen.liaoba.view.mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that it has
     * already run.
     */
    private UserDetailActivity target;

    /**
     * Held so unbind can remove their listeners; user_send_msg and back get listeners but no
     * activity field, so these fields are the only references kept to them.
     */
    private View viewUserFollow;
    private View viewMore;
    private View viewUserSendMsg;
    private View viewBack;

    @UiThread
    public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so a single lookup serves
        // the cast and the setOnClickListener call.
        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method that needed it in that error.
        view = Utils.findRequiredView(source, R.id.user_follow, "field 'userFollow' and method 'onViewClicked'");
        target.userFollow = Utils.castView(view, R.id.user_follow, "field 'userFollow'", TextView.class);
        viewUserFollow = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // re-enabled on the main thread, so a fast double tap on follow is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and cast together, so a view of the wrong type at
        // user_avatar fails here with an IllegalStateException rather than later with a
        // ClassCastException.
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", CircleImageView.class);
        target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
        target.userNo = Utils.findRequiredViewAsType(source, R.id.user_no, "field 'userNo'", TextView.class);
        target.userInfoLocation = Utils.findRequiredViewAsType(source, R.id.user_info_location, "field 'userInfoLocation'", TextView.class);
        target.userInfoHobby = Utils.findRequiredViewAsType(source, R.id.user_info_hobby, "field 'userInfoHobby'", TextView.class);
        target.userInfoTag = Utils.findRequiredViewAsType(source, R.id.user_info_tag, "field 'userInfoTag'", TextView.class);
        target.userInfoSign = Utils.findRequiredViewAsType(source, R.id.user_info_sign, "field 'userInfoSign'", TextView.class);
        target.recyclerGift = Utils.findRequiredViewAsType(source, R.id.recycler_gift, "field 'recyclerGift'", RecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
        target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userChatRoom = Utils.findRequiredViewAsType(source, R.id.user_chat_room, "field 'userChatRoom'", TextView.class);
        target.textFamily = Utils.findRequiredViewAsType(source, R.id.text_family, "field 'textFamily'", TextView.class);
        target.userLevels = Utils.findRequiredViewAsType(source, R.id.user_levels, "field 'userLevels'", TextView.class);
        // The avatar decoration is bound twice, as a static ImageView and as an SVGA animation
        // view, and both must exist in the layout.
        target.headwearImg = Utils.findRequiredViewAsType(source, R.id.headwear, "field 'headwearImg'", ImageView.class);
        target.headwearSvga = Utils.findRequiredViewAsType(source, R.id.headwear_svga, "field 'headwearSvga'", SVGAImageView.class);
        target.frAvatar = Utils.findRequiredViewAsType(source, R.id.fr_avatar, "field 'frAvatar'", FrameLayout.class);
        target.llAvatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'llAvatar'", RelativeLayout.class);

        target.recyclerMedal = Utils.findRequiredViewAsType(source, R.id.recycler_medal, "field 'recyclerMedal'", RecyclerView.class);
        target.llMedal = Utils.findRequiredViewAsType(source, R.id.ll_medal, "field 'llMedal'", LinearLayout.class);

        target.recyclerMount = Utils.findRequiredViewAsType(source, R.id.recycler_mount, "field 'recyclerMount'", RecyclerView.class);
        target.llMount = Utils.findRequiredViewAsType(source, R.id.ll_mount, "field 'llMount'", LinearLayout.class);

        // The Cp views repeat the avatar, headwear and VIP medal set for a second person; all are
        // required, so the layout must include them even when they are not shown.
        target.userAvatarCp = Utils.findRequiredViewAsType(source, R.id.user_avatar_cp, "field 'userAvatarCp'", CircleImageView.class);
        target.headwearCp = Utils.findRequiredViewAsType(source, R.id.headwear_cp, "field 'headwearCp'", ImageView.class);
        target.frAvatarCp = Utils.findRequiredViewAsType(source, R.id.fr_avatar_cp, "field 'frAvatarCp'", FrameLayout.class);
        target.headwearSvgaCp = Utils.findRequiredViewAsType(source, R.id.headwear_svga_cp, "field 'headwearSvgaCp'", SVGAImageView.class);

        target.vipMedal = Utils.findRequiredViewAsType(source, R.id.vip_medal, "field 'vipMedal'", ImageView.class);
        target.vipMedalCp = Utils.findRequiredViewAsType(source, R.id.vip_medal_cp, "field 'vipMedalCp'", ImageView.class);

        // Bound only for its click; the activity has no field for it, so viewUserSendMsg is the
        // only reference to this view.
        view = Utils.findRequiredView(source, R.id.user_send_msg, "method 'onViewClicked'");
        viewUserSendMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // back calls the no-argument onViewClicked overload, so the activity handles it
                // without receiving the clicked view.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on view
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, activity code that reads these fields gets null, so it must not touch
        // them once the binding is released.
        target.userFollow = null;
        target.userAvatar = null;
        target.userNickname = null;
        target.userNo = null;
        target.userInfoLocation = null;
        target.userInfoHobby = null;
        target.userInfoTag = null;
        target.userInfoSign = null;
        target.recyclerGift = null;
        target.bottomLayout = null;
        target.more = null;
        target.userChatRoom = null;
        target.textFamily = null;
        target.userLevels = null;
        target.headwearImg = null;
        target.headwearSvga = null;

        target.frAvatar = null;
        target.llAvatar = null;
        target.recyclerMedal = null;
        target.llMedal = null;
        target.recyclerMount = null;
        target.llMount = null;
        target.userAvatarCp = null;
        target.headwearCp = null;
        target.frAvatarCp = null;
        target.headwearSvgaCp = null;
        target.vipMedal = null;
        target.vipMedalCp = null;

        // Detaches each listener before dropping the reference, so a late click cannot reach the
        // activity through the anonymous listener that captured target.
        viewUserFollow.setOnClickListener(null);
        viewUserFollow = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewUserSendMsg.setOnClickListener(null);
        viewUserSendMsg = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

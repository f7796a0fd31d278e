/*
 * Plays a gift broadcast banner for each GiftBroadcastMessage. A GiftBroadcastHolder decodes one
 * SVGA animation from assets, starts it and sets the animated broadcast text once decoding
 * finishes. The holder hands itself back through recycleHolder when decoding fails or when the
 * single play of the animation ends. Tapping the animation takes the user to the broadcast's room,
 * and leaves the current room first when it is a different one. An optional PlaybackCallback is
 * told about each new gift and about the dispatcher's release.
 */
package com.lorvofen.liaoba.view.chatRoom.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage;
import com.lorvofen.liaoba.common.utils.DialogUtils;
import com.lorvofen.liaoba.common.utils.GiftTextUtils;
import app.util.SpannableUtils;
import com.lorvofen.liaoba.common.utils.UserUtils;
import chatroom2.ChatRoomManager;
import app.notification.ChatRoomNavigator;
import com.lorvofen.liaoba.view.common.anim.ViewAnimUtil;

public class GiftBroadcastDispatcher extends BaseDispatcher<GiftBroadcastMessage> {

    /**
     * Created on the first showGift and then shared by every holder of this dispatcher.
     */
    private SVGAParser svgaParser;
    private PlaybackCallback playbackListener;

    protected GiftBroadcastDispatcher() {
        super(null, 0);
    }

    @Override
    protected BaseHolder createViewHolder(ViewGroup container) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_gift_broadcast_dispatcher, container, false);
        return new GiftBroadcastHolder(root);
    }

    @Override
    protected boolean areItemsSame(GiftBroadcastMessage oldItem, GiftBroadcastMessage newItem) {
        return false;
    }

    @Override
    public void release() {
        super.release();
        if (playbackListener != null) {
            playbackListener.onRelease();
        }
    }

    public class GiftBroadcastHolder extends BaseHolder {

        @BindView(R.id.svga_image)
        SVGAImageView svgaImage;
        @BindView(R.id.text)
        TextView text;

        public GiftBroadcastHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The animation plays once and is cleared after it stops, so the banner does not stay
            // on its last frame.
            svgaImage.setLoops(1);
            svgaImage.setClearsAfterStop(true);
            svgaImage.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    // The end of the single play returns this holder to the dispatcher.
                    recycleHolder(GiftBroadcastHolder.this);
                }

                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onRepeat() {

                }
            });
        }

        public void showGift(final GiftBroadcastMessage model, boolean isAppend) {
            if (playbackListener != null) {
                playbackListener.onNewGift();
            }
            if (svgaParser == null) {
                svgaParser = new SVGAParser(getContext());
            }
            // Nothing is shown until the parser reports back. On failure the holder is recycled at
            // once; on success the drawable, the animation and the text are set together.
            svgaParser.decodeFromAssets("gift_broadcast.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    recycleHolder(GiftBroadcastHolder.this);
                }

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImage.setImageDrawable(drawable);
                    svgaImage.startAnimation();
                    text.setText(SpannableUtils.createGiftBroadcast(text, model));
                    ViewAnimUtil.playTextAnim(text);
                }
            });
            // The click listener is replaced on each bind, so a tap always refers to the latest
            // message.
            svgaImage.setOnClickListener(view -> {
                onGiftClicked(model, view);
            });
        }

        // Switches to the broadcast's room; leaving another room asks for confirmation when isOwner holds
        private void onGiftClicked(GiftBroadcastMessage model, View view) {
            // First case: a room is open and its id differs from the message's room id.
            if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getRoom() != null && !ChatRoomManager.getInstance().getRoom().getId().equals(model.getRoom_id())) {
                if (ChatRoomManager.getInstance().isOwner(UserUtils.getUserId())) {
                    DialogUtils.showConfirm(getContext(), UserUtils.getString(R.string.chat_room_enter_hint), s -> leaveAndEnter(model, s));
                    return;
                } else {
                    // A non-owner leaves without being asked. The room activity is finished unless
                    // it is already finishing, the room is left, and control falls through to
                    // navigation.
                    if (!ChatRoomManager.getInstance().getActivity().isFinishing()) {
                        ChatRoomManager.getInstance().getActivity().finish();
                    }
                    ChatRoomManager.getInstance().leaveRoom();
                }
            } else if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getRoom() != null) {
                // Second case: the open room is the message's room. A tap does nothing while that
                // room's activity is still running, and reopens the room only when the activity is
                // finishing.
                if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getRoom() != null && ChatRoomManager.getInstance().getRoom().getId().equals(model.getRoom_id())) {
                    if (!ChatRoomManager.getInstance().getActivity().isFinishing()) {
                        return;
                    }
                } else {
                    return;
                }
            }
            // Reached when there is no manager or no room, after a non-owner leaves a different
            // room, or when the same room's activity is finishing.
            ChatRoomNavigator.navigate(getContext(), model.getRoom_id(), model.getText_room(), model.getPassword());
        }

        private void leaveAndEnter(GiftBroadcastMessage model, String status) {
            // Runs once the owner confirms the dialog. It repeats the non-owner leave steps and
            // then navigates.
            if (!ChatRoomManager.getInstance().getActivity().isFinishing()) {
                ChatRoomManager.getInstance().getActivity().finish();
            }
            ChatRoomManager.getInstance().leaveRoom();
            ChatRoomNavigator.navigate(getContext(), model.getRoom_id(), model.getText_room(), model.getPassword());
        }

        @Override
        public void bindData(Object data, boolean isAppend) {
            showGift((GiftBroadcastMessage) data, isAppend);
        }
    }

    public interface PlaybackCallback {

        void onNewGift();

        void onRelease();
    }
}

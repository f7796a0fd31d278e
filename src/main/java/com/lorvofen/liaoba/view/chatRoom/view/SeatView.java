/*
 * Renders one chat room seat as a square cell and keeps it in step with the seat events of
 * ChatRoomSeatListener. onSeatChanged turns the incoming member into a SeatState and hands off to
 * refreshSeat, which redraws the avatar, name, headwear, VIP medal, rank, couple heart and charm
 * badge for that state. Emoji and group-shake animations are parsed asynchronously by the shared
 * SVGAParser. The emojiPlaying flag is raised before parsing and lowered by a failed start, by a
 * parse error, or by the finish callback; the callbacks reach the view only through weak
 * references. initView runs from every constructor and creates the binding and request manager
 * that the other methods use.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import com.bumptech.glide.RequestManager;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.databinding.ViewChatRoomSeatBinding;
import com.lorvofen.starvoice.R;

import app.chatroom.dialog.SeatState;

import app.catalog.NumberFormatter;

import app.util.DisplayUtils;
import app.util.ImageLoader;
import util.ImageRequests;
import app.util.ImageUrls;
import app.util.AppHelper;
import app.util.ResourceUtils;
import app.util.RoomBadgeUtils;
import app.util.SpannableUtils;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import chatroom.seat.ChatRoomSeatListener;
import chatroom2.ChatRoomManager;
import svga.SvgaCallback;
import svga.SvgaDrawable;

public class SeatView extends LinearLayout implements ChatRoomSeatListener {

    /**
     * Translucent white, alpha 0x40 out of 0xFF, used for the seat number text on Empty and Close
     * seats.
     */
    private final int overlayColor = Color.parseColor("#40FFFFFF");
    private ViewChatRoomSeatBinding binding;
    /**
     * Seat number as text, shown in place of a name on Empty and Close seats; set by
     * onSeatChanged.
     */
    private String seatIndex;
    /**
     * Starts as Empty. It picks the refreshSeat branch and decides whether clearSeats,
     * setSeatLockRes and setSeatThemeAsset act at once.
     */
    private SeatState status = SeatState.Empty;
    /**
     * Raised before an emoji or shake parse starts and lowered by EmojiLoadCallback.onError,
     * FinishCallback.onFinished or a failed start. While it is raised, onSeatOperation drops new
     * operations.
     */
    private boolean emojiPlaying = false;
    /**
     * Asset played on an empty seat; the empty string means the default mic icon is shown instead.
     */
    private String seatTheme = "";
    /**
     * Zero means the default lock drawable is used for a closed seat.
     */
    private int lockRes = 0;

    private RequestManager requestManager;
    private SVGAParser svgaParser;

    /**
     * Last non-null member passed to onSeatChanged; it is kept when a null member arrives.
     */
    ChatRoomMember member;
    Context context;
    /**
     * Set only when a local emoji asset starts, so that FinishCallback forwards its chat message
     * once that animation ends.
     */
    private ChatRoomSeatOperationMessage operationMessage;


    public SeatView(Context context) {
        super(context);
        this.context = context;

        initView(context, null);
    }

    public SeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView(context, attrs);
    }

    public SeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    @Override
    public void onSeatChanged(ChatRoomMember member, int seatNum) {
        // seatIndex is updated even when the member is null, so the next refresh shows the new
        // number.
        this.seatIndex = String.valueOf(seatNum);
        // A null member skips refreshSeat and keeps the previous this.member. onSeatOpened(0)
        // always takes the spreadView.stopSpread() branch.
        if (member == null) {
            onSeatOpened(0);
            return;
        }
        // sameMember is true only when the old and new members share a non-empty user id.
        // refreshSeat then skips loadHeadwear, so a running headwear animation is not restarted
        // for the same user.
        boolean sameMember = false;
        if (this.member != null && !TextUtils.isEmpty(member.getUser_id())
                && TextUtils.equals(this.member.getUser_id(), member.getUser_id())) {
            sameMember = true;
        }
        this.member = member;

        // Order sets precedence: a closed seat (status 2) beats an empty user id, which beats a
        // mic ban. For example, status 0, user id "" and voice_status 1 gives Empty, not Ban.
        if (this.member.getStatus() == 2) {
            status = SeatState.Close;
        } else if (this.member.getUser_id().isEmpty()) {
            status = SeatState.Empty;
        } else if (this.member.getVoice_status() == 1) {
            status = SeatState.Ban;
        } else {
            status = SeatState.Fill;
        }
        if (this.member != null && this.member.getVoice_status() == 1) {
            binding.spreadView.resetSpread();
        }
        // Every state but Fill resets the spread here; Fill resets it inside refreshSeat after
        // setting its colour.
        if (status == SeatState.Empty || status == SeatState.Close ||  status == SeatState.Ban) {
            binding.spreadView.resetSpread();
        }

        refreshSeat(sameMember);
    }

    @Override
    public void onMemberJoined(ChatRoomMember member) {
        // A null member is ignored.
        if (member == null) return;
        // A top member gets a disabled charm badge with the charm_2 icon and the treasure text
        // colour. Any other member gets an enabled badge with white text and no top-head image.
        if (member.isTop()) {
            binding.flSeatCharmCalculation.setEnabled(false);
            binding.seatCharmCalculation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.icon_chat_room_seat_charm_2), null, null, null);
            binding.seatCharmCalculation.setTextColor(ResourceUtils.getColor(R.color.chat_room_treasure_text));
        } else {
            binding.flSeatCharmCalculation.setEnabled(true);
            binding.seatCharmCalculation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.icon_chat_room_seat_charm_1), null, null, null);
            binding.seatCharmCalculation.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.charmCalculationTopHead.setImageDrawable(null);
        }
        // onMemberLeft is reused to write the charm value text and the top-head image for this
        // same member.
        onMemberLeft(member);
    }

    @Override
    public void clearSeats() {
        // Only occupied seats, Fill or Ban, play the shake animation.
        if (status == SeatState.Fill || status == SeatState.Ban) {
            // An emoji that is still playing is stopped and cleared first, so the shake replaces
            // it.
            if (emojiPlaying) binding.emojiSvga.stopAnimation(true);
            try {
                // Four loops. The count stays until onSeatOperation sets it back to 1.
                binding.emojiSvga.setLoops(4);
                svgaParser.decodeFromAssets("svga_source/chat_room_shake_together.svga",new EmojiLoadCallback(this));
                // The flag is raised only if the parse call does not throw, and it stays false
                // otherwise.
                emojiPlaying = true;
            } catch (Exception e) {
                emojiPlaying = false;
            }
        }
    }

    @Override
    public void onSeatOpened(int seat) {
        // Seats above 5 that hold an occupant call spreadView.startSpread() instead of spreadView.stopSpread().
        if (seat > 5) {
            // Occupied means the stored member has a non-empty user id. onSeatOpened(6) on an
            // empty seat and onSeatOpened(5) on any seat both stop the spread.
            if (member != null && !TextUtils.isEmpty(member.getUser_id())) {
                binding.spreadView.startSpread();
                return;
            }
        }
        binding.spreadView.stopSpread();

    }

    @Override
    public void onSeatOperation(final ChatRoomSeatOperationMessage operation, String user_id) {
        // Only one emoji animation plays on a seat at a time
        if (emojiPlaying) return;
        // The operation applies only when its user id equals this seat's non-empty member id, so
        // every other seat ignores it.
        if (member != null && !TextUtils.isEmpty(member.getUser_id())  && !TextUtils.isEmpty(user_id) &&  user_id.equals(member.getUser_id())) {
            // The flag is raised before the async parse, so a second operation that arrives during
            // loading is dropped.
            emojiPlaying = true;
            // Cleared first, so a remote emoji that finishes cannot forward the message of an
            // earlier operation.
            operationMessage = null;
            try {
                // Resets the loop count, which clearSeats may have left at 4.
                binding.emojiSvga.setLoops(1);
                // A remote SVGA URL takes priority over emoji_type. A malformed URL throws
                // MalformedURLException, and the catch below lowers the flag.
                if (!TextUtils.isEmpty(operation.getEmoji_svga())){
                    svgaParser.decodeFromURL(new URL(operation.getEmoji_svga()), new EmojiLoadCallback(this));
                }else if (operation.getEmoji_type() > 0){
                    // The local asset is looked up by emoji_type, and its dynamic content is built
                    // from emoji_type and num_result.
                    String skin = DynamicEmoji.getLocalSvga(operation.getEmoji_type());
                    if (!TextUtils.isEmpty(skin)) {
                        svgaParser.decodeFromAssets(skin,new EmojiLoadCallback(this, DynamicEmoji.getLocalEmojiSvgaDynamic(operation.getEmoji_type(),operation.getNum_result())));
                        // The message is stored only in this branch, so FinishCallback forwards a
                        // chat message only after a local emoji finishes.
                        operationMessage = operation;
                    }else {
                        // No asset for this type, so nothing will play and the flag is lowered at
                        // once.
                        emojiPlaying = false;
                    }
                }else {
                    // Neither a URL nor a positive emoji type was given, so nothing plays.
                    emojiPlaying = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                emojiPlaying = false;
            }
        }
    }

    @Override
    public void onMemberLeft(ChatRoomMember member) {
        // Writes the charm value in short English form and the top-head image. A member whose user
        // id is empty leaves the previous text unchanged.
        if (binding != null && !member.getUser_id().isEmpty()) {
            binding.seatCharmCalculation.setText(NumberFormatter.formatShortTenThousand(member.getCharmValue(), Locale.ENGLISH));
            if (member.isTop()) {
                binding.charmCalculationTopHead.setImageDrawable(member.getCharmHeader());
            } else {
                binding.charmCalculationTopHead.setImageDrawable(null);
            }
        }
    }

    public SeatState getStatus() {
        return this.status;
    }

    public void refreshSeat(boolean sameMember) {
        // Nothing is drawn while requestManager is null.
        if (this.requestManager == null) return;
        // The ban badge is hidden on every refresh and shown again only in the Ban branch.
        binding.seatMemberBan.setVisibility(View.GONE);
        switch (status) {
            case Empty:
                // Shows either the seat theme or the default mic icon, depending on seatTheme.
                updateTheme();
                binding.headwear.setImageDrawable(null);
                binding.vipMedal.setImageDrawable(null);
                binding.headwearSvga.stopAnimation(true);
                updateCoupleHeart(false,"");

                binding.seatMemberName.setTextColor(this.overlayColor);
                binding.seatMemberName.setNameStyle(0);
                binding.seatMemberName.setText(this.seatIndex);

                binding.userRank.setVisibility(View.GONE);
                break;
            case Fill:
                hideSeatTheme();
                ImageRequests.loadDrawableWithPlaceholder(this.requestManager, this.member.getAvatar(), R.drawable.default_avatar).into(binding.seatMemberAvatar);
                // Headwear is reloaded only for a new user; see onSeatChanged.
                if (!sameMember) {
                    loadHeadwear();
                }
                // A member with a rank hint is drawn as VIP level 0 for colour, medal and spread
                // colour. Otherwise the effective SVIP level is taken from the VIP level and VIP
                // time.
                int vipLevel = this.member.isRankHint() ? 0 : RoomBadgeUtils.getSvipLevelEffective(this.member.getVipLevel(), this.member.getVipTime());
                binding.seatMemberName.setTextColor(RoomBadgeUtils.getVipColor(vipLevel, R.color.white));
                binding.seatMemberName.setLevelAndHint(vipLevel, this.member.isRankHint());
                binding.seatMemberName.setText(this.member.getName());
                binding.spreadView.setColor(RoomBadgeUtils.getVipNameColor(vipLevel, R.color.white));

                binding.spreadView.resetSpread();

                binding.vipMedal.setImageDrawable(RoomBadgeUtils.getTimedMedalDrawable(vipLevel, this.member.getVipTime()));

                // The rank badge appears only for a positive rank without a hint: rank 3 shows
                // "3", and rank 0 hides the badge.
                if (this.member.getUserRank() > 0 && !this.member.isRankHint()) {
                    binding.userRank.setVisibility(View.VISIBLE);
                    binding.userRank.setText(String.valueOf(this.member.getUserRank()));
                } else {
                    binding.userRank.setVisibility(View.GONE);
                }
                // onMemberLeft refreshes the charm text and the top-head image for the current
                // member.
                onMemberLeft(this.member);
                updateCoupleHeart(this.member.isShowCoupleHeart, this.member.getCpHeartEffect());
                break;
            case Close:
                hideSeatTheme();
                // Uses the lock resource set by setSeatLockRes, or the default lock when it is 0.
                requestManager.load(lockRes == 0 ? R.drawable.chat_room_seat_icon_lock : lockRes).into(binding.seatMemberAvatar);
                binding.seatMemberName.setTextColor(this.overlayColor);
                binding.seatMemberName.setNameStyle(0);
                binding.seatMemberName.setText(this.seatIndex);

                binding.headwear.setImageDrawable(null);
                binding.vipMedal.setImageDrawable(null);
                binding.headwearSvga.stopAnimation(true);

                binding.userRank.setVisibility(View.GONE);
                updateCoupleHeart(false,"");

                break;
            case Ban:
                hideSeatTheme();
                // The ban badge is shown only when the banned member is the signed-in user, whose
                // id comes from AppHelper.getUserId.
                if (this.member.getUser_id().equals(AppHelper.getUserId()))
                    binding.seatMemberBan.setVisibility(View.VISIBLE);
                ImageRequests.loadDrawableWithPlaceholder(this.requestManager, this.member.getAvatar(), R.drawable.default_avatar).into(binding.seatMemberAvatar);
                if (!sameMember) {
                    loadHeadwear();
                }
                // Same VIP derivation as Fill. The spread colour is not set here because
                // onSeatChanged has already reset the spread.
                int vipLevel3 = this.member.isRankHint() ? 0 : RoomBadgeUtils.getSvipLevelEffective(this.member.getVipLevel(), this.member.getVipTime());
                binding.seatMemberName.setTextColor(RoomBadgeUtils.getVipColor(vipLevel3, R.color.white));
                binding.seatMemberName.setLevelAndHint(vipLevel3, this.member.isRankHint());
                binding.seatMemberName.setText(this.member.getName());

                binding.vipMedal.setImageDrawable(RoomBadgeUtils.getTimedMedalDrawable(vipLevel3, this.member.getVipTime()));
                if (this.member.getUserRank() > 0 && !this.member.isRankHint()) {
                    binding.userRank.setVisibility(View.VISIBLE);
                    binding.userRank.setText(String.valueOf(this.member.getUserRank()));
                } else {
                    binding.userRank.setVisibility(View.GONE);
                }
                onMemberLeft(this.member);
                updateCoupleHeart(this.member.isShowCoupleHeart, this.member.getCpHeartEffect());
                break;
        }
        // Runs after every branch, Empty and Close included, whenever a member is stored. The
        // stored member is null only until the first non-null onSeatChanged.
        if (member != null) {
            binding.flSeatCharmCalculation.setEnabled(!this.member.isTop());
            binding.seatCharmCalculation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(this.member.isTop() ? R.drawable.icon_chat_room_seat_charm_2 : R.drawable.icon_chat_room_seat_charm_1), null, null, null);
            binding.seatCharmCalculation.setTextColor(ResourceUtils.getColor(this.member.isTop() ? R.color.chat_room_treasure_text : R.color.white));

            // itemType 0 removes the charm badge. Otherwise it is visible for an occupied seat and
            // INVISIBLE, keeping its space, for an empty one.
            if (this.member.getItemType() == 0){
                binding.flSeatCharmCalculation.setVisibility(GONE);
            } else {
                binding.flSeatCharmCalculation.setVisibility(!TextUtils.isEmpty(member.getUser_id()) ? VISIBLE : INVISIBLE);

            }
            binding.charmCalculationTopHead.setImageDrawable(this.member.isTop() ? this.member.getCharmHeader() : null);

            // A seat_voice_status of 1 shows the locked-mic icon.
            binding.seatLockMic.setVisibility(member.getSeat_voice_status() == 1 ? View.VISIBLE : View.GONE);
            // The user-type icon is drawn as a compound drawable on the name.
            SpannableUtils.setCompoundDrawable(binding.seatMemberName,member.getUser_type_res(),0);

        }
    }


    /**
     * Stops and clears the emoji and headwear animations; the couple heart and the seat theme keep
     * running.
     */
    public void stopAnimations() {
        if (binding != null)
            binding.emojiSvga.stopAnimation(true);
        if (binding != null)
            binding.headwearSvga.stopAnimation(true);
    }

    public void applySize(int size) {
        ViewGroup.LayoutParams clContentLayoutParams = binding.clContent.getLayoutParams();
        clContentLayoutParams.width = size;
        clContentLayoutParams.height = size;
        binding.clContent.setLayoutParams(clContentLayoutParams);

        // The avatar takes about two thirds of the seat, rounded to the nearest pixel
        ViewGroup.LayoutParams avatarLayoutParams = binding.seatMemberAvatar.getLayoutParams();
        // For example, size 300 gives (int)(197.73 + 0.5) = 198.
        avatarLayoutParams.width = (int) (size * 0.6591 + 0.5);
        avatarLayoutParams.height = avatarLayoutParams.width;

        // The spread starts at the avatar edge and grows at most to the cell edge. With size 300
        // the radius is 99 and the max radius is 150 - 99 = 51.
        binding.spreadView.setRadius(avatarLayoutParams.width / 2);
        binding.spreadView.setMaxRadius((size / 2) - (avatarLayoutParams.width / 2));
        binding.seatMemberName.setMaxWidth(size);
    }

    private void initView(Context context, AttributeSet attrs) {
        int size = DisplayUtils.getCachedFifthWidth();
        if (attrs != null) {
            // The styled attributes are obtained and recycled at once, and no value is read from
            // them.
            context.obtainStyledAttributes(attrs, com.lorvofen.liaoba.R.styleable.P2).recycle();
        }
        // Inflated with this view as the attached parent, so the seat layout becomes this view's
        // content.
        binding = ViewChatRoomSeatBinding.inflate(LayoutInflater.from(context),this,true);
        applySize(size);
        // Only an argument of 2 shifts margins, so this call changes nothing.
        adjustMargins(0);
        // Placeholder is transparent, so nothing flashes while an avatar loads.
        this.requestManager = ImageLoader.getSingleton().loadWithPlaceholder(context, R.color.transparent);
        this.svgaParser = SVGAParser.Companion.shareParser();
        binding.emojiSvga.setLoops(1);
        binding.emojiSvga.setClearsAfterStop(true);
        // When an emoji ends, this callback lowers emojiPlaying and may forward the stored chat
        // message.
        binding.emojiSvga.setCallback(new FinishCallback(this));
    }

    private void hideSeatTheme() {
        if (binding.seatTheme.getVisibility() == View.VISIBLE) binding.seatTheme.setVisibility(View.GONE);
    }

    private void loadHeadwear() {
        // A rank-hint member gets a fixed mystery headwear image, and no SVGA is loaded for them.
        if (this.member.isRankHint()) {
            binding.headwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_svip_mystery_chat_room_user_headwear));
            return;
        }
        // Animated headwear takes priority over static headwear. Loops 0 makes SVGAImageView
        // repeat it until it is stopped.
        if (!this.member.getHearwearSvga().isEmpty()) {
            binding.headwearSvga.setLoops(0);
            binding.headwearSvga.setClearsAfterStop(true);

            try {
                // The couple avatar is passed on only for CP level 3 or higher with both a CP id
                // and a CP avatar. Otherwise it is "" and HeadwearLoadCallback adds no dynamic
                // image.
                String cpAvatar = this.member.getCpLevel() >= 3 && !TextUtils.isEmpty(this.member.getCpId()) && !TextUtils.isEmpty(this.member.getCpAvatar()) ? ImageUrls.appendCircleAvatarWebp(this.member.getCpAvatar()) : "";
                // A malformed headwear URL is only logged, and the headwear views keep what they
                // showed before.
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(this.member.getHearwearSvga()), new HeadwearLoadCallback(this, cpAvatar));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(this.member.getHeadwear()) && this.requestManager != null) {
            binding.headwearSvga.stopAnimation(true);
            this.requestManager.load(this.member.getHeadwear()).placeholder(R.color.transparent).error(R.color.transparent).into(binding.headwear);
        } else {
            binding.headwearSvga.stopAnimation(true);
            binding.headwear.setImageDrawable(null);
        }
    }


    private void updateTheme() {
        // With no theme, the default mic icon fills the avatar and the theme view is hidden.
        if (TextUtils.isEmpty(this.seatTheme)) {
            if (this.requestManager != null) {
                this.requestManager.load(R.drawable.chat_room_seat_icon_mic)
                        .into(binding.seatMemberAvatar);
            }
            hideSeatTheme();
        } else if (binding.seatTheme.getVisibility() == View.GONE) {
            if (this.requestManager != null) {
                // The avatar is cleared to transparent so the playing theme is seen on its own.
                this.requestManager.load(R.color.transparent).into(binding.seatMemberAvatar);
            }
            binding.seatTheme.setVisibility(View.VISIBLE);
            binding.seatTheme.play(seatTheme);
        }
    }


    private void adjustMargins(int dp) {
        // The argument acts as a switch, not a distance. Only 2 applies fixed 3dp, 3dp and 2dp
        // offsets, and these add to the current margins, so two calls shift them twice.
        if (dp != 2) return;
        if (binding.userRank.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) binding.userRank.getLayoutParams();
            params.setMarginEnd(params.getMarginEnd() + DisplayUtils.dpToPx(3.0F));
            binding.userRank.setLayoutParams(params);
        }

        if (binding.vipMedal.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) binding.vipMedal.getLayoutParams();
            params.setMarginStart(params.getMarginStart() + DisplayUtils.dpToPx(3.0F));
            params.bottomMargin += DisplayUtils.dpToPx(3.0F);
            binding.vipMedal.setLayoutParams(params);
        }

        if (binding.seatLockMic.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) binding.seatLockMic.getLayoutParams();
            params.setMarginEnd(params.getMarginEnd() + DisplayUtils.dpToPx(2.0F));
            binding.seatLockMic.setLayoutParams(params);
        }
    }

    public void updateCoupleHeart(boolean show_couple_heart, String url) {
        if (show_couple_heart) {
            // Plays only when the heart is hidden and the URL is non-empty. A show request with an
            // empty URL neither plays a heart nor hides one that is already showing.
            if (!TextUtils.isEmpty(url) && binding.coupleHeartSvga.getVisibility() == GONE) {
                binding.coupleHeartSvga.setVisibility(VISIBLE);
                binding.coupleHeartSvga.play(url);
            }
        }else {
            // Hiding stops the animation with a clear, then removes the view.
            if (binding.coupleHeartSvga.getVisibility() == VISIBLE) {
                binding.coupleHeartSvga.stopAnimation(true);
                binding.coupleHeartSvga.setVisibility(GONE);
            }
        }

    }

    @Override
    public void setSeatLockRes(int lockRes) {
        this.lockRes = lockRes;

        // The new lock drawable is applied at once only on a closed seat; otherwise it is kept for
        // the next Close refresh.
        if (status == SeatState.Close) {
            this.requestManager.load(lockRes == 0 ? R.drawable.chat_room_seat_icon_lock : lockRes)
                    .into(binding.seatMemberAvatar);
        }
    }

    @Override
    public void setSeatThemeAsset(String seatTheme) {
        this.seatTheme = seatTheme;
        // The new theme is applied at once only on an empty seat; otherwise the Empty branch of
        // refreshSeat picks it up later.
        if (status == SeatState.Empty) {
            updateTheme();
        }
    }

    public void setStatus(SeatState state) {
        this.status = state;
        // Passing false forces a headwear reload for Fill and Ban.
        refreshSeat(false);
    }

    /**
     * Holds the seat weakly, so a pending parse does not keep a detached view in memory.
     */
    static class EmojiLoadCallback implements SVGAParser.ParseCompletion {
        WeakReference<SeatView> seatRef;
        SVGADynamicEntity svgaOptions;


        private EmojiLoadCallback(SeatView seat) {
            this.seatRef = new WeakReference(seat);
        }
        private EmojiLoadCallback(SeatView seat, SVGADynamicEntity options) {
            this.seatRef = new WeakReference(seat);
            this.svgaOptions = options;
        }

        @Override
        public void onComplete(SVGAVideoEntity sVGAVideoEntity) {
            if (seatRef == null || seatRef.get() == null) return;
            ViewChatRoomSeatBinding binding = getBinding(seatRef.get());
            if (binding == null) return;
            SvgaDrawable drawable;
            // Dynamic options come only from the local emoji branch of onSeatOperation; the URL
            // emoji and the shake animation play without them.
            if (svgaOptions == null) {
                drawable = new SvgaDrawable(sVGAVideoEntity);
            }else {
                drawable = new SvgaDrawable(sVGAVideoEntity, svgaOptions);
            }
            binding.emojiSvga.setImageDrawable(drawable);
            // When playback ends, the FinishCallback registered in initView runs.
            binding.emojiSvga.startAnimation();
        }

        @Override
        public void onError() {
            if (seatRef == null || seatRef.get() == null) return;
            // A failed parse lowers the flag so the next emoji can play.
            setEmojiPlaying(seatRef.get(), false);
        }
    }

    static class FinishCallback implements SvgaCallback {
        WeakReference<SeatView> seatRef;
        private FinishCallback(SeatView seat) {
            this.seatRef = new WeakReference(seat);
        }
        @Override
        public void onStep(int i, double v) {

        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onFinished() {
            if (seatRef == null || seatRef.get() == null) return;
            // Lowers the flag before forwarding, so a new operation can start right after the
            // message is sent.
            setEmojiPlaying(seatRef.get(), false);
            // Forward the chat message of a finished emoji animation
            if (getOperationMessage(seatRef.get()) != null && getOperationMessage(seatRef.get()).getChatRoomMessage() != null) {
                ChatRoomManager.getInstance().sendMessage(getOperationMessage(seatRef.get()).getChatRoomMessage());
                // Cleared after sending, so each stored message is forwarded once.
                setOperationMessage(seatRef.get(), null);
            }
        }

    }


    /**
     * Builds the animated headwear with an optional couple avatar placed in the "sender_avatar"
     * slot.
     */
    static class HeadwearLoadCallback implements SVGAParser.ParseCompletion {
        WeakReference<SeatView> seatRef;
        private final String url;
        private HeadwearLoadCallback(SeatView seat, String url) {
            this.seatRef = new WeakReference<>(seat);
            this.url = url;
        }



        @Override
        public void onComplete(SVGAVideoEntity sVGAVideoEntity) {

            if (seatRef == null || seatRef.get() == null || getBinding(seatRef.get()) == null) return;
            SVGAImageView headwearSvga = getBinding(seatRef.get()).headwearSvga;
            if (headwearSvga == null) return;

            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            // Only an http or https URL, as checked by URLUtil.isNetworkUrl, fills the slot;
            // otherwise an empty dynamic entity is used.
            if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
                dynamicEntity.setDynamicImage(url, "sender_avatar");
            }
            SvgaDrawable drawable = new SvgaDrawable(sVGAVideoEntity, dynamicEntity);
            headwearSvga.setImageDrawable(drawable);
            headwearSvga.startAnimation();
        }

        @Override
        public void onError() {

        }
    }



    /**
     * The static callbacks use these accessors to read and change state on the view they reference
     * weakly.
     */
    private static void setEmojiPlaying(SeatView seatView,boolean playing) {
        seatView.emojiPlaying = playing;
    }

    private static ViewChatRoomSeatBinding getBinding(SeatView seatView) {
        return seatView.binding;
    }

    private static ChatRoomSeatOperationMessage getOperationMessage(SeatView seatView) {
        return seatView.operationMessage;
    }

    private static void setOperationMessage(SeatView seatView,ChatRoomSeatOperationMessage operation) {
        seatView.operationMessage = operation;
    }


}

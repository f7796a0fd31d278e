/*
 * Binds an incoming text message in a chat room and turns it into one of several rich forms chosen
 * by message type. onBind first fills the sender's name, bubble background and badges, then writes
 * the text in a fixed order: finger guessing or plain text, dice images, the gift line, then a
 * switch for seat operations, game hints and @mentions. Later steps overwrite the text and the
 * shared action button set by earlier ones. A quoted reply, if present, is shown last. Each tap
 * goes to an optional callback in the TextMessageListeners object passed as the holder payload,
 * and a null payload or listener just drops the tap.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;
import com.stfalcon.chatkit.commons.models.AtUser;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.ImageUrls;
import app.util.RoomBadgeUtils;
import app.util.SpannableUtils;
import app.util.StringFormats;

import chatroom.games.LudoIcons;

import java.util.ArrayList;

public class ChatRoomCustomIncomingTextMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {

    /**
     * Kept so long-press callbacks receive the whole row rather than only the text view.
     */
    private View rootView;
    private TextViewUserName userNameView;
    private TextView levelsView;
    private TextView medalsView;
    private TextView familyView;
    private ImageView svipIcon;
    /**
     * Shared action button: it reads "PK" for finger guessing, and the game hints reuse it as
     * watch or join, each replacing its text and click handler.
     */
    private TextView fingerGuessingView;
    private LinearLayout bubbleLayout;
    private TextView rankView;
    private View rebateGiftView;
    private View quoteView;
    private TextView quoteTextView;

    public ChatRoomCustomIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        rootView = itemView;
        userNameView = itemView.findViewById(R.id.user_name);
        levelsView = itemView.findViewById(R.id.user_levels);
        medalsView = itemView.findViewById(R.id.user_medals);
        familyView = (TextView) itemView.findViewById(R.id.text_family);
        svipIcon = (ImageView) itemView.findViewById(R.id.icon_svip);
        fingerGuessingView = itemView.findViewById(R.id.chat_room_finger_guessing);
        bubbleLayout = (LinearLayout) itemView.findViewById(R.id.bubble);
        rankView = (TextView) itemView.findViewById(R.id.user_rank);
        rebateGiftView = itemView.findViewById(R.id.rebate_gift);
        quoteView = itemView.findViewById(R.id.view_quote);
        quoteTextView = itemView.findViewById(R.id.tv_quote);
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        ChatRoomUser user = message.getUser();
        // The payload must be a TextMessageListeners or null, or this cast throws.
        TextMessageListeners listeners = (TextMessageListeners) payload;
        userAvatar.setOnClickListener(view -> {
            if (listeners != null) {
                if (listeners.userClickListener != null) {
                    listeners.userClickListener.onUserClick(message.getUser());
                }
            }
        });
        if (userNameView != null) {
            userNameView.setText(message.getUser().getName());
            userNameView.applyVipLevel(RoomBadgeUtils.getSvipLevelEffective(user.getVip(), user.getVip_time()),user.isRankHint());
        }
        int bubbleRes = RoomBadgeUtils.getRoomBubbleRes(user.getVip(), user.getVip_time());
        // The resource bubble is set first so it stays as the background when there is no bubble
        // URL or imageLoader is null.
        bubbleLayout.setBackgroundResource(bubbleRes);
        if (!TextUtils.isEmpty(user.getBubble_url())&&null!=imageLoader) {
            imageLoader.loadBackground(bubbleLayout,user.getBubble_url(),bubbleRes);
        }
        // A rank-hint user gets no rank, family, SVIP, level or medal display. Emptying the texts
        // keeps a recycled row from showing the previous sender's badges.
        if (!user.isRankHint()) {
            if (user.getUser_rank() > 0) {
                rankView.setVisibility(View.VISIBLE);
                rankView.setText(String.valueOf(user.getUser_rank()));
            } else {
                rankView.setVisibility(View.GONE);
            }
            // getFamily_name() must not be null, since isEmpty is called on it directly.
            if (user.getFamily_name().isEmpty()) {
                familyView.setVisibility(View.GONE);
            } else {
                familyView.setVisibility(View.VISIBLE);
                familyView.setText(user.getFamily_name());
            }

            RoomBadgeUtils.setSvipBadgeIcon(svipIcon, user.getSVIP());


            if (null != levelsView) {
                RoomBadgeUtils.setBadgeTextWithNice(levelsView, user.getWealth_level(), user.getCharm_level(), user.getIs_nice_number(), user.getVip(),user.getVip_time());
            }

            if (null != medalsView) {
                RoomBadgeUtils.setMedalTextList(medalsView, user.getMedals(), user.getVip(), user.getVip_time());
            }
        } else {
            rankView.setVisibility(View.GONE);
            familyView.setVisibility(View.GONE);
            svipIcon.setVisibility(View.GONE);
            if (null != levelsView) {
                levelsView.setText("");
            }
            if (null != medalsView) {
                medalsView.setText("");
            }
        }

        // The whole block, including writing plain text, runs only when the action button exists
        // in the layout.
        if (fingerGuessingView != null) {
            // Type 5 with finger-guessing data: step 1 shows the PK button, while any other step
            // hides it and makes the text itself clickable with the same callback. In both cases
            // showGiftText draws the text with the gift thumbnail and count.
            if (message.getMessage_type() == 5 && null != message.getFinger_guessing()) {
                ChatRoomMessage.FingerGuessing finger_guessing = message.getFinger_guessing();
                if (finger_guessing.getStep() == 1) {
                    fingerGuessingView.setVisibility(View.VISIBLE);
                    fingerGuessingView.setText("PK");
                    fingerGuessingView.setOnClickListener(view -> {
                        if (listeners != null) {
                            if (listeners.fingerGuessingListener != null) {
                                listeners.fingerGuessingListener.onFingerGuessingClick(message.getUser(), message.getFinger_guessing());
                            }
                        }
                    });
                } else {
                    text.setOnClickListener(view -> {
                        if (listeners != null) {
                            if (listeners.fingerGuessingListener != null) {
                                listeners.fingerGuessingListener.onFingerGuessingClick(message.getUser(), message.getFinger_guessing());
                            }
                        }
                    });
                    fingerGuessingView.setVisibility(View.GONE);
                }

                SpannableUtils.showGiftText(BaseApplication.getInstance(), text, message.getText(), finger_guessing.getGift_thumb(), finger_guessing.getGift_number());

            } else {
                // Plain messages hide the button and clear the text's click handler and
                // clickability, so a row recycled from a finger-guessing message keeps no old
                // handler.
                fingerGuessingView.setVisibility(View.GONE);
                text.setText(message.getText());
                text.setOnClickListener(null);
                text.setClickable(false);
            }
        }

        // Dice results replace the text with the images from getPointDrawables, after an empty
        // leading string.
        if (message.getMessage_type() == 6 && null != message.getDice() && null != message.getDice().getPoints_list()) {
            //骰子
            SpannableUtils.showDiceResult(text, "", message.getDice().getPointDrawables());
        }
        // Gift types 7, 9 and 10 build the prefix, the accepter, a space, a newline and a
        // placeholder character that the gift image replaces.
        if ((message.getMessage_type() == 7 || message.getMessage_type() == 9 || message.getMessage_type() == 10) && message.getGift() != null) {
            GiftGiveResult giftGiveResult = message.getGift();
            String chat_room_gift_give_to = AppHelper.getStringById(R.string.chat_room_gift_give_to);
            // Example: with prefix "To" and accepter "Ann" the string is "To Ann \ng", 9 long, so
            // the image spans index 8 to 9 and covers only the trailing g. The count is appended
            // after it, and the colour span covers 0 to 2, the prefix alone.
            String contentText = chat_room_gift_give_to + " " + giftGiveResult.getAccepter() + " \ng";
            SpannableStringBuilder spannableStringBuilder = SpannableUtils.createUrlImageText(text, contentText, ImageUrls.appendWidthWebp(giftGiveResult.getGift_url(), 100), contentText.length() - 1, contentText.length());
            spannableStringBuilder.append(SpannableUtils.createGiftNumberSpan(giftGiveResult.getGift_number()));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#fcfac234"));
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, chat_room_gift_give_to.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setText(spannableStringBuilder);
            // The rebate button shows only for gift messages where isReceivedGift() is true, and
            // it passes the message sender to the callback. Every other case hides it so recycled
            // rows don't keep it.
            if (message.isReceivedGift()) {
                rebateGiftView.setVisibility(View.VISIBLE);
                rebateGiftView.setOnClickListener(view -> {
                    if (listeners != null) {
                        if (listeners.giftClickListener != null) {
                            listeners.giftClickListener.onGiftClick(user);
                        }
                    }
                });
            } else {
                rebateGiftView.setVisibility(View.GONE);
            }
        } else {
            rebateGiftView.setVisibility(View.GONE);
        }

        // Runs after the blocks above, so these types' text and button state win over what those
        // blocks set, including the finger-guessing block hiding the button.
        switch (message.getMessage_type()) {
            case 110:
                //座位操作
                ChatRoomSeatOperationMessage chatRoomSeatOperationMessage = message.getChatRoomSeatOperationMessage();
                showSeatOperation(text, chatRoomSeatOperationMessage);
                break;
            case 113:
                //游戏开始提示
                SpannableStringBuilder gameStartBuilder = buildGameStartHint(message.getGameType(), listeners, user);
                text.setText(gameStartBuilder);
                break;
            case 112:
                //游戏创建提示
                SpannableStringBuilder gameCreateBuilder = buildGameCreateHint(message.getGameType(), listeners, user);
                text.setText(gameCreateBuilder);
                break;
            // Case 2 falls through into default, which does nothing more.
            case 2:
                //可点击的@消息
                applyAtUserSpans(text, message, listeners);
            default:
                break;
        }

        // A quote shows only for non-empty quote text and is hidden otherwise, so a recycled row
        // drops an old quote.
        if (!TextUtils.isEmpty(message.getQuoteText())) {
            quoteView.setVisibility(View.VISIBLE);
            quoteTextView.setText(message.getQuoteText());
            quoteView.setOnClickListener(view -> {
                if (listeners != null && listeners.quoteClickListener != null) {
                    listeners.quoteClickListener.onClick(message.getQuoteText());
                }
            });
        } else {
            quoteView.setVisibility(View.GONE);
        }

        text.setOnLongClickListener(view -> onMessageLongClick(listeners, message, view));
        // Asks for a new layout pass after all text changes, so the row is measured again for the
        // new length and any image spans.
        text.requestLayout();

    }

    /**
     * Builds the hint from the game name and turns the action button into a watch button that
     * reports action 2 for this game type; the user argument is not read.
     */
    private SpannableStringBuilder buildGameStartHint(int gameType, TextMessageListeners listeners, ChatRoomUser user) {
        String hint = StringFormats.formatResource(R.string.game_start_hint, LudoIcons.INSTANCE.getGameName(gameType));
        SpannableStringBuilder gameStartBuilder = new SpannableStringBuilder(hint);
        if (fingerGuessingView != null) {
            fingerGuessingView.setVisibility(View.VISIBLE);
            fingerGuessingView.setText(R.string.watch);
            fingerGuessingView.setOnClickListener(view -> {
                if (listeners != null) {
                    if (listeners.gameActionListener != null) {
                        listeners.gameActionListener.onGameAction(gameType, 2);

                    }
                }

            });
        }
        return gameStartBuilder;
    }

    /**
     * Same as the start hint, but it uses the join label and action 1, so a GameActionListener
     * tells the two apart by that number.
     */
    private SpannableStringBuilder buildGameCreateHint(int gameType, TextMessageListeners listeners, ChatRoomUser user) {
        String hint = StringFormats.formatResource(R.string.game_create_hint, LudoIcons.INSTANCE.getGameName(gameType));
        SpannableStringBuilder gameCreateBuilder = new SpannableStringBuilder(hint);
        if (fingerGuessingView != null) {
            fingerGuessingView.setVisibility(View.VISIBLE);
            fingerGuessingView.setText(R.string.join);
            fingerGuessingView.setOnClickListener(view -> {
                if (listeners != null) {
                    if (listeners.gameActionListener != null) {
                        listeners.gameActionListener.onGameAction(gameType, 1);
                    }
                }

            });
        }
        return gameCreateBuilder;
    }

    /**
     * Returns true in every case so the long press is consumed; the callback gets the row root
     * view.
     */
    private boolean onMessageLongClick(TextMessageListeners listeners, ChatRoomMessage message, View view) {
        if (listeners != null) {
            if (listeners.longClickListener != null) {
                listeners.longClickListener.onLongClick(rootView, message);
            }
        }
        return true;
    }

    private void applyAtUserSpans(TextView textView, ChatRoomMessage message, TextMessageListeners listeners) {
        String text = message.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (message.getAtUserList() == null || message.getAtUserList().size() == 0) {
            return;
        }
        int linkTextColor = Color.parseColor("#f96101");
        int atUserBgColor = Color.parseColor("#fafe44");
        int indexTag = 0;
        final String userId = AppHelper.getUserId();
        // ClickableSpan taps reach onClick only with LinkMovementMethod set on the view.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(text);
        for (AtUser atUser : message.getAtUserList()) {
            // Entries with a blank user id or user name are skipped; the visible token below is
            // built from getName().
            if (AppHelper.hasBlank(atUser.getUserId(), atUser.getUserName())) {
                continue;
            }
            String atUserName = "@" + atUser.getName();

            int startIndex = text.indexOf(atUserName, indexTag);
            int endIndex = atUserName.length() + startIndex;
            // A missing name gives startIndex -1 and endIndex equal to its length minus 1.
            // indexTag then resets to 0 if it is already past that value and takes that value
            // otherwise, so from 12 a missing "@Zed" drops it to 0 and from 0 sets it to 3. The
            // range check below then skips the entry.
            if (indexTag > endIndex) {
                indexTag = 0;
            } else {
                indexTag = endIndex;
            }
            if (startIndex < 0 || endIndex < 0 || startIndex >= text.length() || endIndex > text.length()) {
                continue;
            }
            // Only the current user's own mention gets the background colour, while every matched
            // mention gets the clickable span.
            if (userId.equals(atUser.getId())) {
                //只需要对自己加背景色
                BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(atUserBgColor);
                spannableString.setSpan(backgroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // On a tap, the span builds a ChatRoomUser from the mention's id and user name, with
            // an empty third argument, and passes it to the user-click callback.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listeners != null && listeners.userClickListener != null) {
                        listeners.userClickListener.onUserClick(new ChatRoomUser(atUser.getId(), atUser.getUserName(), ""));
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(linkTextColor);
                }
            };
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        textView.setText(spannableString);
    }

    /**
     * 座位操作
     */
    private void showSeatOperation(TextView textView, ChatRoomSeatOperationMessage
            chatRoomSeatOperationMessage) {
        // A null operation clears the text. Otherwise the number images from DynamicEmoji win when
        // there are any, then a single image loaded from the emoji URL, and empty text as the last
        // choice.
        if (null == chatRoomSeatOperationMessage) {
            textView.setText("");
            return;
        }
        ArrayList<Integer> resultImages = DynamicEmoji.getResultImages(chatRoomSeatOperationMessage.getEmoji_type(), chatRoomSeatOperationMessage.getNum_result());
        if (resultImages != null && resultImages.size() != 0) {
            SpannableUtils.showNumberImages(textView, "", resultImages);
        } else if (!TextUtils.isEmpty(chatRoomSeatOperationMessage.getEmoji_url())) {
            // Without an imageLoader this branch leaves the text view as it was.
            if (null != imageLoader) {
                // Requests a 150-width webp, drawn at 50sp converted to pixels.
                imageLoader.loadTextImage(textView, ImageUrls.appendWidthWebp(chatRoomSeatOperationMessage.getEmoji_url(), 150), "", DisplayUtils.spToPx(50.0F));
            }

        } else {
            textView.setText("");
        }

    }

    /**
     * Any field may be null, and each tap handler checks its own field before calling it.
     */
    public static class TextMessageListeners {
        public FingerGuessingListener fingerGuessingListener;
        public GameActionListener gameActionListener;
        public UserClickListener userClickListener;

        public MessageLongClickListener longClickListener;

        public GiftClickListener giftClickListener;

        public ReservedListener reservedListener;
        public QuoteClickListener quoteClickListener;
    }

    /**
     * Called from the PK button or, when the step is not 1, from a tap on the text.
     */
    public interface FingerGuessingListener {
        void onFingerGuessingClick(ChatRoomUser user, ChatRoomMessage.FingerGuessing fingerGuessing);
    }

    public interface UserClickListener {
        void onUserClick(ChatRoomUser user);
    }

    /**
     * action is 1 from the create hint's join button and 2 from the start hint's watch button.
     */
    public interface GameActionListener {
        void onGameAction(int gameType, int action);
    }

    /**
     * For text messages rootView is the whole row, while the image holder passes its image view.
     */
    public interface MessageLongClickListener {
        void onLongClick(View rootView, ChatRoomMessage message);
    }

    /**
     * Receives the message sender, not the gift accepter.
     */
    public interface GiftClickListener {

        void onGiftClick(ChatRoomUser user);
    }

    public interface ReservedListener {

    }

    /**
     * Receives the quoted text itself.
     */
    public interface QuoteClickListener {
        void onClick(String text);
    }

}

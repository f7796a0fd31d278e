/*
 * Models one chat-room message for a chatkit message list. Each message carries shared text,
 * sender and timestamp fields, plus an optional payload for its kind, such as a gift, dice, red
 * packet, image, notice or match. Gson fills the non-transient fields by field name or by the
 * @SerializedName key. Transient fields such as contentType, gameId and the seat-operation message
 * are set locally after parsing. resetContentType derives contentType from message_type and, for
 * type 110, from the seat-operation message, so it has to run after both are set. The Parcel form
 * carries only the fields listed in writeToParcel, and every other payload comes back null or
 * zero.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import resource.DiceResources;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.H5ShareBean;
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean;
import com.lorvofen.liaoba.bean.community.CommunityShareBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.stfalcon.chatkit.commons.models.AtUser;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatRoomMessage implements IMessage, MessageContentType.Image, MessageContentType, Parcelable {
    /**
     * Defaults to "" so getId returns a non-null value unless setId is given null.
     */
    private String id = "";
    private String text = "";
    private String quoteText = "";//引用文字
    /**
     * Starts at the construction time in milliseconds; setCreatedAt overwrites it, and 0 marks a
     * value that could not be parsed.
     */
    private long createdAt = new Date().getTime();
    private ChatRoomUser chatRoomUser;
    private List<AtUser> atUserList;
    /**
     * Decides which payload field is expected to be filled and is the input that resetContentType
     * switches on.
     */
    private byte message_type;
    private GiftBroadcastMessage giftBroadcastMessage;
    private BackPacket backPacket;
    private ActivityBean activityDetail;
    private TreasureBean treasureBean;
    private boolean isRead;

    private GiftGiveResult gift; //礼物
    private Turntable turntable;//转盘
    private H5ShareBean h5Share;//H5分享内容
    private CommunityShareBean community;//社区帖子
    private ChatRoomNotice chatRoomNotice;
    private RedPacket red_packet;//红包消息
    private Image image;//图片消息
    private Dice dice;//魔法骰子
    private FingerGuessing finger_guessing;
    /**
     * Gson reads this field from the JSON key match_pk; the other non-transient fields are read
     * under their own names, so renaming one changes the key it expects.
     */
    @SerializedName("match_pk")
    private MatchPKBean matchBean;
    private BroadcastBean pkMessage;

    /**
     * Transient fields are skipped by Gson and Java serialization, so they always start at their
     * defaults after parsing and must be filled in by local code.
     */
    private transient LotteryInfoBean lotteryInfo;//中奖信息
    private transient int gameId;
    private transient byte contentType = 0;//0，文字  1，SVGA
    private transient ChatRoomSeatOperationMessage chatRoomSeatOperationMessage;//麦位操作消息
    private transient boolean isReceivedGift;
    private transient int gameType;//游戏类型
    private transient byte system_message_type; //系统消息类型

    // <editor-fold desc="setter  getter">
    public List<AtUser> getAtUserList() {
        return atUserList;
    }

    public void setAtUserList(List<AtUser> atUserList) {
        this.atUserList = atUserList;
    }

    /**
     * Falls back to 0 when the message has no sender.
     */
    public int getUserType() {
        return chatRoomUser == null ? 0 : chatRoomUser.getUser_type();
    }

    public LotteryInfoBean getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(LotteryInfoBean lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    public MatchPKBean getMatchBean() {
        return matchBean;
    }

    public void setMatchBean(MatchPKBean matchBean) {
        this.matchBean = matchBean;
    }

    public boolean isReceivedGift() {
        return isReceivedGift;
    }

    public void setReceivedGift(boolean receivedGift) {
        isReceivedGift = receivedGift;
    }

    /**
     * Public and read back through getStatus; it is one of the few fields written to and restored
     * from a Parcel.
     */
    public byte message_status = 0;

    public TreasureBean getTreasureMessage() {
        return treasureBean;
    }

    public void setTreasureBean(TreasureBean treasureBean) {
        this.treasureBean = treasureBean;
    }

    public Dice getDice() {
        return dice;
    }

    public void setDice(Dice dice) {
        this.dice = dice;
    }

    public byte getStatus() {
        return message_status;
    }

    public Image getImage() {
        return image;
    }

    public byte getSystem_message_type() {
        return system_message_type;
    }

    public void setSystem_message_type(byte system_message_type) {
        this.system_message_type = system_message_type;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public GiftGiveResult getGift() {
        return gift;
    }

    public RedPacket getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(RedPacket red_packet) {
        this.red_packet = red_packet;
    }

    public void setGift(GiftGiveResult gift) {
        this.gift = gift;
    }

    public Turntable getTurntable() {
        return turntable;
    }

    public void setTurntable(Turntable turntable) {
        this.turntable = turntable;
    }

    public byte getMessage_type() {
        return message_type;
    }

    public void setMessage_type(byte message_type) {
        this.message_type = message_type;
    }

    public ChatRoomSeatOperationMessage getChatRoomSeatOperationMessage() {
        return chatRoomSeatOperationMessage;
    }

    public void setChatRoomSeatOperationMessage(ChatRoomSeatOperationMessage chatRoomSeatOperationMessage) {
        this.chatRoomSeatOperationMessage = chatRoomSeatOperationMessage;
    }

    public GiftBroadcastMessage getGiftBroadcastMessage() {
        return giftBroadcastMessage;
    }

    public void setGiftBroadcastMessage(GiftBroadcastMessage giftBroadcastMessage) {
        this.giftBroadcastMessage = giftBroadcastMessage;
    }

    public BackPacket getBackPacket() {
        return backPacket;
    }

    public void setBackPacket(BackPacket backPacket) {
        this.backPacket = backPacket;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getQuoteText() {
        return quoteText;
    }

    public void setQuoteText(String quoteText) {
        this.quoteText = quoteText;
    }

    @Override
    public String getText() {
        // Both a null and an empty text come out as "", so callers never receive null.
        return (!TextUtils.isEmpty(text))
                ? text
                : "";
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public Date getCreatedAt() {
        return new Date();
    }

    public String getCreateTime() {
        // Returns the stored milliseconds as a decimal string, or "" when setCreatedAt stored the
        // 0 failure marker.
        return createdAt == 0 ? "" : String.valueOf(createdAt);
    }

    public void setCreatedAt(String createdAt) {
        // For example, "12345" stores 12345, while "abc" or null makes Long.parseLong throw; the
        // catch stores 0, which getCreateTime then reports as "".
        try {
            this.createdAt = Long.parseLong(createdAt);
        } catch (Exception e) {
            this.createdAt = 0;
        }
    }

    @Override
    public ChatRoomUser getUser() {
        // Never returns null. A missing sender yields a new empty ChatRoomUser on each call that
        // is not stored, so edits to it are lost. Use getChatRoomUser to see the raw, possibly
        // null, value.
        if (chatRoomUser == null) {
            return new ChatRoomUser();
        }
        return chatRoomUser;
    }

    public ChatRoomUser getChatRoomUser() {
        return chatRoomUser;
    }

    public void setChatRoomUser(ChatRoomUser chatRoomUser) {
        this.chatRoomUser = chatRoomUser;
    }

    public String getChatRoomUserId() {
        // Returns "" rather than null when there is no sender.
        return chatRoomUser == null ? "" : chatRoomUser.getId();
    }

    @Override
    public String getImageUrl() {
        // Both image accessors return null when no image payload is attached.
        return image == null ? null : image.url;
    }

    @Override
    public String getImageLocalPath() {
        return image == null ? null : image.localPath;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public byte getContentType() {
        return contentType;
    }

    public void setContentType(byte contentType) {
        this.contentType = contentType;
    }

    public ActivityBean getActivityDetail() {
        return activityDetail;
    }

    public void setActivityDetail(ActivityBean activityDetail) {
        this.activityDetail = activityDetail;
    }

    public H5ShareBean getH5ShareMessage() {
        return h5Share;
    }

    public void setH5ShareMessage(H5ShareBean h5ShareMessage) {
        this.h5Share = h5ShareMessage;
    }

    public CommunityShareBean getCommunityShare() {
        return community;
    }

    public void setCommunityShare(CommunityShareBean community) {
        this.community = community;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public BroadcastBean getPkMessage() {
        return pkMessage;
    }

    public void setPkMessage(BroadcastBean pkMessage) {
        this.pkMessage = pkMessage;
    }

    public static class RedPacket {
        private String id;
        private String content;//留言
        int can_receive;

        public RedPacket(String id, String content, int can_receive) {
            this.id = id;
            this.content = content;
            this.can_receive = can_receive;
        }

        public int getCan_receive() {
            return can_receive;
        }

        public void setCan_receive(int can_receive) {
            this.can_receive = can_receive;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class Image {
        public String url;
        public String localPath;

        public Image(String url) {
            this.url = url;
        }

        public Image(String url, String localPath) {
            this.url = url;
            this.localPath = localPath;
        }
    }

    public static class Dice {
        /**
         * The existing comment covers the single-value form; the second constructor fills
         * points_list, and getPointDrawables reads only that list.
         */
        private int points;//骰子点数
        private List<Integer> points_list;

        public Dice(int points) {
            this.points = points;
        }

        public Dice(List<Integer> points_list) {
            this.points_list = points_list;
        }

        public int getPoints() {
            // Clamps into 0..9 so the value can index DiceResources.DRAWABLES; for example, 12
            // becomes 9 and -3 becomes 0.
            return points > 9 ? 9 : (points < 0 ? 0 : points);
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getPointsDrawable() {
            // Relies on getPoints never leaving 0..9, so DRAWABLES must hold at least ten entries.
            return DiceResources.DRAWABLES[getPoints()];
        }

        public List<Integer> getPoints_list() {
            return points_list;
        }

        public List<Integer> getPointDrawables() {
            // Each point is clamped the same way as in getPoints; for example, [3, 12, -1] yields
            // the drawables at indices 3, 9 and 0.
            if (points_list != null) {
                List<Integer> drawables = new ArrayList<>();
                for (int i = 0; i < points_list.size(); i++) {
                    int point = points_list.get(i);
                    point = point > 9 ? 9 : point;
                    point = point < 0 ? 0 : point;
                    drawables.add(DiceResources.DRAWABLES[point]);
                }
                return drawables;
            } else {
                // A null list yields a fresh empty list, so callers can loop over the result
                // without a null check.
                return new ArrayList<>();
            }
        }
    }

    public static class Turntable {
        private int memberNum;
        /**
         * Transient here as well, so Gson never fills it and it is only set through setType.
         */
        private transient int type;
        private TurntableGift turntableGift;

        public Turntable() {
        }

        public int getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(int memberNum) {
            this.memberNum = memberNum;
        }

        public TurntableGift getTurntableGift() {
            return turntableGift;
        }

        public void setTurntableGift(TurntableGift turntableGift) {
            this.turntableGift = turntableGift;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public ChatRoomMessage.FingerGuessing getFinger_guessing() {
        return finger_guessing;
    }

    public void setFinger_guessing(FingerGuessing finger_guessing) {
        this.finger_guessing = finger_guessing;
    }

    public ChatRoomNotice getChatRoomNotice() {
        return chatRoomNotice;
    }

    public void setChatRoomNotice(ChatRoomNotice chatRoomNotice) {
        this.chatRoomNotice = chatRoomNotice;
    }


    // </editor-fold>

    public ChatRoomMessage(byte message_type, ChatRoomUser chatRoomUser, String text) {
        this.message_type = message_type;
        this.text = text;
        this.chatRoomUser = chatRoomUser;
    }

    public ChatRoomMessage(String id, ChatRoomUser chatRoomUser, String text) {
        this.id = id;
        this.text = text;
        this.chatRoomUser = chatRoomUser;
    }

    public void resetContentType() {
        // Only ever raises contentType to 1. Any message_type not listed, and a 110 that fails its
        // check, leave the current value unchanged.
        switch (message_type) {
            case 0x02:
            case 0x03:
            case 0x05:
            case 0x06:
            case 0x13:
            case 0x14:
            case 0x16:
                // All seven listed message types are shown through the SVGA path without further
                // checks.
                contentType = 1;
                break;
            case 110:
                // For type 110 the SVGA path is chosen only when a seat-operation message exists
                // and DynamicEmoji finds a non-empty local SVGA for its emoji type.
                if (chatRoomSeatOperationMessage != null
                        && !TextUtils.isEmpty(DynamicEmoji.getLocalSvga(chatRoomSeatOperationMessage.getEmoji_type()))) {
                    contentType = 1;
                }
                break;
        }
    }

    // <editor-fold desc="Parcelable代码">
    protected ChatRoomMessage(Parcel in) {
        // Reads must follow exactly the order and types that writeToParcel writes; changing one
        // side without the other shifts every later value.
        message_type = in.readByte();
        id = in.readString();
        text = in.readString();
        quoteText = in.readString();
        createdAt = in.readLong();
        chatRoomUser = in.readParcelable(ChatRoomUser.class.getClassLoader());
        giftBroadcastMessage = in.readParcelable(GiftBroadcastMessage.class.getClassLoader());
        backPacket = in.readParcelable(BackPacket.class.getClassLoader());
        activityDetail = in.readParcelable(ActivityBean.class.getClassLoader());
        treasureBean = in.readParcelable(TreasureBean.class.getClassLoader());
        // The boolean travels as a byte, where 1 means true and 0 means false, matching
        // writeToParcel.
        isRead = in.readByte() != 0;
        message_status = in.readByte();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(message_type);
        dest.writeString(id);
        dest.writeString(text);
        dest.writeString(quoteText);
        dest.writeLong(createdAt);
        dest.writeParcelable(chatRoomUser, flags);
        dest.writeParcelable(giftBroadcastMessage, flags);
        dest.writeParcelable(backPacket, flags);
        dest.writeParcelable(activityDetail, flags);
        dest.writeParcelable(treasureBean, flags);
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeByte(message_status);
    }

    /**
     * Android requires this static CREATOR to rebuild the message from a Parcel through the
     * protected constructor.
     */
    public static final Creator<ChatRoomMessage> CREATOR = new Creator<ChatRoomMessage>() {
        @Override
        public ChatRoomMessage createFromParcel(Parcel in) {
            return new ChatRoomMessage(in);
        }

        @Override
        public ChatRoomMessage[] newArray(int size) {
            return new ChatRoomMessage[size];
        }
    };
    // </editor-fold>

    public static class FingerGuessing implements Cloneable {
        private int step;
        private String id;
        private int gift_number;
        private String gift_url;
        private String big_effect;
        private ChatRoomUser other_user;
        private Result result;
        private GiftGiveResult giftGiveResult;

        public FingerGuessing(int step, String id, int gift_number, String gift_url, String big_effect) {
            this.step = step;
            this.id = id;
            this.gift_number = gift_number;
            this.gift_url = gift_url;
            this.big_effect = big_effect;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getGift_number() {
            return gift_number;
        }

        public void setGift_number(int gift_number) {
            this.gift_number = gift_number;
        }

        /**
         * Reads and writes the gift_url field, so JSON is matched under the key gift_url even
         * though the accessors say thumb.
         */
        public String getGift_thumb() {
            return gift_url;
        }

        public void setGift_thumb(String gift_thumb) {
            this.gift_url = gift_thumb;
        }

        public String getBig_effect() {
            return big_effect;
        }

        public void setBig_effect(String big_effect) {
            this.big_effect = big_effect;
        }

        public ChatRoomUser getOther_user() {
            return other_user;
        }

        public void setOther_user(ChatRoomUser other_user) {
            this.other_user = other_user;
        }

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public GiftGiveResult getGiftGiveResult() {
            return giftGiveResult;
        }

        public void setGiftGiveResult(GiftGiveResult giftGiveResult) {
            this.giftGiveResult = giftGiveResult;
        }

        public FingerGuessing mClone() {
            try {
                // Object.clone makes a shallow copy, so other_user, result and giftGiveResult stay
                // shared with the original.
                return (FingerGuessing) super.clone();
            } catch (Exception e) {
                e.printStackTrace();
                // When cloning fails the same instance is returned, so callers may still be
                // working on the original object.
                return this;
            }
        }

        public static class Result {
            private String winner;
            private String loser;
            private String win_result;

            public Result(String winner, String loser) {
                this.winner = winner;
                this.loser = loser;
            }

            public Result(String winner, String loser, String win_result) {
                this.winner = winner;
                this.loser = loser;
                this.win_result = win_result;
            }

            public String getLoser() {
                return loser;
            }

            public void setLoser(String loser) {
                this.loser = loser;
            }

            public String getWinner() {
                return winner;
            }

            public void setWinner(String winner) {
                this.winner = winner;
            }

            public String getWin_result() {
                return win_result;
            }

            public void setWin_result(String win_result) {
                this.win_result = win_result;
            }
        }
    }

    public String getBigEffectUrl() {
        // Returns "" when no gift is attached; otherwise returns the gift's effect URL with
        // surrounding whitespace removed.
        return gift == null ? "" : gift.getEffect_url().trim();
    }
}

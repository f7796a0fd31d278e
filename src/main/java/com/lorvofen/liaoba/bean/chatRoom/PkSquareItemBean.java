/*
 * Describes one entry of a PK square list: the starting side, the attack side with VIP fields, an
 * optional accepter block, timing, gift data and a status string. It implements the
 * multi-item-type entity interface from the BaseRecyclerViewAdapterHelper library, so an adapter
 * picks a layout from getItemType, which setItemType limits to 0 or 1. It is Serializable, and so
 * is the nested accepter class, so the whole object can be passed as one serialized value. Many
 * getters replace null with "" or "0" so that list binding can use them directly.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PkSquareItemBean implements MultiItemEntity, Serializable {

    private String pk_id;
    private String user_id;
    private String user_no;
    private String nickname;
    private String avatar;
    private String text_room;
    private String room_number;
    private String password;
    private String attack_id;
    private String attack_user_no;
    private String attack_nickname;
    private String attack_avatar;
    private String attack_text_room;
    private String attack_room_number;
    private String attack_vip;

    /**
     * Both VIP getters return "" for null. Their backing field attack_vip_time is declared just
     * below them.
     */
    public String getAttack_vip() {
        return attack_vip==null?"":attack_vip;
    }

    public String getAttack_vip_time() {
        return attack_vip_time==null?"":attack_vip_time;
    }

    private String attack_vip_time;

    private int total_time;
    private String start_time;
    private String end_time;
    private String gift_id;
    private String create_time;
    private String gift_url;
    private String gift_name;
    private String status;
    private String attack_room;
    private String user_room;

    public String getAttack_room() {
        return attack_room==null?"":attack_room;
    }

    public String getUser_room() {
        return user_room==null?"":user_room;
    }


    /**
     * Reports the layout type to the multi-type adapter. It is 0 unless setItemType was called
     * with a nonzero value.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPk_id() {
        return pk_id==null?"":pk_id;
    }
    public String getUser_id() {
        return user_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getText_room() {
        return text_room==null?"":text_room;
    }

    public String getRoom_number() {
        return room_number==null?"":room_number;
    }

    public String getPassword() {
        return password==null?"":password;
    }
    public String getAttack_id() {
        return attack_id==null?"":attack_id;
    }

    public String getAttack_user_no() {
        return attack_user_no;
    }

    public String getAttack_nickname() {
        return attack_nickname==null?"":attack_nickname;
    }

    public String getAttack_avatar() {
        return attack_avatar==null?"":attack_avatar;
    }

    public String getAttack_text_room() {
        return attack_text_room==null?"":attack_text_room;
    }

    public String getAttack_room_number() {
        return attack_room_number==null?"":attack_room_number;
    }

    public int getTotal_time() {
        return total_time;
    }

    /**
     * Returns "0" rather than "" for a missing time, so numeric parsing by callers sees a zero.
     * getEnd_time does the same.
     */
    public String getStart_time() {
        return start_time==null?"0":start_time;
    }

    public String getEnd_time() {
        return end_time==null?"0":end_time;
    }

    public String getGift_id() {
        return gift_id==null?"":gift_id;
    }

    public String getGift_name() {
        return gift_name==null?"":gift_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGift_url() {
        return gift_url;
    }

    /**
     * Returns the same value as getGift_name: gift_name, or "" when it is null.
     */
    public String getGiftName() {
        return gift_name==null?"":gift_name;
    }

    /**
     * A missing status reads as "0".
     */
    public  String getStatus() {
        return status==null?"0":status;
    }

    /**
     * Any nonzero input collapses to 1. For example, setItemType(5) stores 1 and setItemType(0)
     * stores 0, so the adapter only ever sees these two types.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType==0?0:1;
    }

    /**
     * The four accepter getters return "" only when the whole accepter block is absent. If the
     * block exists but a key inside it was missing, they return null.
     */
    public String getAccepterUserName() {
        return accepterInfo!=null?AccepterInfo.getUserName(accepterInfo):"";
    }

    public String getAccepterUserAvatar() {
        return accepterInfo!=null? AccepterInfo.getAvatar(accepterInfo):"";
    }

    public String getAccepterUserId() {
        return accepterInfo!=null?AccepterInfo.getUserId(accepterInfo):"";
    }

    public String getAccepterUserNo() {
        return accepterInfo!=null?AccepterInfo.getUserNo(accepterInfo):"";
    }

    /**
     * Gson maps the "accepter_info" JSON object here. Inside, the "accepter_*" keys map onto the
     * nested fields.
     */
    @SerializedName("accepter_info")
    private AccepterInfo accepterInfo;
    private int itemType = 0;


    /**
     * True when gift_url is empty, gift_id is empty, or gift_id is "0". For example, gift_id "0"
     * with any URL gives true. Both a URL and a nonzero id are needed for false.
     */
    public boolean isAllGift(){
        return TextUtils.isEmpty(gift_url)||TextUtils.isEmpty(gift_id)||"0".equals(gift_id);
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }


    /**
     * Static accessors take the instance as a parameter so the outer class can read the private
     * fields. Callers must pass a non-null instance; the outer getters check for null first.
     */
    static class  AccepterInfo implements Serializable {

        @SerializedName("accepter_nickname")
        private String userName;

        static String getUserName(AccepterInfo accepterInfo) {
            return accepterInfo.userName;
        }
        static String getAvatar(AccepterInfo accepterInfo) {
            return accepterInfo.avatar;
        }

        static String getUserId(AccepterInfo accepterInfo) {
            return accepterInfo.userId;
        }

        static String getUserNo(AccepterInfo accepterInfo) {
            return accepterInfo.userNo;
        }

        @SerializedName("accepter_avatar")
        private String avatar;

        @SerializedName("accepter_id")
        private String userId;

        @SerializedName("accepter_number")
        private String userNo;
    }
}

/*
 * Holds one feedback ticket as Gson reads it: the user's question with optional images or video,
 * user profile values, the service reply, and a thread of FeedbackReply entries. The int flags for
 * video and closed state become booleans, and getList never returns null. Each FeedbackReply
 * implements MultiItemEntity, so a multi-type RecyclerView adapter can choose a layout from the
 * reply type.
 */
package com.lorvofen.liaoba.bean.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailBean {
    private String id;
    private String qid;
    private String user_id;
    private int is_video;
    private String question_des;
    private String video_time;
    private List<String> images;
    private String order_number;
    /**
     * Boxed, so it stays null when the JSON has no grade; callers that unbox it must check for
     * null first.
     */
    private Integer grade;
    private String reply_desc;
    private List<String> reply_images;
    private String reply_video_time;
    private String reply_id;
    @SerializedName("active_value")
    private double activeValue;
    @SerializedName("contribution_value")
    private double conValue;
    @SerializedName("charm_value")
    private double charmValue;
    @SerializedName("user_no")
    private String userNo;
    private int vip;
    private String client_version;

    public double getActiveValue() {
        return activeValue;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getCharmValue() {
        return charmValue;
    }

    public String getClient_version() {
        return client_version;
    }

    public double getConValue() {
        return conValue;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateTime() {
        // Returns the raw create_time string, unlike
        // CustomerFeedbackBean.FeedbackBean.getCreateTime, which turns its timestamp into seconds
        // elapsed.
        return create_time;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean getIs_video() {
        // Only 1 means the feedback includes a video; any other value gives false.
        return is_video == 1;
    }

    public List<FeedbackReply> getList() {
        // When no list was deserialized, the first call creates and stores an empty one. Callers
        // can then add replies, and later calls see them.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getQid() {
        return qid;
    }

    public String getQuestion_des() {
        return question_des;
    }

    public String getReply_desc() {
        return reply_desc;
    }

    public String getReply_id() {
        return reply_id;
    }

    public List<String> getReply_images() {
        return reply_images;
    }

    public String getReply_time() {
        return reply_time;
    }

    public String getReply_video_time() {
        return reply_video_time;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo_time() {
        return video_time;
    }

    public int getVip() {
        return vip;
    }

    public int getsVip() {
        return sVip;
    }

    public boolean isClose() {
        // True only when is_close is exactly 1.
        return isClose == 1;
    }

    private String avatar;
    @SerializedName("country_name")
    private String country;
    private String create_time;
    private String reply_time;
    private String nickname;
    @SerializedName("s_vip")
    private int sVip;//是否是尊贵贵族
    @SerializedName("is_close")
    private int isClose;

    /**
     * Has no SerializedName, so Gson fills it from a "list" key; getList() replaces a missing list
     * with an empty one.
     */
    private List<FeedbackReply> list;

    public void setList(List<FeedbackReply> list) {
        this.list = list;
    }

    /**
     * A non-static inner class; each instance is one entry in the ticket's reply thread.
     */
    public class FeedbackReply implements MultiItemEntity {
        private String id;
        private String qid;
        @SerializedName("user_no")
        private String userNo;
        @SerializedName("add_time")
        private String addTime;
        private String content;
        /**
         * Filled from the "imageList" key, since it has no SerializedName, and kept apart from the
         * images string.
         */
        private List<FeedbackImageBean> imageList;
        private String images;
        @SerializedName("submit_id")
        private String submitId;//回复者id
        //回复类型
        private int type;
        /**
         * Transient, so Gson skips it; only setOrderNumber fills it, for getOrderNumber to format.
         */
        private transient String orderNumber;

        private int itemType;

        @Override
        public int getItemType() {
            // Reply type 2 maps to view type 0 and every other type to 1; the itemType field is
            // not read.
            return type == 2 ? 0 : 1;
        }

        //视频时间 s
        @SerializedName("video_time")
        private String videoTime;

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public List<FeedbackImageBean> getImageList() {
            return imageList;
        }

        public String getImages() {
            return images;
        }

        public String getOrderNumber() {
            if (orderNumber == null || orderNumber.isEmpty()) {
                return "";
            } else {
                // Joins the localized feedback_order_no label and the number with a colon, as in
                // "<label>:A12". A null or empty number gives "" instead.
                return String.format("%s:%s", AppHelper.getStringById(R.string.feedback_order_no), orderNumber);
            }
        }

        public String getQid() {
            return qid;
        }

        public String getSubmitId() {
            return submitId;
        }

        public int getType() {
            return type;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageList(List<FeedbackImageBean> imageList) {
            this.imageList = imageList;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public void setSubmitId(String submitId) {
            this.submitId = submitId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

/*
 * Holds customer feedback records: a count kept as a string and a list of FeedbackBean items. Each
 * FeedbackBean carries one question with its reply text, read flag, user values and creation time.
 * It derives further state from these: age in seconds, read or unread, and whether a reply exists.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerFeedbackBean {
    /**
     * Kept as the string sent in the JSON; nothing here checks it against the size of result.
     */
    private String count;
    private List<FeedbackBean> result;

    public String getCount() {
        return count;
    }

    public List<FeedbackBean> getResult() {
        return result;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setResult(List<FeedbackBean> result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing CustomerFeedbackBean.
     * Read and replied state are derived from is_customer_read and reply_desc, not stored as
     * booleans.
     */
    public class FeedbackBean {
        private String id;
        private String user_id;
        private String qid;
        private String question_des;
        private String reply_desc;
        @SerializedName("is_customer_read")
        private int isCustomerRead;
        @SerializedName("active_value")
        private double activeValue;
        @SerializedName("contribution_value")
        private double conValue;
        @SerializedName("charm_value")
        private double charmValue;
        private String user_no;
        private String create_time;
        @SerializedName("country_name")
        private String countryName;
        //用户等级
        private transient String userLevel;

        public double getActiveValue() {
            return activeValue;
        }

        public double getCharmValue() {
            return charmValue;
        }

        public double getConValue() {
            return conValue;
        }

        public String getCountryName() {
            return countryName;
        }

        public int getCreateTime() {
            try {
                // Seconds elapsed since create_time by the device clock: now 1000100 and
                // create_time "1000000" give 100. A null or non-numeric create_time is caught and
                // yields 0.
                return (int) (System.currentTimeMillis() / 1000 - Long.valueOf(create_time));
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * Returns the raw timestamp string, while getCreateTime turns it into an age in seconds.
         */
        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getQid() {
            return qid;
        }

        public String getQuestion_des() {
            return question_des;
        }

        /**
         * userLevel is transient, so Gson leaves it null; it holds only what setUserLevel stored.
         */
        public String getUserLevel() {
            return userLevel;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_no() {
            return user_no;
        }

        /**
         * True unless is_customer_read is exactly 1.
         */
        public boolean isUnread() {
            return isCustomerRead != 1;
        }

        /** The service's reply; "" when there is none. */
        public String getReplyDesc() {
            return reply_desc == null ? "" : reply_desc;
        }

        /** The opposite of isUnread(). */
        public boolean isRead() {
            return !isUnread();
        }

        /** Whether the service has replied (the reply text is not empty). */
        public boolean IsReply() {
            return getReplyDesc().length() > 0;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setQid(String qid) {
            this.qid = qid;
        }

        public void setQuestion_des(String question_des) {
            this.question_des = question_des;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }
    }
}

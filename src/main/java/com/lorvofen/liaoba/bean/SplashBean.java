package com.lorvofen.liaoba.bean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Splash screen entries. An entry with a negative id is a user splash (-1 couple, -2 famous,
 * -3 charm); any other id is an advertisement.
 */
public class SplashBean {

    @JsonAdapter(SplashInfoListDeserializer.class)
    private List<SplashInfo> ads;

    public List<SplashInfo> getAds() {
        return ads;
    }

    /** The splash image shown at start; downloaded and kept for the next launch. */
    private String image;

    public String getImage() {
        return image;
    }

    /** Common part of every splash entry. */
    public static class SplashInfo {
        private String id;

        public String getId() {
            return id;
        }

        /** The id as a number; 0 when missing or not numeric. */
        public int getIdForInt() {
            try {
                return Integer.parseInt(id);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /** A user splash: one user, or a couple when the right-hand fields are set. */
    public static class SplashUser extends SplashInfo {
        private String nickname;
        private String avatar;
        @SerializedName("right_nickname")
        private String rightNickname;
        @SerializedName("right_avatar")
        private String rightAvatar;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRightNickname() {
            return rightNickname;
        }

        public String getRightAvatar() {
            return rightAvatar;
        }
    }

    /** An advertisement image and where a tap leads (room, post, topic, user or web page). */
    public static class SplashAdvertisement extends SplashInfo {
        @SerializedName("ad_url")
        private String adUrl;
        private int type;
        @SerializedName("room_id")
        private String roomId;
        @SerializedName("sns_id")
        private String snsId;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("jump_url")
        private String jumpUrl;

        public String getAdUrl() {
            return adUrl;
        }

        public int getType() {
            return type;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSnsId() {
            return snsId;
        }

        public String getUserId() {
            return userId;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /** Reads each entry as a user splash or an advertisement, chosen by the sign of its id. */
    static class SplashInfoListDeserializer implements JsonDeserializer<List<SplashInfo>> {
        @Override
        public List<SplashInfo> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            List<SplashInfo> list = new ArrayList<>();
            if (json == null || !json.isJsonArray()) {
                return list;
            }
            JsonArray array = json.getAsJsonArray();
            for (JsonElement element : array) {
                if (!element.isJsonObject()) continue;
                JsonObject object = element.getAsJsonObject();
                int id = 0;
                try {
                    id = object.has("id") ? Integer.parseInt(object.get("id").getAsString()) : 0;
                } catch (Exception ignored) {
                }
                Class<? extends SplashInfo> type = id < 0 ? SplashUser.class : SplashAdvertisement.class;
                list.add(context.deserialize(element, type));
            }
            return list;
        }
    }
}

/*
 * Holds one banner entry: display fields, a redirect type and target identifiers such as url, room
 * ids and password, filled from JSON and passed between Android components as a Parcelable. Some
 * getters turn null into an empty string, while getContent, getImage, getName and getLive_room_id
 * return the field as stored, so those may be null. getShareInfo derives a share payload from
 * thumb and share, and the nested ShareInfo carries it on its own.
 */
package com.lorvofen.liaoba.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Banner implements Parcelable{
    private String id;
    private String name;
    private String url;
    private int redirect_type;
    private String content;
    private String image;

    private String title;

    private String thumb;

    private String share;
    private String room_id;

    public String getRoom_id() {
        return room_id != null ? room_id : "";
    }

    private String live_room_id;
    private String text_room;
    private String password;

    public String getText_room() {
        return text_room != null ? text_room : "";
    }

    public String getPassword() {
        return password != null ? password : "";
    }


    public String getShare() {
        return share != null ? share : "";
    }


    public String getThumb() {
        return thumb != null ? thumb : "";
    }


    public String getTitle() {
        return title != null ? title : "";
    }

    /**
     * Title, image and text for sharing; each getter returns "" in place of null.
     */
    public static class ShareInfo implements Parcelable{
        String title;

        /**
         * Gson fills share_img from the JSON key thumb.
         */
        @SerializedName("thumb")
        String share_img;
        
        String content;

        /**
         * Callers may pass null for any argument; the getters absorb it.
         */
        public ShareInfo(String title, String share_img, String content) {
            this.title = title;
            this.share_img = share_img;
            this.content = content;
        }

        public String getTitle() {
            return title != null ? title : "";
        }

        public String getShare_img() {
            return share_img != null ? share_img : "";
        }

        public String getContent() {
            return content != null ? content : "";
        }

        /**
         * Writes three strings in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.share_img);
            dest.writeString(this.content);
        }

        protected ShareInfo(Parcel in) {
            this.title = in.readString();
            this.share_img = in.readString();
            this.content = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
            @Override
            public ShareInfo createFromParcel(Parcel source) {
                return new ShareInfo(source);
            }

            @Override
            public ShareInfo[] newArray(int size) {
                return new ShareInfo[size];
            }
        };
    }

    /**
     * Returns a ShareInfo only when both thumb and share are non-empty, otherwise null, so callers
     * must check for null. thumb becomes the share image and share becomes the share text, while
     * title is passed raw; for example thumb "a.png" with an empty share gives null.
     */
    public ShareInfo getShareInfo() {
        if (!getThumb().isEmpty() && !getShare().isEmpty()) {
            return new ShareInfo(title, getThumb(), getShare());
        }
        return null;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLive_room_id() {
        return live_room_id;
    }

    public void setLive_room_id(String live_room_id) {
        this.live_room_id = live_room_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRedirect_type() {
        return redirect_type;
    }

    public void setRedirect_type(int redirect_type) {
        this.redirect_type = redirect_type;
    }

    public String getUrl() {
        return url != null ? url : "";
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * redirect_type is the only int and sits between the strings; the Parcel constructor reads the
     * same thirteen values in the same order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeInt(this.redirect_type);
        dest.writeString(this.content);
        dest.writeString(this.image);
        dest.writeString(this.title);
        dest.writeString(this.thumb);
        dest.writeString(this.share);
        dest.writeString(this.room_id);
        dest.writeString(this.live_room_id);
        dest.writeString(this.text_room);
        dest.writeString(this.password);
    }

    /**
     * Reads the values back in the order writeToParcel writes them; a mismatch would shift every
     * later field.
     */
    protected Banner(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.url = in.readString();
        this.redirect_type = in.readInt();
        this.content = in.readString();
        this.image = in.readString();
        this.title = in.readString();
        this.thumb = in.readString();
        this.share = in.readString();
        this.room_id = in.readString();
        this.live_room_id = in.readString();
        this.text_room = in.readString();
        this.password = in.readString();
    }

    /**
     * Rebuilds banners from a parcel through the protected constructor.
     */
    public static final Parcelable.Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}

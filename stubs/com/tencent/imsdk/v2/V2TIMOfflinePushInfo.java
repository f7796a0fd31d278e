// Stand-in for Tencent IM's V2TIMOfflinePushInfo (remote IM service, not available here): push text of a message.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;
    private byte[] ext;
    private String androidOPPOChannelID;

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public byte[] getExt() { return ext; }

    public void setExt(byte[] ext) { this.ext = ext; }

    public String getAndroidOPPOChannelID() { return androidOPPOChannelID; }

    public void setAndroidOPPOChannelID(String androidOPPOChannelID) { this.androidOPPOChannelID = androidOPPOChannelID; }
}

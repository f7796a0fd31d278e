// Stand-in for Tencent IM's internal CustomElement (remote IM service, not available here): custom payload of a raw
// message.
package com.tencent.imsdk.message;

public class CustomElement extends MessageBaseElement {
    private byte[] data;
    private byte[] extension;
    private byte[] sound;
    private String description;

    public byte[] getData() { return data; }

    public void setData(byte[] data) { this.data = data; }

    public byte[] getExtension() { return extension; }

    public void setExtension(byte[] extension) { this.extension = extension; }

    public byte[] getSound() { return sound; }

    public void setSound(byte[] sound) { this.sound = sound; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }
}

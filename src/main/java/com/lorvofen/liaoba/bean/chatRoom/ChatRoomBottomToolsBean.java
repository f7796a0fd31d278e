/*
 * Defines byte codes for the tools offered in a chat room's bottom bar, plus a small holder
 * pairing one code with a display name and an image value. The codes run from 1 to 22 and are
 * unique. The holder stores whatever it is given and checks nothing.
 */
package com.lorvofen.liaoba.bean.chatRoom;

public class ChatRoomBottomToolsBean
{
    /**
     * 转盘
     */    
    public static final byte turntable = 1;
    /**
     * pk
     */ 
    public static final byte pk = 2;
    /**
     * 猜拳
     */ 
    public static final byte mora = 3;
    /**
     * 骰子
     */
    public static final byte dice = 4;
    /**
     * 图片
     */
    public static final byte send_pic = 5;
    /**
     * 音乐
     */
    public static final byte music = 7;
    /**
     * 分享房间
     */
    public static final byte share = 6;
    /**
     * 投票
     */
    public static final byte vote = 8;
    /**
     * 设置
     */
    public static final byte setting = 9;
    /**
     * 广播
     */
    public static final byte broadcast = 10;
    /**
     * 小聚会
     */    
    public static final byte gathering = 11;
    /**
     * 宝箱
     */
    public static final byte treasure = 12;
    /**
     * 幸运转盘
     */
    public static final byte wheelLucky = 13;
    /**
     * 麦位转盘
     */
    public static final byte wheelMic = 14;
    /**
     * 礼物转盘
     */
    public static final byte wheelGift = 15;
    /**
     * 文字转盘
     */
    public static final byte wheelText = 16;
    /**
     * 魅力模式
     */
    public static final byte charmMode = 17;
    /**
     * 抽奖
     */    
    public static final byte lottery = 18;
    /**
     * Takes code 19; no other constant here uses that value.
     */
    public static final byte avChatRoom = 19;
    /**
     * 油管视频
     */
    public static final byte youtubeVideo = 20;
    /**
     * 清屏
     */
    public static final byte screenClean = 21;

    /**
     * 房间PK赛事
     */
    public static final byte galdeTo = 22;

    /**
     * 底部工具类型, 取值见上方常量, 如 1转盘 2PK 3拳 4骰子 5发图片 6分享 7音乐 8投票
     */
    private byte type;
    private String name;
    private int image_res;

    /**
     * The type must be passed as a byte, so int expressions need a cast before they can be passed
     * here.
     */
    public ChatRoomBottomToolsBean(byte type, String name, int image_res)
    {
        this.type = type;
        this.name = name;
        this.image_res = image_res;
    }

    /**
     * Compare the result with the constants above; for example, getType() == pk means the tool
     * code is 2.
     */
    public byte getType()
    {
        return type;
    }

    public String getName()
    {
        return name;
    }

    public int getImage_res()
    {
        return image_res;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setImage_res(int image_res)
    {
        this.image_res = image_res;
    }

    /**
     * Any byte is accepted, including values that match none of the constants.
     */
    public void setType(byte type)
    {
        this.type = type;
    }
}

/*
 * Maps the numeric result of an in-room emoji game (types dice, wheel and truth) to drawable
 * resources and to an SVGA animation file name, and injects those drawables into an SVGA animation
 * as dynamic images. getLocalSvga picks the animation file, getLocalEmojiSvgaDynamic fills its
 * image slots, and getResultImages returns the same drawables as a plain list; all three share the
 * private lookup helpers. Per-instance fields only hold an emoji's ids and the face image and
 * animation values read from JSON.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;
import util.DrawableBitmaps;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicEmoji {
    /**
     * Type codes passed as the int type argument of the static methods; any other value yields
     * null, an empty list or an empty file name.
     */
    public static final byte dice = 1;
    public static final byte wheel = 2;
    public static final byte truth = 3;

    private int assetsFileId;
    /**
     * Transient, so Gson skips it; only the constructor sets it.
     */
    private transient int drawableRes;

    @SerializedName("face_image")
    private String faceImage;
    @SerializedName("face_svga")
    private String faceSvga;


    public DynamicEmoji(int assetsFileId, int drawableRes) {
        this.drawableRes = drawableRes;
        this.assetsFileId = assetsFileId;
    }


    public int getAssetsFileId() {
        return assetsFileId;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public String getFaceSvga() {
        return faceSvga;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setFaceSvga(String faceSvga) {
        this.faceSvga = faceSvga;
    }

    /**
     * The "tr" language code gets its own pair of images; a right result selects image 2 and a
     * wrong one image 1 in either set.
     */
    public static int getTruthDrawableRes(boolean right) {
        if ("tr".equals(AppHelper.getLanguageCode())) {
            if (right) {
                return R.drawable.chat_room_emoji_truth2_tr;
            } else {
                return R.drawable.chat_room_emoji_truth1_tr;
            }
        }
        if (right) {
            return R.drawable.chat_room_emoji_truth2;
        } else {
            return R.drawable.chat_room_emoji_truth1;
        }
    }

    /**
     * Accepts faces 1 to 6; any other number leaves imgId at 0, which callers treat as no image.
     */
    private static int getDiceRes(int num) {
        int imgId = 0;
        switch (num) {
            case 1:
                imgId = R.drawable.chat_room_emoji_dice_num1;
                break;
            case 2:
                imgId = R.drawable.chat_room_emoji_dice_num2;
                break;
            case 3:
                imgId = R.drawable.chat_room_emoji_dice_num3;
                break;
            case 4:
                imgId = R.drawable.chat_room_emoji_dice_num4;
                break;
            case 5:
                imgId = R.drawable.chat_room_emoji_dice_num5;
                break;
            case 6:
                imgId = R.drawable.chat_room_emoji_dice_num6;
                break;
        }
        return imgId;
    }

    /**
     * Accepts single digits 0 to 9, returning 0 for anything else, e.g. 12 or -1.
     */
    private static int getLuckyNumRes(int num) {
        int imgId = 0;
        switch (num) {
            case 0:
                imgId = R.drawable.chat_room_emoji_lucky_num0;
                break;
            case 1:
                imgId = R.drawable.chat_room_emoji_lucky_num1;
                break;
            case 2:
                imgId = R.drawable.chat_room_emoji_lucky_num2;
                break;
            case 3:
                imgId = R.drawable.chat_room_emoji_lucky_num3;
                break;
            case 4:
                imgId = R.drawable.chat_room_emoji_lucky_num4;
                break;
            case 5:
                imgId = R.drawable.chat_room_emoji_lucky_num5;
                break;
            case 6:
                imgId = R.drawable.chat_room_emoji_lucky_num6;
                break;
            case 7:
                imgId = R.drawable.chat_room_emoji_lucky_num7;
                break;
            case 8:
                imgId = R.drawable.chat_room_emoji_lucky_num8;
                break;
            case 9:
                imgId = R.drawable.chat_room_emoji_lucky_num9;
                break;
        }
        return imgId;
    }


    /**
     * Returns null for a non-positive type, a null or empty list, or an unknown type. Dice uses
     * only the first number under the image key "num"; the wheel gives each number its own key by
     * index, so [3, 7] sets "num0" to digit 3 and "num1" to digit 7.
     */
    public static SVGADynamicEntity getLocalEmojiSvgaDynamic(int type, List<Integer> numList) {
        if (type <= 0 || numList == null || numList.size() <= 0) {
            return null;
        }

        if (type == dice) {
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            // A null entry counts as 0, which has no dice image, so the entity comes back with no
            // replacement image.
            int num = numList.get(0) == null ? 0 : numList.get(0);
            int imgId = getDiceRes(num);
            if (imgId != 0) {
                Bitmap bitmap = DrawableBitmaps.toBitmap(ResourceUtils.getDrawable(imgId));
                dynamicEntity.setDynamicImage(bitmap, "num");
            }
            return dynamicEntity;

        } else if (type == wheel) {
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            for (int i = 0; i < numList.size(); i++) {
                int num = numList.get(i) == null ? 0 : numList.get(i);
                int imgId = getLuckyNumRes(num);
                // Out-of-range digits are skipped but still use up their index, so [3, 12, 5]
                // fills only "num0" and "num2".
                if (imgId != 0) {
                    Bitmap bitmap = DrawableBitmaps.toBitmap(ResourceUtils.getDrawable(imgId));
                    dynamicEntity.setDynamicImage(bitmap, "num" + i);
                }
            }
            return dynamicEntity;

        } else if (type == truth) {
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            // Only a first value of exactly 1 means right; null, 0 or any other number means
            // wrong. Both cases have an image, so no zero check is needed.
            boolean right = numList.get(0) == null || numList.get(0) != 1 ? false : true;
            int imgId = getTruthDrawableRes(right);
            Bitmap bitmap = DrawableBitmaps.toBitmap(ResourceUtils.getDrawable(imgId));
            dynamicEntity.setDynamicImage(bitmap, "num");
            return dynamicEntity;
        }
        return null;

    }

    /**
     * Same type rules as getLocalEmojiSvgaDynamic, but returns drawable ids in result order and an
     * empty list instead of null; out-of-range numbers are dropped, so [3, 12, 5] on the wheel
     * gives two ids.
     */
    public static ArrayList<Integer> getResultImages(int type, List<Integer> numList) {
        ArrayList<Integer> imgList = new ArrayList<>();
        if (type <= 0 || numList == null || numList.size() <= 0) {
            return imgList;
        }
        if (type == dice) {
            int num = numList.get(0) == null ? 0 : numList.get(0);
            int imgId = getDiceRes(num);
            if (imgId != 0) {
                imgList.add(imgId);
            }
        } else if (type == wheel) {
            for (int i = 0; i < numList.size(); i++) {
                int num = numList.get(i) == null ? 0 : numList.get(i);
                int imgId = getLuckyNumRes(num);
                if (imgId != 0) {
                    imgList.add(imgId);
                }
            }
        } else if (type == truth) {
            boolean right = numList.get(0) == null || numList.get(0) != 1 ? false : true;
            int imgId = getTruthDrawableRes(right);
            imgList.add(imgId);
        }
        return imgList;
    }


    /**
     * Unknown types return an empty string; truth switches file on the language code the same way
     * getTruthDrawableRes does.
     */
    public static String getLocalSvga(int type) {
        String svga = "";
        switch (type) {
            case DynamicEmoji.dice:
                svga = "chat_room_emoji_1.svga";
                break;
            case DynamicEmoji.wheel:
                svga = "chat_room_emoji_2.svga";
                break;
            case DynamicEmoji.truth:
                if ("tr".equals(AppHelper.getLanguageCode())) {
                    svga = "chat_room_emoji_3_tr.svga";
                } else {
                    svga = "chat_room_emoji_3.svga";
                }
                break;
        }
        return svga;
    }
}

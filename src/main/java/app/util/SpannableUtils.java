/*
 * Static helpers build Android spannable text: colored, underlined or clickable ranges found by
 * indexOf or a regex, one-character strings whose single character is covered by a drawable or
 * image span, and game-record and gift-broadcast lines that join text, a remote gift image and a
 * count badge. Count badges come from createMultiplierSpan or createGiftNumberSpan, which look up
 * a drawable for the count and fall back to styled text when none matches. Several methods read a
 * TextView's current text and then replace it, so that text must be set before they are called. No
 * state is kept between calls, and most drawables load against the BaseApplication instance.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.CenteredImageSpan;
import com.lorvofen.liaoba.common.widget.DrawableSpan;
import com.lorvofen.liaoba.common.widget.DrawableSpan2;
import com.lorvofen.liaoba.common.widget.NetImageSpan;
import com.lorvofen.liaoba.common.widget.UrlImageSpan;
import com.lorvofen.starvoice.R;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableUtils {


    /**
     * Colors only the first occurrence of keyword in the view's current text; the rest of the text
     * takes originalColor through setTextColor. Both color arguments go through
     * ResourceUtils.getColor2 before use.
     */
    public static void highlightText(TextView textView, String keyword, int originalColor, int highlightColor) {
        String text = textView.getText().toString();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) return;
        int start = text.indexOf(keyword);
        int end = start + keyword.length();
        // start is -1 when keyword is absent. For text "hello world" and keyword "world", start is
        // 6 and end is 11, which equals the length and is allowed because span ends are exclusive.
        if (start < 0 || end < 0 || start >= text.length() || end > text.length()) return;

        // The view-wide color is set first, so the span below overrides it only inside the matched
        // range.
        textView.setTextColor(ResourceUtils.getColor2(originalColor));
        SpannableString key = new SpannableString(text);
        key.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(highlightColor)), start, end,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(key);
    }

    /**
     * Covers characters [start, end) of text with a NetImageSpan for url, sized by spToPx(50).
     * Negative indices skip the span and return plain text; callers must keep start <= end <=
     * text.length(), because setSpan throws for ranges outside the text.
     */
    public static SpannableStringBuilder createUrlImageText(TextView textView, String text, String url, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        NetImageSpan netImageSpan = new NetImageSpan(BaseApplication.getInstance(), url, textView,
                DisplayUtils.spToPx(BaseApplication.getInstance(), 50), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (start >= 0 && end >= 0) {
            builder.setSpan(netImageSpan, start, end, 1);
        }

        return builder;
    }


    public static void underlineText(TextView textView) {
        // ORs the underline flag into the existing paint flags so the others are kept; this
        // underlines the whole view, not a span.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    /**
     * 创建游戏名字图标
     *
     * @return 对应游戏图标
     */
    public static int getGameIcon(int gameId) {
        // Unlisted ids return 0, which setGameIcon treats as "hide the icon". For example 22 gives
        // icon_room_pk_s and 5 gives 0.
        switch (gameId) {
            case 3:
                return R.drawable.icon_turntable_s;
            case 4:
                return R.drawable.icon_room_vs_s;
            case 2:
                return R.drawable.icon_mora_s;
            case 14:
                return R.drawable.icon_item_room_activity_s;
            case 22:
                return R.drawable.icon_room_pk_s;
            case 6:
                return R.drawable.icon_dump_s;
            case 7:
                return R.drawable.icon_okey_s;
            case 8:
                return R.drawable.icon_domino_s;
            case 9:
                return R.drawable.icon_ludo_s;
            case 11:
                return R.drawable.icon_prize_s;
            case 13:
                return R.drawable.icon_live_s;
            case 15:
                return R.drawable.icon_uno_s;
            case 16:
                return R.drawable.icon_magic_ludo_s;
            case 17:
                return R.drawable.icon_crush_s;
            case 10:
                return R.drawable.icon_treasure_s;
            case 18:
                return R.drawable.icon_baloot_s;
            case 21:
                return R.drawable.icon_jackaroo_s;
            case 25:
                return R.drawable.icon_backgammon_s;
            case 20:
                return R.drawable.icon_carrom_s;
            case 19:
                return R.drawable.ic_youtube_list_tag;
            case 23:
                return R.drawable.icon_tg_fruit_s;
            case 24:
                return R.drawable.icon_tg_foodie_s;
            default:
                return 0;
        }
    }


    public static SpannableString colorText(String content, int color) {
        // Null or empty content returns an empty SpannableString, so no zero-length span is ever
        // created.
        if (TextUtils.isEmpty(content)) {
            return new SpannableString("");
        }
        SpannableString text = new SpannableString(content);
        text.setSpan(new ForegroundColorSpan(color),
                0,
                content.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }


    /**
     * Colors and underlines the whole of content. Unlike colorText, the content is used as given,
     * with no empty check.
     */
    public static SpannableString colorUnderlineText(String content, int color) {
        SpannableString text = new SpannableString(content);
        text.setSpan(new ForegroundColorSpan(color),
                0,
                content.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline uses a different flag from the color span; this only matters if the text
        // is later copied into an editable builder, where text inserted at the start of the range
        // would take the underline.
        text.setSpan(new UnderlineSpan(), 0, content.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Returns a one-character string whose space is covered by a CenteredImageSpan, so appending
     * it puts the resource image inline; showDiceResult uses it this way.
     */
    public static SpannableString createResDrawableSpan(int res) {
        SpannableString ssb = new SpannableString(" ");
        Drawable drawable = ResourceUtils.getDrawableFor(BaseApplication.getInstance(), res);
        // Image spans take their size from the drawable's bounds, so the bounds must be set before
        // the span is drawn; here they use the drawable's minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //这里设置图片的大小
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
        ssb.setSpan(imageSpan, 0, 1, 1);
        return ssb;
    }

    /**
     * Same one-character pattern, with the caller's drawable and a platform ImageSpan. setBounds
     * changes the passed drawable itself, so the caller's object keeps the new bounds.
     */
    public static SpannableStringBuilder createDrawableImageSpan(Drawable drawable) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("r");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ImageSpan imageSpan = new ImageSpan(drawable);
        ssb.setSpan(imageSpan, 0, 1, 1);
        return ssb;
    }

    /**
     * Same as createResDrawableSpan but uses the platform ImageSpan instead of CenteredImageSpan.
     */
    public static SpannableString createResImageSpan(int res) {
        SpannableString ssb = new SpannableString(" ");
        Drawable drawable = ResourceUtils.getDrawableFor(BaseApplication.getInstance(), res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ImageSpan imageSpan = new ImageSpan(drawable);
        ssb.setSpan(imageSpan, 0, 1, 1);
        return ssb;
    }

    /**
     * Builder variant using DrawableSpan, the same span type createGiftNumberSpan uses for known
     * counts.
     */
    public static SpannableStringBuilder createResDrawableBuilder(int res) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(" ");
        Drawable drawable = ResourceUtils.getDrawableFor(BaseApplication.getInstance(), res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //这里设置图片的大小
        DrawableSpan imageSpan = new DrawableSpan(drawable);
        ssb.setSpan(imageSpan, 0, 1, 1);
        return ssb;
    }

    /**
     * badgeSize is converted from dp to px and used both as the bounds of an empty
     * GradientDrawable and as the size handed to UrlImageSpan. The URL is first rewritten by
     * ImageUrls.appendWidthWebp with width.
     */
    public static SpannableStringBuilder createGradientBadge(String url, int width, int badgeSize) {
        int size = DisplayUtils.dpToPx(badgeSize);
        Drawable mGradientBadge = new GradientDrawable();
        mGradientBadge.setBounds(0, 0, size, size);

        url = ImageUrls.appendWidthWebp(url, width);

        SpannableStringBuilder ssb = new SpannableStringBuilder(" ");
        UrlImageSpan imageSpan = new UrlImageSpan(BaseApplication.getInstance(), url, size, mGradientBadge);

        ssb.setSpan(imageSpan, 0, 1, 1);
        return ssb;
    }

    //创建居中的drawableSpan
    public static SpannableStringBuilder createCenteredDrawableSpan(Drawable drawable, int extra) {
        // U+FFFC is the object replacement character, the standard placeholder for an embedded
        // object. Bounds are not set here; the drawable goes to DrawableSpan2 as passed, together
        // with extra.
        SpannableStringBuilder ssb = new SpannableStringBuilder("\uFFFC");
        DrawableSpan2 imageSpan = new DrawableSpan2(drawable, extra);
        ssb.setSpan(imageSpan, 0, 1, 1);
        return ssb;
    }


    /**
     * 游戏结果显示布局
     */
    public static void showFingerGameRecord(Context context, TextView tvTextView, GameRecord gameRecord) {
        // Event type 1 formats record1 with the user name, and 5 formats record2 with the user
        // name and a finger name. Any other type leaves content empty, but the gift icon and count
        // are still shown by showGiftText.
        String content = "";
        int eventType = gameRecord.getEvent_type();
        switch (eventType) {
            case 1:
                content = StringFormats.formatResource(R.string.finger_guessing_game_record1, gameRecord.getUser_name());
                break;
            case 5:
                // end_id is a string parsed by parseIntSafe, and getFingerName maps the number to
                // one of three strings.
                content = StringFormats.formatResource(R.string.finger_guessing_game_record2, gameRecord.getUser_name(), getFingerName(StringFormats.parseIntSafe(gameRecord.getEnd_id())));
                break;
        }
        showGiftText(context, tvTextView, content, gameRecord.getGift_avatar(), gameRecord.getGift_number());
    }


    //创建数量倍数的图片，没有对应图片时显示文字
    @NotNull
    public static SpannableString createMultiplierSpan(Context context, int gift_number) {
        // Builds "x" plus the count, e.g. "x6". When a drawable exists for the count, a
        // CenteredImageSpan covers the whole string so the letters are not drawn; otherwise the
        // text itself is styled. This table (1, 2, 3, 4, 6, 12, 40, 66, 188) differs from
        // getGiftResource's, so the same count can get an image in one badge and text in the
        // other.
        SpannableString giftNumberSpan = new SpannableString("x" + gift_number);
        int gameNumberResource = 0;
        switch (gift_number) {
            case 1:
                gameNumberResource = R.drawable.numx1;
                break;
            case 2:
                gameNumberResource = R.drawable.numx2;
                break;
            case 3:
                gameNumberResource = R.drawable.numx3;
                break;
            case 4:
                gameNumberResource = R.drawable.numx4;
                break;
            case 6:
                gameNumberResource = R.drawable.numx6;
                break;
            case 12:
                gameNumberResource = R.drawable.numx12;
                break;
            case 40:
                gameNumberResource = R.drawable.numx40;
                break;
            case 66:
                gameNumberResource = R.drawable.numx66;
                break;
            case 188:
                gameNumberResource = R.drawable.numx188;
                break;
        }
        //gameNumberResource != 0 时显示x99 这样的图片
        if (gameNumberResource != 0) {
            // Loads through the passed context, while the gift-count methods below use the
            // application instance.
            Drawable drawable = ResourceUtils.getDrawableFor(context, gameNumberResource);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            giftNumberSpan.setSpan(new CenteredImageSpan(drawable), 0, giftNumberSpan.length(), 1);
        } else {
            // Fallback for counts with no image, e.g. 5 shows "x5": four spans over the whole
            // string set a fixed color, bold, italic and a monospace face.
            giftNumberSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#fcfac234")), 0, giftNumberSpan.length(),
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            giftNumberSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, giftNumberSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE); // 粗体
            giftNumberSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0, giftNumberSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE); // 斜体
            giftNumberSpan.setSpan(new TypefaceSpan("monospace"), 0, giftNumberSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE); // 等宽字体
        }
        return giftNumberSpan;
    }

    /**
     * Appends to content a space, one "i" covered by a NetImageSpan of gift_avatar sized
     * spToPx(14), and the multiplier badge, then replaces the view's text with the result.
     */
    public static void showGiftText(Context context, TextView tvTextView, String content, String gift_avatar, int gift_number) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        spannableStringBuilder.append(" ");
        // The "i" is only a placeholder character for the image span; the image is drawn instead
        // of it.
        SpannableString iconSpan = new SpannableString("i");
        NetImageSpan netImageSpan = new NetImageSpan(context, gift_avatar, tvTextView, DisplayUtils.spToPx(BaseApplication.getInstance(), 14), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        iconSpan.setSpan(netImageSpan, 0, iconSpan.length(), 1);
        spannableStringBuilder.append(iconSpan);
        SpannableString giftNumberSpan = createMultiplierSpan(context, gift_number);
        spannableStringBuilder.append(giftNumberSpan);
        tvTextView.setText(spannableStringBuilder);
    }

    @NotNull
    private static String getFingerName(int event_type) {
        if (event_type == 1) {
            return AppHelper.getStringById(R.string.chat_room_game_finger1);
        } else if (event_type == 2) {
            return AppHelper.getStringById(R.string.chat_room_game_finger2);
        } else {
            return AppHelper.getStringById(R.string.chat_room_game_finger3);
        }
    }


    /**
     * @return 创建一个大礼物的广播文字
     */
    public static SpannableStringBuilder createGiftBroadcast(TextView tvChatContent, GiftBroadcastMessage giftBroadcastMessage) {
        // Builds "sender room-text receiver i" plus a count badge. Only the room text is colored,
        // and the image is placed over the final "i".
        String ownerName = giftBroadcastMessage.getSender_name2();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ownerName);

        spannableStringBuilder.append(" ");

        // The room name is inserted into a string resource, so the words around it come from that
        // resource.
        String roomText = StringFormats.formatResource(R.string.chat_room_gift_broadcast_room, giftBroadcastMessage.getRoom_name2());
        SpannableString spRoom = new SpannableString(roomText);
        int CHATROOM_COLOR = Color.parseColor("#ffc742");
        spRoom.setSpan(new ForegroundColorSpan(CHATROOM_COLOR),
                0,
                spRoom.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spRoom);
        // The trailing " i" gives the gift image its own character at the end of the builder; the
        // setSpan below targets the range [length - 1, length), which is exactly that "i".
        spannableStringBuilder.append(" ").append(giftBroadcastMessage.getReceiver_name2()).append(" i");

        // The gift image is sized spToPx(50), larger than the 14 sp icon used by showGiftText.
        NetImageSpan netImageSpan = new NetImageSpan(BaseApplication.getInstance(), giftBroadcastMessage.getGift_url(), tvChatContent, DisplayUtils.spToPx(BaseApplication.getInstance(), 50), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (spannableStringBuilder.length() > 0) {
            spannableStringBuilder.setSpan(netImageSpan, spannableStringBuilder.length() - 1, spannableStringBuilder.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //创建X66标签
        SpannableString giftNumberSpan = createGiftNumberSpan(giftBroadcastMessage.getGift_number());
        spannableStringBuilder.append(giftNumberSpan);

        return spannableStringBuilder;
    }

    /**
     * Counts not listed return 0, so callers fall back to styled text.
     */
    public static int getGiftResource(int giftNumber) {
        // For example 66 returns x66 and 100 returns 0.
        switch (giftNumber) {
            case 1:
                return R.drawable.x1;
            case 7:
                return R.drawable.x7;
            case 10:
                return R.drawable.x10;
            case 17:
                return R.drawable.x17;
            case 38:
                return R.drawable.x38;
            case 66:
                return R.drawable.x66;
            case 77:
                return R.drawable.x77;
            case 111:
                return R.drawable.x111;
            case 188:
                return R.drawable.x188;
            case 520:
                return R.drawable.x520;
            case 555:
                return R.drawable.x555;
            case 777:
                return R.drawable.x777;
            case 1314:
                return R.drawable.x1314;
            default:
                return 0;
        }
    }

    @NotNull
    public static SpannableString createGiftNumberSpan(int gift_number) {
        // The trailing space is part of the string, so for "X66 " the DrawableSpan covers four
        // characters including that space.
        SpannableString giftNumberSpan = new SpannableString("X" + gift_number + " ");
        int giftResource = getGiftResource(gift_number);
        if (giftResource != 0) {
            Drawable drawable = ResourceUtils.getDrawableFor(BaseApplication.getInstance(), giftResource);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            giftNumberSpan.setSpan(new DrawableSpan(drawable), 0, giftNumberSpan.length(), 1);
        } else {
            giftNumberSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#fcfac234")),
                    0,
                    giftNumberSpan.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Scaling starts at index 1, so the "X" keeps its size while the digits and trailing
            // space grow 1.5 times; for 100 the string "X100 " is scaled over [1, 5).
            giftNumberSpan.setSpan(new RelativeSizeSpan(1.5f), 1, giftNumberSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE); // 字体放大
            giftNumberSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, giftNumberSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE); // 粗体
            giftNumberSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0, giftNumberSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE); // 斜体
            giftNumberSpan.setSpan(new TypefaceSpan("monospace"), 0, giftNumberSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE); // 等宽字体
        }
        return giftNumberSpan;
    }
    /**
     * Unlike createGiftNumberSpan, this puts a space after the X and none at the end, and uses a
     * platform ImageSpan; 7 gives "X 7" covered by the x7 image.
     */
    public static SpannableString createGiftNumberImageSpan(int gift_number) {
        SpannableString giftNumberSpan = new SpannableString("X "  + gift_number);
        int giftResource = getGiftResource(gift_number);
        if (giftResource != 0) {
            Drawable drawable = ResourceUtils.getDrawableFor(BaseApplication.getInstance(), giftResource);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            giftNumberSpan.setSpan(new ImageSpan(drawable), 0, giftNumberSpan.length(), 1);
        } else {
            giftNumberSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#fcfac234")),
                    0,
                    giftNumberSpan.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Starting at index 1 here scales the space and the digits, leaving only the "X" at
            // normal size.
            giftNumberSpan.setSpan(new RelativeSizeSpan(1.5f), 1, giftNumberSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE); // 字体放大
            giftNumberSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, giftNumberSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE); // 粗体
            giftNumberSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0, giftNumberSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE); // 斜体
            giftNumberSpan.setSpan(new TypefaceSpan("monospace"), 0, giftNumberSpan.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE); // 等宽字体
        }
        return giftNumberSpan;
    }



    /**
     * 字符串中匹配正则的部分染色
     *
     * @param text     原始文本
     * @param color    需要染色的部分。例如：([a-z])\w+
     * @param resColor 颜色资源
     * @return 染色后的文本
     */
    public static SpannableString colorPatternText(String text, String color, int resColor) {
        // The parameter named color is the regular expression; every non-overlapping match gets
        // its own color span. For text "abc 12 de" and pattern "\d+", the span covers [4, 6). The
        // pattern is compiled on each call, and an invalid pattern throws PatternSyntaxException.
        SpannableString ssText = new SpannableString(text);
        Pattern p = Pattern.compile(color);
        Matcher m = p.matcher(ssText);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // resColor is resolved through getColorForContext with the application instance, once
            // per match.
            ssText.setSpan(new ForegroundColorSpan(
                    ResourceUtils.getColorForContext(BaseApplication.getInstance(), resColor)), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssText;
    }

    /**
     * Colors only the first occurrence of substring with color, which is applied directly as a
     * color int. Empty input or no match returns an unstyled copy of text.
     */
    public static SpannableString colorSubstring(String text, String substring, int color) {
        SpannableString ssText = new SpannableString(text);

        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(substring)) return ssText;

        int start = text.indexOf(substring);
        int end = start + substring.length();
        // The same range check as highlightText: start is -1 when the substring is absent.
        if (start < 0 || end < 0 || start >= text.length() || end > text.length()) return ssText;

        ssText.setSpan(new ForegroundColorSpan(color), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssText;
    }

    /**
     * 根据游戏编号 设置图标
     */
    public static void setGameIcon(ImageView ivGameIcon, int gameId) {
        // An id with no icon gives 0 and hides the view with GONE, so it also takes no layout
        // space.
        int icon = SpannableUtils.getGameIcon(gameId);
        if (icon == 0) {
            ivGameIcon.setVisibility(View.GONE);
        } else {
            ivGameIcon.setVisibility(View.VISIBLE);
            ivGameIcon.setImageDrawable(ResourceUtils.getDrawableFor(BaseApplication.getInstance(), icon));
        }
    }

    /**
     * 设置文字颜色
     *
     * @param textView 文字控件
     * @param start    开始位置
     * @param end      结束位置
     * @param res      颜色资源
     */
    public static void setTextColorRange(TextView textView, int start, int end, int res) {
        // Rebuilds from toString(), so spans already on the view's text are lost. Only negative
        // indices are skipped; end must not pass the text length, because setSpan throws for such
        // ranges.
        SpannableStringBuilder ssb = new SpannableStringBuilder(textView.getText().toString());

        ForegroundColorSpan span = new ForegroundColorSpan(
                ResourceUtils.getColorForContext(textView.getContext(), res));
        if (start >= 0 && end >= 0) {
            ssb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ssb);
    }

    /**
     * Shows title, a dice icon, " :  " and one image per die. Each image is set over the last
     * character in the builder at that moment: the first die covers the final space of " :  ", and
     * each later die covers the last of the three spaces appended after the previous one.
     */
    public static void showDiceResult(TextView tvTextView, String title, List<Integer> diceNumber) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);

        spannableStringBuilder.append(createResDrawableSpan(R.drawable.chat_room_dice_num_icon));
        spannableStringBuilder.append(" :  ");
        if (AppHelper.isRtl) {
            // Collections.reverse works in place, so in RTL layouts the caller's list is left
            // reversed after the call.
            Collections.reverse(diceNumber);
        }
        if (spannableStringBuilder.length() > 0) {
            for (int i = 0; i < diceNumber.size(); i++) {
                // Each list value goes to ResourceUtils.getDrawable; a null result skips both the
                // span and the separator for that die.
                Drawable drawable = ResourceUtils.getDrawable(diceNumber.get(i));
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);

                    if (spannableStringBuilder.length() > 0) {
                        spannableStringBuilder.setSpan(imageSpan, spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (i < diceNumber.size() - 1) {
                        spannableStringBuilder.append("   ");
                    }
                }
            }
        }
        tvTextView.setText(spannableStringBuilder);

    }

    /**
     * Position 0 sets the start slot, 1 the end slot, 2 the top slot and 3 the bottom slot; any
     * other value changes nothing. Each call fills all four slots, so drawables already in the
     * other slots are cleared.
     */
    public static void setCompoundDrawable(TextView textView, int drawableId, int position) {
        Drawable drawable = null;
        // Ids of 0 or below leave drawable null, which clears the chosen slot.
        if (drawableId > 0) {
            drawable = ResourceUtils.getDrawableFor(textView.getContext(), drawableId);
        }
        if (drawable != null) drawable.setBounds(0, 0, 0, 0);
        if (position == 0) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else if (position == 1) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        } else if (position == 3) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable);
        } else if (position == 2) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    /**
     * Same slot mapping as setCompoundDrawable, taking a ready drawable; null clears the slot.
     */
    public static void setCompoundDrawableAt(TextView textView, Drawable drawable, int position) {
        if (drawable != null) drawable.setBounds(0, 0, 0, 0);
        if (position == 0) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else if (position == 1) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        } else if (position == 3) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable);
        } else if (position == 2) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    /**
     * Appends one image per list value after title and a space, each at a third of its minimum
     * size by integer division (a 100 px width becomes 33). Each image covers the last character
     * in the builder, starting with the space after title and then each separator space.
     */
    public static void showNumberImages(TextView tvTextView, String title, List<Integer> diceNumber) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);

        spannableStringBuilder.append(" ");

        if (spannableStringBuilder.length() > 0) {
            for (int i = 0; i < diceNumber.size(); i++) {
                Drawable drawable = ResourceUtils.getDrawableFor(BaseApplication.getInstance(), diceNumber.get(i));
                // A null drawable stops the loop, so later values in the list are not shown.
                if (drawable == null) break;
                drawable.setBounds(0, 0, drawable.getMinimumWidth() / 3, drawable.getMinimumHeight() / 3);
                ImageSpan imageSpan = new ImageSpan(drawable);

                if (spannableStringBuilder.length() > 0) {
                    spannableStringBuilder.setSpan(imageSpan, spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (i < diceNumber.size() - 1) {
                    spannableStringBuilder.append(" ");
                }
            }
        }
        tvTextView.setText(spannableStringBuilder);

    }


    /**
     * 设置局部位置文本可点击，点击文本时回调onClickListener
     *
     * @param textView        文本view
     * @param spannableString 文本内容的spannable
     * @param change          要添加点击事件的文本
     * @param onClickListener 点击事件
     * @return 返回修改后的spannable
     */
    public static SpannableString setClickableText(TextView textView, SpannableString spannableString, String change, View.OnClickListener onClickListener) {
        // The range is found in the view's current text, not in spannableString, so a passed
        // spannableString must hold that same text for start and end to line up. When the text and
        // change are non-empty, LinkMovementMethod is installed even if change is then not found.
        String text = textView.getText().toString();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(change)) return spannableString;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        int start = text.indexOf(change);
        int end = start + change.length();

        if (start < 0 || end < 0 || start >= text.length() || end > text.length()) return spannableString;

        if (spannableString == null) {
            // With no spannable passed, one is built from the view's text; existing spans on that
            // text are not carried over.
            spannableString = new SpannableString(text);
        }
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                // A null listener makes the click do nothing.
                if (onClickListener != null) onClickListener.onClick(v);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The super method is not called, so the platform link color is not applied; the
                // span only adds an underline and the text keeps its current color.
                ds.setUnderlineText(true);
            }
        }, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

        return spannableString;
    }
}

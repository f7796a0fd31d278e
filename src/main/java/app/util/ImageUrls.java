/*
 * Builds image-processing URLs by appending an x-oss-process query to an image address: width
 * resize, 150x150 thumbnail, circle avatar, square fill or height crop, usually ending in
 * /format,webp. The builders return null or empty input unchanged. They cut off any existing query
 * from the first '?' onward. Some builders leave out the webp step when the URL contains .gif in
 * any letter case. The later short methods are aliases that forward to one builder.
 */
package app.util;

import android.text.TextUtils;

public class ImageUrls {

    /**
     * 按宽度缩放，非 gif 图转为 webp
     */
    public static String appendWidthWebp(String url,int realSize){

        if (TextUtils.isEmpty(url)){
            return url;
        }
        String newUrl;
        // Everything from the first '?' is dropped, so an existing query is replaced, not
        // extended: a.jpg?v=2 with realSize 300 becomes
        // a.jpg?x-oss-process=image/resize,w_300/format,webp.
        if (url.contains("?")){
            int index = url.indexOf("?");
            String pre = url.substring(0, index);
            newUrl = pre + "?x-oss-process=image/resize,w_"+realSize;
        }else{
            newUrl = url + "?x-oss-process=image/resize,w_" + realSize;
        }
        // The .gif test runs on the original url lowercased, so x.GIF?s=1 also matches and keeps
        // its format; it would match .gif inside the dropped query too.
        if (url.toLowerCase().contains(".gif")){
            return newUrl;
        }
        return newUrl + "/format,webp";
    }

    /**
     * 圆形头像，非 gif 图转为 webp
     */
    public static String appendCircleAvatarWebp(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String newUrl;
        if (url.contains("?")) {
            int index = url.indexOf("?");
            String pre = url.substring(0, index);
            // r_75 is half of w_150 and h_150.
            newUrl = pre + "?x-oss-process=image/resize,w_150,h_150/circle,r_75";
        } else {
            newUrl = url + "?x-oss-process=image/resize,w_150,h_150/circle,r_75";
        }
        if (url.toLowerCase().contains(".gif")) {
            return newUrl;
        }
        return newUrl + "/format,webp";
    }

    /**
     * 150x150 缩略图，非 gif 图转为 webp
     */
    public static String appendThumbnail150Webp(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String newUrl;
        if (url.contains("?")) {
            int index = url.indexOf("?");
            String pre = url.substring(0, index);
            newUrl = pre + "?x-oss-process=image/resize,w_150,h_150";
        } else {
            newUrl = url + "?x-oss-process=image/resize,w_150,h_150";
        }
        if (url.toLowerCase().contains(".gif")) {
            return newUrl;
        }
        return newUrl + "/format,webp";
    }

    /**
     * 圆形头像，始终转为 webp
     */
    public static String appendCircleAvatarFormatWebp(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Unlike appendCircleAvatarWebp there is no .gif test, so a GIF URL also gets
        // /format,webp.
        if (url.contains("?")) {
            int index = url.indexOf("?");
            String pre = url.substring(0, index);
            return pre + "?x-oss-process=image/resize,w_150,h_150/circle,r_75/format,webp";
        }
        return url + "?x-oss-process=image/resize,w_150,h_150/circle,r_75/format,webp";
    }

    /**
     * 150x150 缩略图，始终转为 webp
     */
    public static String appendThumbnail150FormatWebp(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // No .gif test here either; every non-empty URL gets /format,webp.
        if (url.contains("?")) {
            int index = url.indexOf("?");
            String pre = url.substring(0, index);
            return pre + "?x-oss-process=image/resize,w_150,h_150/format,webp";
        }
        return url + "?x-oss-process=image/resize,w_150,h_150/format,webp";
    }

    /**
     * 填充裁剪为正方形，非 gif 图转为 webp
     */
    public static String appendFillSquareWebp(String url,int realSize){

        if (TextUtils.isEmpty(url)){
            return url;
        }
        String newUrl;
        if (url.contains("?")){
            int index = url.indexOf("?");
            String pre = url.substring(0, index);
            // Width and height are both set to realSize, e.g. realSize 200 gives
            // resize,m_fill,w_200,h_200.
            newUrl = pre + "?x-oss-process=image/resize,m_fill,w_"+realSize+",h_"+realSize;
        }else{
            newUrl = url + "?x-oss-process=image/resize,m_fill,w_" + realSize +",h_"+realSize;
        }
        if (url.toLowerCase().contains(".gif")){
            return newUrl;
        }
        return newUrl + "/format,webp";
    }

    /**
     * Crops to cropHeight only, keeping the source width; webp is appended as in the three-argument
     * form. Null or empty URLs come back unchanged.
     */
    public static String appendCropHeightFill(String url, int cropHeight) {
        // There is no .gif test. For example, a.png with 400 gives
        // a.png?x-oss-process=image/crop,h_400/format,webp.
        if (TextUtils.isEmpty(url)) return url;
        int index = url.indexOf("?");
        String pre = index >= 0 ? url.substring(0, index) : url;
        return pre + "?x-oss-process=image/crop,h_" + cropHeight + "/format,webp";
    }

    /**
     * 先裁剪填充高度，然后按照宽度填充显示
     * @param url 资源地址
     * @param cropHeight 裁剪的高度
     * @param reWidth  显示的目标宽度
     */
    public static String appendCropHeightFill(String url,int cropHeight,int reWidth){
        // The url parameter is reassigned in place, and null or empty input skips the block and
        // comes back as given. The crop step comes before the resize in the chain, e.g. crop,h_600
        // then resize,m_fill,w_300.
        if (!TextUtils.isEmpty(url)){
            if (url.contains("?")){
                int index = url.indexOf("?");
                String pre = url.substring(0, index);
                url = pre + "?x-oss-process=image/crop,h_"+cropHeight+"/resize,m_fill,w_"+reWidth+"/format,webp";
            }else{
                url +="?x-oss-process=image/crop,h_"+cropHeight+"/resize,m_fill,w_" + reWidth + "/format,webp";
            }
        }
        return url;
    }

    /**
     * 填充裁剪为正方形并转为 webp，scale 未使用
     */
    public static String appendFillSizeWebp(String url,int realSize,int scale){

        if (TextUtils.isEmpty(url)){
            return url;
        }
        if (url.contains("?")){
            int index = url.indexOf("?");
            String pre = url.substring(0, index);
            // This method always appends webp and has no .gif test, unlike appendFillSquareWebp.
            url = pre + "?x-oss-process=image/resize,m_fill,w_"+realSize+",h_"+realSize+"/format,webp";
        }else{
            url +="?x-oss-process=image/resize,m_fill,w_" + realSize +",h_"+realSize + "/format,webp";
        }
        return url;
    }


    /** 150x150 thumbnail in the original format (no webp conversion). */
    public static String appendThumbnail150(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // indexOf returns -1 when there is no '?', and in that case the whole url becomes the
        // prefix.
        int index = url.indexOf("?");
        String pre = index >= 0 ? url.substring(0, index) : url;
        return pre + "?x-oss-process=image/resize,w_150,h_150";
    }

    /** Width {@code size} px, webp (same as {@link #appendWidthWebp}). */
    public static String resize(String url, int size) {
        return appendWidthWebp(url, size);
    }

    /**
     * withSize and appendImageSize give the same result as resize.
     */
    public static String withSize(String url, int size) {
        return appendWidthWebp(url, size);
    }

    public static String appendImageSize(String url, int size) {
        return appendWidthWebp(url, size);
    }

    /** Avatar / list thumbnails: 150x150 webp. */
    public static String appendThumbnailWebp(String url) {
        return appendThumbnail150Webp(url);
    }

    /**
     * Every avatar alias here produces the square 150x150 thumbnail; only getUserCircleThumbnail
     * gives the circle crop.
     */
    public static String forAvatar(String url) {
        return appendThumbnail150Webp(url);
    }

    public static String getAvatarUrl(String url) {
        return appendThumbnail150Webp(url);
    }

    public static String formatAvatarUrl(String url) {
        return appendThumbnail150Webp(url);
    }

    public static String thumbnail(String url) {
        return appendThumbnail150Webp(url);
    }

    public static String thumbnailUrl(String url) {
        return appendThumbnail150Webp(url);
    }

    /** Round avatar thumbnail (webp). */
    public static String getUserCircleThumbnail(String url) {
        return appendCircleAvatarWebp(url);
    }

    /** Full-size image: the URL unchanged ("" for null). */
    public static String fullUrl(String url) {
        // Only null is mapped to ""; an empty string or a URL with a query passes through
        // unchanged.
        return url == null ? "" : url;
    }

    /**
     * getImageUrl and forDynamicImage both return the same value as fullUrl.
     */
    public static String getImageUrl(String url) {
        return fullUrl(url);
    }

    public static String forDynamicImage(String url) {
        return fullUrl(url);
    }
}

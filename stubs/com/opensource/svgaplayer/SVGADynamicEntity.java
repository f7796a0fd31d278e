// Stand-in for SVGAPlayer's SVGADynamicEntity (library not served): the images, texts and hidden
// flags a caller asks to put in place of named layers. Kept as data; nothing is drawn from it.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    private final Map<String, Bitmap> dynamicImages = new HashMap<>();
    private final Map<String, String> dynamicImageUrls = new HashMap<>();
    private final Map<String, String> dynamicTexts = new HashMap<>();
    private final Map<String, TextPaint> dynamicTextPaints = new HashMap<>();
    private final Map<String, Boolean> dynamicHidden = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) { dynamicImages.put(forKey, bitmap); }

    /**
     * The URL is only kept here; the library downloads it and stores the decoded bitmap among the
     * dynamic images.
     */
    public void setDynamicImage(String url, String forKey) { dynamicImageUrls.put(forKey, url); }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
        dynamicTextPaints.put(forKey, textPaint);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) { putLayout(layoutText, forKey); }

    public void setDynamicText(BoringLayout layoutText, String forKey) { putLayout(layoutText, forKey); }

    /**
     * Keeps only the layout's text and paint; the library keeps the layout itself.
     */
    private void putLayout(Layout layout, String forKey) {
        dynamicTexts.put(forKey, layout == null || layout.getText() == null ? null : layout.getText().toString());
        if (layout != null) dynamicTextPaints.put(forKey, layout.getPaint());
    }

    public void setHidden(boolean value, String forKey) { dynamicHidden.put(forKey, value); }

    public Map<String, Bitmap> getDynamicImage() { return dynamicImages; }
    public Map<String, String> getDynamicImageUrls() { return dynamicImageUrls; }
    public Map<String, String> getDynamicText() { return dynamicTexts; }
    public Map<String, TextPaint> getDynamicTextPaint() { return dynamicTextPaints; }
    public Map<String, Boolean> getDynamicHidden() { return dynamicHidden; }

    public void clearDynamicObjects() {
        dynamicImages.clear();
        dynamicImageUrls.clear();
        dynamicTexts.clear();
        dynamicTextPaints.clear();
        dynamicHidden.clear();
    }
}

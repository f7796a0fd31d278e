/*
 * Holds the picture picker's options as plain fields with defaults and hands them out through
 * getters. Screens fill the options with a chained Builder or, after building, with the few
 * setters. The Builder writes into one instance it creates when it is constructed, and build()
 * returns that same instance, so calls on a builder after build() still change the returned
 * configuration. Several setters move more than one field: setSize and the Builder's
 * setWidth/setHeight set both the crop size and the minimum accepted size, while setCropSize and
 * setMaxSize touch only the crop size. The nested classes named Config, Options and
 * PictureConfigBuilder extend Builder, so those names build the same configuration.
 */
package picture;

import com.luck.picture.lib.config.SelectMimeType;

/**
 * What the app's picture picker should do: media type, how many items, camera, crop (size,
 * circle, free style), compression, GIFs. A plain instance (new PictureSelector2()) picks one
 * image with crop and compression; screens change that through {@link Builder} (which callers
 * reach under several names: PictureConfigBuilder.PictureConfigOptions, Config.Builder,
 * Config.PictureConfigOptions, Options.Builder) or through the setters.
 */
public class PictureSelector2 {

    /**
     * The default is whatever SelectMimeType.ofImage() returns; setMimeType replaces it without
     * any check, so any int the caller passes is kept.
     */
    private int mediaType = SelectMimeType.ofImage();
    /**
     * At least 1 when set through setMaxSelectNum; the Builder's setMultiple writes 9 or 1
     * straight into this field.
     */
    private int maxSelectNum = 1;
    private boolean enableCamera = true;
    private boolean defaultCamera = false;
    private boolean enableCrop = true;
    /**
     * The default crop box is 500 by 500. It stays independent of minWidth/minHeight unless it is
     * set through setSize, setWidth or setHeight.
     */
    private int cropWidth = 500;
    private int cropHeight = 500;
    /**
     * Smallest accepted size; it is 0 by default, so no image counts as too small until setSize,
     * setWidth, setHeight or setMinSize raises it.
     */
    private int minWidth = 0;
    private int minHeight = 0;
    private boolean circleCrop = false;
    private boolean freeStyleCrop = false;
    private boolean enableCompress = true;
    private boolean enableGif = false;
    private boolean enablePreview = true;
    private boolean checkSize = false;
    /**
     * Has no default and stays null unless the Builder's setOutputDir sets it, so readers of
     * outputDir() must handle null.
     */
    private String outputDir;

    public int mediaType() {
        return mediaType;
    }

    public int maxSelectNum() {
        return maxSelectNum;
    }

    public boolean enableCamera() {
        return enableCamera;
    }

    /**
     * True opens the camera at once instead of the album.
     */
    public boolean defaultCamera() {
        return defaultCamera;
    }

    public boolean enableCrop() {
        return enableCrop;
    }

    public int cropWidth() {
        return cropWidth;
    }

    public int cropHeight() {
        return cropHeight;
    }

    public int minWidth() {
        return minWidth;
    }

    public int minHeight() {
        return minHeight;
    }

    public boolean circleCrop() {
        return circleCrop;
    }

    public boolean freeStyleCrop() {
        return freeStyleCrop;
    }

    public boolean enableCompress() {
        return enableCompress;
    }

    public boolean enableGif() {
        return enableGif;
    }

    public boolean enablePreview() {
        return enablePreview;
    }

    /**
     * True rejects images smaller than the minimum size.
     */
    public boolean checkSize() {
        return checkSize;
    }

    public String outputDir() {
        return outputDir;
    }

    public void setCropWidth(int width) {
        // Changes the crop size only; minWidth and minHeight keep their values.
        this.cropWidth = width;
    }

    public void setCropHeight(int height) {
        this.cropHeight = height;
    }

    /**
     * The crop size, which is also the smallest image accepted.
     */
    public void setSize(int width, int height) {
        // Example: setSize(300, 200) leaves cropWidth=300, cropHeight=200, minWidth=300 and
        // minHeight=200.
        this.cropWidth = width;
        this.cropHeight = height;
        this.minWidth = width;
        this.minHeight = height;
    }

    public void setMaxSelectNum(int max) {
        // Clamps to at least one: 0 or -3 become 1, while 12 stays 12.
        this.maxSelectNum = Math.max(1, max);
    }

    public void setEnableCrop(boolean enable) {
        this.enableCrop = enable;
    }

    /**
     * Builds a configuration; every setter has the names the screens use for it.
     */
    public static class Builder {
        /**
         * This is the instance build() returns, created once per builder. One builder therefore
         * yields one configuration, and every later setter call on the builder changes it.
         */
        protected final PictureSelector2 config = new PictureSelector2();

        public Builder() {
        }

        // ---- media type ----
        public Builder setMimeType(int mimeType) {
            config.mediaType = mimeType;
            return this;
        }

        public Builder mimeType(int mimeType) {
            // mimeType, selectMimeType and of all end in setMimeType, so they behave identically.
            return setMimeType(mimeType);
        }

        public Builder selectMimeType(int mimeType) {
            return setMimeType(mimeType);
        }

        public Builder of(int mimeType) {
            return setMimeType(mimeType);
        }

        // ---- count ----
        public Builder maxSelectNum(int max) {
            // Goes through the clamping setter, so maxSelectNum(0) gives 1.
            config.setMaxSelectNum(max);
            return this;
        }

        public Builder selectMax(int max) {
            return maxSelectNum(max);
        }

        public Builder maxSelect(int max) {
            return maxSelectNum(max);
        }

        /**
         * Multiple selection allows up to nine items; false allows one.
         */
        public Builder setMultiple(boolean multiple) {
            // Writes the field directly instead of going through setMaxSelectNum. Between this and
            // maxSelectNum, whichever is called last decides the limit.
            config.maxSelectNum = multiple ? 9 : 1;
            return this;
        }

        public Builder multiple(boolean multiple) {
            return setMultiple(multiple);
        }

        public Builder multiSelect(boolean multiple) {
            return setMultiple(multiple);
        }

        public Builder setMultiSelect(boolean multiple) {
            return setMultiple(multiple);
        }

        public Builder setSingle(boolean single) {
            // The single-select names invert the flag: setSingle(true) means setMultiple(false),
            // which gives a limit of 1.
            return setMultiple(!single);
        }

        public Builder setSingleSelect(boolean single) {
            return setMultiple(!single);
        }

        public Builder singleSelect(boolean single) {
            return setMultiple(!single);
        }

        // ---- camera ----
        public Builder setCamera(boolean camera) {
            config.enableCamera = camera;
            return this;
        }

        public Builder camera(boolean camera) {
            return setCamera(camera);
        }

        public Builder isCamera(boolean camera) {
            return setCamera(camera);
        }

        public Builder setShowCamera(boolean camera) {
            return setCamera(camera);
        }

        public Builder showCamera(boolean camera) {
            return setCamera(camera);
        }

        public Builder setCameraEnabled(boolean camera) {
            return setCamera(camera);
        }

        public Builder setDefaultCamera(boolean defaultCamera) {
            // Stored apart from enableCamera; setting one flag never changes the other.
            config.defaultCamera = defaultCamera;
            return this;
        }

        // ---- crop ----
        public Builder setCrop(boolean crop) {
            config.enableCrop = crop;
            return this;
        }

        public Builder crop(boolean crop) {
            return setCrop(crop);
        }

        public Builder isCrop(boolean crop) {
            return setCrop(crop);
        }

        public Builder setCropEnabled(boolean crop) {
            return setCrop(crop);
        }

        public Builder setEnableCrop(boolean crop) {
            return setCrop(crop);
        }

        public Builder enableCrop(boolean crop) {
            return setCrop(crop);
        }

        public Builder setCropSize(int width, int height) {
            // Unlike setSize, this leaves the minimum size untouched. For example,
            // setSize(300,300) followed by setCropSize(600,600) keeps the minimum at 300 by 300.
            config.cropWidth = width;
            config.cropHeight = height;
            return this;
        }

        public Builder cropSize(int width, int height) {
            return setCropSize(width, height);
        }

        public Builder cropRule(int width, int height) {
            return setCropSize(width, height);
        }

        /**
         * Crop size and smallest accepted image at once.
         */
        public Builder setSize(int width, int height) {
            config.setSize(width, height);
            return this;
        }

        public Builder setWidth(int width) {
            // Sets one dimension of both the crop and the minimum: setWidth(400) gives
            // cropWidth=400 and minWidth=400, with both heights unchanged.
            config.cropWidth = width;
            config.minWidth = width;
            return this;
        }

        public Builder setHeight(int height) {
            config.cropHeight = height;
            config.minHeight = height;
            return this;
        }

        public Builder setMinSize(int width, int height) {
            config.minWidth = width;
            config.minHeight = height;
            return this;
        }

        /**
         * Largest crop output; the same as the crop size.
         */
        public Builder setMaxSize(int width, int height) {
            // Same effect as setCropSize; minWidth and minHeight stay as they were.
            return setCropSize(width, height);
        }

        public Builder checkSize(boolean check) {
            config.checkSize = check;
            return this;
        }

        public Builder setCircle(boolean circle) {
            config.circleCrop = circle;
            return this;
        }

        public Builder setFreeStyleCrop(boolean freeStyle) {
            config.freeStyleCrop = freeStyle;
            return this;
        }

        // ---- compression, GIF, output ----
        public Builder setCompress(boolean compress) {
            config.enableCompress = compress;
            return this;
        }

        public Builder compress(boolean compress) {
            return setCompress(compress);
        }

        public Builder isCompress(boolean compress) {
            return setCompress(compress);
        }

        public Builder setGifEnabled(boolean gif) {
            config.enableGif = gif;
            return this;
        }

        public Builder isGif(boolean gif) {
            return setGifEnabled(gif);
        }

        public Builder setPreview(boolean preview) {
            config.enablePreview = preview;
            return this;
        }

        public Builder setOutputDir(String dir) {
            config.outputDir = dir;
            return this;
        }

        public PictureSelector2 build() {
            // Returns the builder's own instance, not a copy.
            return config;
        }
    }

    /**
     * The builder under its older names.
     */
    public static class PictureConfigBuilder {
        /**
         * Only these five setters are redeclared with this return type. Any other Builder setter
         * in a chain returns Builder, so a chain ending in, say, setCrop cannot be assigned to
         * PictureConfigOptions without a cast.
         */
        public static class PictureConfigOptions extends Builder {
            /** These are Builder's, typed so a chain of them can be kept as PictureConfigOptions. */
            @Override
            public PictureConfigOptions setCropEnabled(boolean crop) {
                super.setCropEnabled(crop);
                return this;
            }

            @Override
            public PictureConfigOptions setGifEnabled(boolean gif) {
                super.setGifEnabled(gif);
                return this;
            }

            @Override
            public PictureConfigOptions setMinSize(int width, int height) {
                super.setMinSize(width, height);
                return this;
            }

            @Override
            public PictureConfigOptions setWidth(int width) {
                super.setWidth(width);
                return this;
            }

            @Override
            public PictureConfigOptions setHeight(int height) {
                super.setHeight(height);
                return this;
            }
        }
    }

    /**
     * Both nested builders add nothing to Builder and behave exactly like it.
     */
    public static class Config {
        public static class Builder extends PictureSelector2.Builder {
        }

        public static class PictureConfigOptions extends PictureSelector2.Builder {
        }
    }

    /**
     * Another name for Builder, with no changes.
     */
    public static class Options {
        public static class Builder extends PictureSelector2.Builder {
        }
    }
}

package picture;

/**
 * The picture picker's options builder under the name the live list uses
 * (PictureConfig.PictureConfigOptions.Builder); it builds a {@link PictureSelector2}.
 */
public final class PictureConfig {

    private PictureConfig() {
    }

    public static final class PictureConfigOptions {

        private PictureConfigOptions() {
        }

        public static class Builder extends PictureSelector2.Builder {
        }
    }
}

package picture;

/**
 * The picture picker's options builder under the name the post editor uses
 * (PictureConfigBuilder.PictureConfigOptions.Builder); it builds a {@link PictureSelector2}.
 */
public final class PictureConfigBuilder {

    private PictureConfigBuilder() {
    }

    public static final class PictureConfigOptions {

        private PictureConfigOptions() {
        }

        public static class Builder extends PictureSelector2.Builder {
        }
    }
}

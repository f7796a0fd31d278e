package app.picture

/**
 * Image loader handed to the crop screen: the same Glide engine the selector uses.
 */
object CropEngineProvider {

    object Loader {
        @JvmStatic
        fun get(): Any = ImageEngineProvider.Loader.get()
    }
}

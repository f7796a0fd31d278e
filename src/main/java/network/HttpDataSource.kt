package network

/**
 * The data source MagicLudoGame reaches the API through; the same client as ApiClient.
 */
object HttpDataSource {
    @JvmStatic
    fun getInstance(): ApiClient = ApiClient.getInstance()

    @JvmStatic
    fun getDefault(): ApiClient = ApiClient.getDefault()
}

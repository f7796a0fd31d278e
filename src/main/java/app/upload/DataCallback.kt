package app.upload

import android.content.Context
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility

/**
 * Builds the TransferUtility the S3 uploader works with; one is built on the first call and
 * reused.
 */
class DataCallback {
    private var transferUtility: TransferUtility? = null

    fun getTransferUtility(context: Context): TransferUtility {
        return transferUtility ?: TransferUtility.builder()
            .context(context.applicationContext)
            .build()
            .also { transferUtility = it }
    }
}

// Stand-in for the AWS SDK's S3 TransferType (remote cloud storage, not available here).
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferType {
    UPLOAD, DOWNLOAD, ANY
}

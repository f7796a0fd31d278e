// Stand-in for Tencent IM's V2TIMElem (remote IM service, not available here): base of message elements.
package com.tencent.imsdk.v2;

public class V2TIMElem implements java.io.Serializable {
    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        public V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() { return currentSize; }

        public long getTotalSize() { return totalSize; }
    }
}

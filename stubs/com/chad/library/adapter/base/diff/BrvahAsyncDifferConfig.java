// Stand-in for BaseRecyclerViewAdapterHelper's BrvahAsyncDifferConfig (library not served): carries
// the DiffUtil.ItemCallback that BaseQuickAdapter.setDiffNewData compares lists with.
package com.chad.library.adapter.base.diff;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Holds only the diff callback, unlike the library's config and Builder, which also carry
 * main-thread and background executors.
 */
public final class BrvahAsyncDifferConfig<T> {
    private final DiffUtil.ItemCallback<T> diffCallback;

    private BrvahAsyncDifferConfig(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    public DiffUtil.ItemCallback<T> getDiffCallback() {
        return diffCallback;
    }

    public static final class Builder<T> {
        private final DiffUtil.ItemCallback<T> diffCallback;

        public Builder(DiffUtil.ItemCallback<T> diffCallback) {
            this.diffCallback = diffCallback;
        }

        public BrvahAsyncDifferConfig<T> build() {
            return new BrvahAsyncDifferConfig<>(diffCallback);
        }
    }
}

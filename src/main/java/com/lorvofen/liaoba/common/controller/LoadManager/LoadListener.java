package com.lorvofen.liaoba.common.controller.LoadManager;

/** Paged list callbacks: load the next page / reload from the first page. */
public interface LoadListener {
    void onLoadMore();

    void onRefresh();
}

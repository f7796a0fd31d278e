package paging;

/**
 * Page requests of a paged list: reload from the first page, or fetch the page after the ones
 * already shown.
 */
public interface PageRequestListener {
    void onRefresh();

    void onLoadMore();
}

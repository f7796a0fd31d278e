// Stand-in for Tencent TUIKit's OnViewPagerListener (IM UI kit of a remote service, not available here): paging
// events of ViewPagerLayoutManager.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom, boolean isLeftScroll);
}

// Stand-in for SmartRefreshLayout 1.1's SpinnerStyle (library not served): how a header or footer
// moves; the stand-in layout shows every style the same way.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}

/*
 * Queries telling whether an item position is last in its page, column or row.
 */
package com.dorvarex.base.widget.PageRecyclerView;

public interface PageDecorationLastJudge {
    boolean isPageLast(int position);

    boolean isLastColumn(int position);

    boolean isLastRow(int position);
}

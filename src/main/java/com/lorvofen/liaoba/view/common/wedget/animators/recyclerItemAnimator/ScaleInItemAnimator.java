/*
 * Scales each added row from 0.5 up to 1 over the add duration, on top of the default add
 * handling. onAddFinished resets the scale so recycled views are not left shrunk.
 */
package com.lorvofen.liaoba.view.common.wedget.animators.recyclerItemAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** Item animator whose new rows grow from half size (other changes as the default animator). */
public class ScaleInItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateAdd(@NonNull RecyclerView.ViewHolder holder) {
        boolean result = super.animateAdd(holder);
        holder.itemView.setScaleX(0.5f);
        holder.itemView.setScaleY(0.5f);
        holder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(getAddDuration()).start();
        return result;
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder item) {
        // Restores full size in case the scale animation did not reach its end.
        item.itemView.setScaleX(1f);
        item.itemView.setScaleY(1f);
        super.onAddFinished(item);
    }
}

package com.lorvofen.liaoba.view.common.wedget.animators.recyclerItemAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** Item animator whose new rows slide in from the side (other changes as the default animator). */
public class SlideInItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateAdd(@NonNull RecyclerView.ViewHolder holder) {
        boolean result = super.animateAdd(holder);
        int w = holder.itemView.getRootView() != null ? holder.itemView.getRootView().getWidth() : 0;
        holder.itemView.setTranslationX(w > 0 ? w : 300f);
        holder.itemView.animate().translationX(0f).setDuration(getAddDuration()).start();
        return result;
    }
}

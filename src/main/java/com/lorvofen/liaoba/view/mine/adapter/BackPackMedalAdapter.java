/*
 * Renders backpack medals as CustomMedalView items and can force every medal to a fixed square
 * size. The size is applied once per created view holder, not on each bind, so it has to come in
 * through the constructor.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.view.main.wedget.CustomMedalView;
import com.lorvofen.starvoice.R;

import java.util.List;

public class BackPackMedalAdapter extends BaseQuickAdapter<BackPacket, BaseViewHolder> {

  /**
   * Side length in pixels for each medal view. A value of 0 keeps the sizes from the item layout.
   */
  private int medalSize = 0;

  public BackPackMedalAdapter(List<BackPacket> dataList) {
    super(R.layout.item_backpack_medal, dataList);
  }

  public BackPackMedalAdapter(List<BackPacket> dataList, int medalSize) {
    super(R.layout.item_backpack_medal, dataList);
    this.medalSize = medalSize;
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, BackPacket backPacket) {
    // getViewOrNull tolerates a layout that has no medal view, and such a row is left unbound
    // instead of failing.
    CustomMedalView iv = baseViewHolder.getViewOrNull(R.id.medal);
    if (iv == null) {
      return;
    }
    iv.setMedalImages(backPacket.getShop_show(), backPacket.getCustomImage());
  }

  @Override
  protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
    // The item root is set to wrap content (-2) so it shrinks around the resized medal. For
    // example, a medalSize of 60 gives a 60 by 60 medal view.
    if (medalSize > 0) {
      View iv = viewHolder.getView(R.id.medal);
      ViewGroup.LayoutParams params = iv.getLayoutParams();
      params.height = params.width = medalSize;
      ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
      lp.width = -2;
      viewHolder.itemView.setLayoutParams(lp);
      iv.setLayoutParams(params);
    }
    return viewHolder;
  }

}

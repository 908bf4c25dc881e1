/*
 * Base for shop detail views whose subclasses load data in loadData and call isFirstLoadData so
 * that one-time first-load work runs once.
 */
package com.pelbelia.mall.views;

import android.content.Context;
import android.view.ViewGroup;

import com.belvito.common.view.AbsViewHolder;

public abstract class AbsShopDetailHolder extends AbsViewHolder  {
  protected boolean mFirstLoadData;
  public AbsShopDetailHolder(Context context, ViewGroup parentView, Object... args) {
    super(context, parentView, args);
    mFirstLoadData = true;
  }

  public abstract void  loadData();

  /**
   * Returns true on the first call only and false afterwards.
   */
  protected boolean isFirstLoadData() {
    if (mFirstLoadData) {
      mFirstLoadData = false;
      return true;
    }
    return false;
  }

}

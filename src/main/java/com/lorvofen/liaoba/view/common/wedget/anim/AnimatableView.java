/*
 * Contract for views that draw an effect, report when it ends, and can stop it.
 */
package com.lorvofen.liaoba.view.common.wedget.anim;

import android.view.View;

/**
 * 绘制特效的View接口
 */
public interface AnimatableView {
  void setAnimationListener(BigEffectAnimManager.OnAnimEndListener listener);

  View getView();

  void stop();
}

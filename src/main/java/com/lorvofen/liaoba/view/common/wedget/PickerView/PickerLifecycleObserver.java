/*
 * Passes the owner's ON_STOP and ON_DESTROY lifecycle events to an ActivityObserver, along with
 * the owner given at construction. A null callback turns both events into no-ops.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleOwner;

public final class PickerLifecycleObserver implements LifecycleObserver {
   private final LifecycleOwner activity;
   private ActivityObserver callback;

   public PickerLifecycleObserver(LifecycleOwner activity, ActivityObserver callback) {
      this.activity = activity;
      this.callback = callback;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public final void onDestroy() {
      // Both handlers read the field once into a local and then null-check that copy before
      // calling it.
      ActivityObserver callback = this.callback;
      if (callback != null) {
         callback.onActivityDestroy(this.activity);
      }

   }

   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public final void onStop() {
      ActivityObserver callback = this.callback;
      if (callback != null) {
         callback.onActivityStop(this.activity);
      }

   }
}

/*
 * Binds the item_hot_topic_1 layout, a RelativeLayout root with a topic image and two
 * AppCompatTextViews for title and description, to typed fields. Both inflate overloads pass the
 * inflated tree to bind. bind resolves the three ids in order and throws, naming the first missing
 * one, if any is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;

public final class ItemHotTopic1Binding implements ViewBinding {
      private final RelativeLayout rootView;

      public final AppCompatTextView topicDes;

      public final ShapeableImageView topicImage;

      public final AppCompatTextView topicTitle;

      /**
       * topicDes and topicTitle share the type AppCompatTextView, so swapping those two arguments
       * would compile but bind each field to the other view.
       */
      private ItemHotTopic1Binding(RelativeLayout rootView,
          AppCompatTextView topicDes, ShapeableImageView topicImage,
          AppCompatTextView topicTitle) {
            this.rootView = rootView;
            this.topicDes = topicDes;
            this.topicImage = topicImage;
            this.topicTitle = topicTitle;
      }

      @Override
      public RelativeLayout getRoot() {
            return rootView;
      }

      public static ItemHotTopic1Binding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
      }

      public static ItemHotTopic1Binding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
            // The layout resource is item_hot_topic_1 while the class name drops the underscore
            // before the digit. Any rename must keep this resource reference in step.
            View root = inflater.inflate(R.layout.item_hot_topic_1, parent, false);
            // With attachToRoot false, parent only shapes layout params. A null parent with
            // attachToParent true throws in addView.
            if (attachToParent) {
                  parent.addView(root);
            }
            return bind(root);
      }

      public static ItemHotTopic1Binding bind(View rootView) {
        int id;
        // Lookups run topic_des, topic_image, then topic_title. A layout missing only topic_title
        // passes the first two checks and reports topic_title.
        missingId: {
          id = R.id.topic_des;
          AppCompatTextView topicDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
          if (topicDes == null) {
            break missingId;
          }

          id = R.id.topic_image;
          ShapeableImageView topicImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
          if (topicImage == null) {
            break missingId;
          }

          id = R.id.topic_title;
          AppCompatTextView topicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
          if (topicTitle == null) {
            break missingId;
          }

          // The root is cast to RelativeLayout, so a layout whose top element is another ViewGroup
          // throws ClassCastException here after all lookups succeed.
          return new ItemHotTopic1Binding((RelativeLayout) rootView, topicDes, topicImage,
              topicTitle);
        }
        // id still holds the id of the failed lookup, and getResourceName turns it into a readable
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}

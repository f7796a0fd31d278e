/*
 * View binding for the header_post_create layout, holding the root ConstraintLayout and thirteen
 * child views. The children include an AppCompatEditText, a RecyclerView, a ConstraintLayout
 * Group, a VoiceAnimView, a CardView, a LinearLayout, a plain View, and several image and text
 * views. Callers get an instance from inflate, which inflates the layout and delegates to bind, or
 * by calling bind on an already inflated view. bind looks up each child in a fixed order and
 * throws on the first one it cannot find, so a constructed binding has no null field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.lorvofen.starvoice.R;

public final class HeaderPostCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPostVoice;

  /**
   * A ConstraintLayout Group only references other views by id, so its visibility setting is
   * applied to those referenced views.
   */
  @NonNull
  public final Group groupTopic;

  @NonNull
  public final LinearLayout llPostVoice;

  /**
   * Typed as a plain View because only its id is looked up, so any view class with that id
   * satisfies the lookup.
   */
  @NonNull
  public final View myLine;

  @NonNull
  public final AppCompatEditText postContent;

  @NonNull
  public final AppCompatTextView postContentLimit;

  @NonNull
  public final RecyclerView postTopic;

  @NonNull
  public final VoiceAnimView postVoice;

  @NonNull
  public final AppCompatImageView postVoiceDel;

  @NonNull
  public final AppCompatImageView postVoiceIcon;

  @NonNull
  public final AppCompatTextView postVoiceTime;

  @NonNull
  public final AppCompatImageView topicMore;

  @NonNull
  public final AppCompatTextView topicTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private HeaderPostCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPostVoice, @NonNull Group groupTopic, @NonNull LinearLayout llPostVoice,
      @NonNull View myLine, @NonNull AppCompatEditText postContent,
      @NonNull AppCompatTextView postContentLimit, @NonNull RecyclerView postTopic,
      @NonNull VoiceAnimView postVoice, @NonNull AppCompatImageView postVoiceDel,
      @NonNull AppCompatImageView postVoiceIcon, @NonNull AppCompatTextView postVoiceTime,
      @NonNull AppCompatImageView topicMore, @NonNull AppCompatTextView topicTitle) {
    this.rootView = rootView;
    this.cardPostVoice = cardPostVoice;
    this.groupTopic = groupTopic;
    this.llPostVoice = llPostVoice;
    this.myLine = myLine;
    this.postContent = postContent;
    this.postContentLimit = postContentLimit;
    this.postTopic = postTopic;
    this.postVoice = postVoice;
    this.postVoiceDel = postVoiceDel;
    this.postVoiceIcon = postVoiceIcon;
    this.postVoiceTime = postVoiceTime;
    this.topicMore = topicMore;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. This makes the call return the layout
    // root rather than the parent, and the root is then added by hand.
    View root = inflater.inflate(R.layout.header_post_create, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostCreateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the block can name exactly
    // which view was missing.
    int id;
    // A labeled block used as a forward jump: any break skips the constructor call and lands on
    // the exception below.
    missingId: {
      id = R.id.card_post_voice;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // cast throws ClassCastException if a view with that id has a different type.
      CardView cardPostVoice = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPostVoice == null) {
        break missingId;
      }

      id = R.id.group_topic;
      Group groupTopic = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTopic == null) {
        break missingId;
      }

      id = R.id.ll_post_voice;
      LinearLayout llPostVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPostVoice == null) {
        break missingId;
      }

      id = R.id.myLine;
      View myLine = ViewBindings.findChildViewById(rootView, id);
      if (myLine == null) {
        break missingId;
      }

      id = R.id.post_content;
      AppCompatEditText postContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_content_limit;
      AppCompatTextView postContentLimit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (postContentLimit == null) {
        break missingId;
      }

      id = R.id.post_topic;
      RecyclerView postTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (postTopic == null) {
        break missingId;
      }

      id = R.id.post_voice;
      // VoiceAnimView is this app's own view class, so the layout must declare exactly that class
      // under post_voice for the cast to succeed.
      VoiceAnimView postVoice = (VoiceAnimView) ViewBindings.findChildViewById(rootView, id);
      if (postVoice == null) {
        break missingId;
      }

      id = R.id.post_voice_del;
      AppCompatImageView postVoiceDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (postVoiceDel == null) {
        break missingId;
      }

      id = R.id.post_voice_icon;
      AppCompatImageView postVoiceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (postVoiceIcon == null) {
        break missingId;
      }

      id = R.id.post_voice_time;
      AppCompatTextView postVoiceTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (postVoiceTime == null) {
        break missingId;
      }

      id = R.id.topic_more;
      AppCompatImageView topicMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicMore == null) {
        break missingId;
      }

      id = R.id.topic_title;
      AppCompatTextView topicTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new HeaderPostCreateBinding((ConstraintLayout) rootView, cardPostVoice, groupTopic,
          llPostVoice, myLine, postContent, postContentLimit, postTopic, postVoice, postVoiceDel,
          postVoiceIcon, postVoiceTime, topicMore, topicTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, such as post_voice, rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks one of these ids crashes the caller of bind
    // or inflate unless it catches this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for header_post_reply: the root ConstraintLayout plus eight children. The children
 * are an AppCompatEditText with a text view, and a CardView, LinearLayout, VoiceAnimView, two
 * image views and a text view. It uses the same ids as the post-create binding for the views the
 * two share, but has no Group, RecyclerView, divider or topic views. inflate builds the tree and
 * calls bind, which checks each id in order and throws on the first missing view, so a returned
 * binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.lorvofen.starvoice.R;

public final class HeaderPostReplyBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPostVoice;

  @NonNull
  public final LinearLayout llPostVoice;

  @NonNull
  public final AppCompatEditText postContent;

  @NonNull
  public final AppCompatTextView postContentLimit;

  @NonNull
  public final VoiceAnimView postVoice;

  @NonNull
  public final AppCompatImageView postVoiceDel;

  @NonNull
  public final AppCompatImageView postVoiceIcon;

  @NonNull
  public final AppCompatTextView postVoiceTime;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, after every view
   * was found.
   */
  private HeaderPostReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPostVoice, @NonNull LinearLayout llPostVoice,
      @NonNull AppCompatEditText postContent, @NonNull AppCompatTextView postContentLimit,
      @NonNull VoiceAnimView postVoice, @NonNull AppCompatImageView postVoiceDel,
      @NonNull AppCompatImageView postVoiceIcon, @NonNull AppCompatTextView postVoiceTime) {
    this.rootView = rootView;
    this.cardPostVoice = cardPostVoice;
    this.llPostVoice = llPostVoice;
    this.postContent = postContent;
    this.postContentLimit = postContentLimit;
    this.postVoice = postVoice;
    this.postVoiceDel = postVoiceDel;
    this.postVoiceIcon = postVoiceIcon;
    this.postVoiceTime = postVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the return value is the layout root, then attaches by hand only
    // when requested.
    View root = inflater.inflate(R.layout.header_post_reply, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostReplyBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup for the error message after the block.
    int id;
    // Any break leaves this labeled block early, skipping construction and reaching the exception.
    missingId: {
      id = R.id.card_post_voice;
      // Returns null when no view beneath rootView carries the id. A view of another type makes
      // the cast throw ClassCastException.
      CardView cardPostVoice = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPostVoice == null) {
        break missingId;
      }

      id = R.id.ll_post_voice;
      LinearLayout llPostVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPostVoice == null) {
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

      id = R.id.post_voice;
      // The layout must declare this app's VoiceAnimView class under post_voice, or the cast
      // fails.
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

      // Reached only after all eight lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new HeaderPostReplyBinding((ConstraintLayout) rootView, cardPostVoice, llPostVoice,
          postContent, postContentLimit, postVoice, postVoiceDel, postVoiceIcon, postVoiceTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that drops one of these ids makes bind and inflate crash their
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

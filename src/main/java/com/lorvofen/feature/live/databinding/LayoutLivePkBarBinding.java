/*
 * Gives typed, final access to the 38 child views of the layout_live_pk_bar layout. inflate fills
 * a caller-supplied parent with that layout and hands the parent to bind. bind looks up each
 * required view by ID and passes them all to the private constructor. The views form mirrored Left
 * and Right sets of three avatar slots each, plus shared progress, countdown, time and SVGA
 * animation views. No field is reassigned after construction, and the layout's views must already
 * sit under the root before bind runs, or it throws.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.feature.live.R;

/**
 * Instances exist only through bind, because the constructor is private; every public field is
 * final and set once, so a binding keeps pointing at the views found at bind time even if the
 * hierarchy later changes.
 */
public final class LayoutLivePkBarBinding implements ViewBinding {
  /**
   * After inflate this is the parent the caller passed in, not a newly created view, so getRoot
   * returns that parent; bind alone stores whatever view it was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View centerLine;

  /**
   * Despite the progress name this is an SVGA animation view; the actual ProgressBar is
   * pbProgress.
   */
  @NonNull
  public final SVGAImageView ivProgress;

  /**
   * Slot 1 on each side is a ConstraintLayout while slots 2 and 3 are FrameLayouts, so code that
   * sets layout params or constraints on slot containers must match each slot's type.
   */
  @NonNull
  public final ConstraintLayout mFlLeftAvatar1;

  @NonNull
  public final FrameLayout mFlLeftAvatar2;

  @NonNull
  public final FrameLayout mFlLeftAvatar3;

  @NonNull
  public final ConstraintLayout mFlRightAvatar1;

  @NonNull
  public final FrameLayout mFlRightAvatar2;

  @NonNull
  public final FrameLayout mFlRightAvatar3;

  /**
   * Each of the six avatar slots has an avatar image and a separate Border image, both
   * ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView mIvLeftAvatar1;

  @NonNull
  public final ShapeableImageView mIvLeftAvatar1Border;

  /**
   * Only slot 1 on each side has an Mvp image; slots 2 and 3 have no counterpart field.
   */
  @NonNull
  public final ImageView mIvLeftAvatar1Mvp;

  @NonNull
  public final ShapeableImageView mIvLeftAvatar2;

  @NonNull
  public final ShapeableImageView mIvLeftAvatar2Border;

  @NonNull
  public final ShapeableImageView mIvLeftAvatar3;

  @NonNull
  public final ShapeableImageView mIvLeftAvatar3Border;

  /**
   * The EmptySeat and Win images exist once per side, not once per slot.
   */
  @NonNull
  public final ImageView mIvLeftEmptySeat;

  @NonNull
  public final ImageView mIvLeftWin;

  /**
   * A single countdown image, not split by side.
   */
  @NonNull
  public final ImageView mIvPKCountDown;

  @NonNull
  public final ShapeableImageView mIvRightAvatar1;

  @NonNull
  public final ShapeableImageView mIvRightAvatar1Border;

  @NonNull
  public final ImageView mIvRightAvatar1Mvp;

  @NonNull
  public final ShapeableImageView mIvRightAvatar2;

  @NonNull
  public final ShapeableImageView mIvRightAvatar2Border;

  @NonNull
  public final ShapeableImageView mIvRightAvatar3;

  @NonNull
  public final ShapeableImageView mIvRightAvatar3Border;

  @NonNull
  public final ImageView mIvRightEmptySeat;

  @NonNull
  public final ImageView mIvRightWin;

  /**
   * The left avatar group is a LinearLayout but its right counterpart mLlRightAvatar is a
   * RelativeLayout despite the Ll prefix, so layout params cast for one side will not fit the
   * other.
   */
  @NonNull
  public final LinearLayout mLlLeftAvatar;

  @NonNull
  public final RelativeLayout mLlRightAvatar;

  @NonNull
  public final LinearLayout mLlTime;

  /**
   * Three SVGA views: one for each side and mSvgaStart, which belongs to neither side.
   */
  @NonNull
  public final SVGAImageView mSvgaLeft;

  @NonNull
  public final SVGAImageView mSvgaRight;

  @NonNull
  public final SVGAImageView mSvgaStart;

  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TextView mTvTime;

  /**
   * The ProgressBar of the bar; nothing in this class sets its range or value.
   */
  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Left and right score text views; nothing in this class sets their text.
   */
  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightScore;

  private LayoutLivePkBarBinding(@NonNull View rootView, @NonNull View centerLine,
      @NonNull SVGAImageView ivProgress, @NonNull ConstraintLayout mFlLeftAvatar1,
      @NonNull FrameLayout mFlLeftAvatar2, @NonNull FrameLayout mFlLeftAvatar3,
      @NonNull ConstraintLayout mFlRightAvatar1, @NonNull FrameLayout mFlRightAvatar2,
      @NonNull FrameLayout mFlRightAvatar3, @NonNull ShapeableImageView mIvLeftAvatar1,
      @NonNull ShapeableImageView mIvLeftAvatar1Border, @NonNull ImageView mIvLeftAvatar1Mvp,
      @NonNull ShapeableImageView mIvLeftAvatar2, @NonNull ShapeableImageView mIvLeftAvatar2Border,
      @NonNull ShapeableImageView mIvLeftAvatar3, @NonNull ShapeableImageView mIvLeftAvatar3Border,
      @NonNull ImageView mIvLeftEmptySeat, @NonNull ImageView mIvLeftWin,
      @NonNull ImageView mIvPKCountDown, @NonNull ShapeableImageView mIvRightAvatar1,
      @NonNull ShapeableImageView mIvRightAvatar1Border, @NonNull ImageView mIvRightAvatar1Mvp,
      @NonNull ShapeableImageView mIvRightAvatar2, @NonNull ShapeableImageView mIvRightAvatar2Border,
      @NonNull ShapeableImageView mIvRightAvatar3, @NonNull ShapeableImageView mIvRightAvatar3Border,
      @NonNull ImageView mIvRightEmptySeat, @NonNull ImageView mIvRightWin,
      @NonNull LinearLayout mLlLeftAvatar, @NonNull RelativeLayout mLlRightAvatar,
      @NonNull LinearLayout mLlTime, @NonNull SVGAImageView mSvgaLeft,
      @NonNull SVGAImageView mSvgaRight, @NonNull SVGAImageView mSvgaStart,
      @NonNull TextView mTvState, @NonNull TextView mTvTime, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvLeftScore, @NonNull TextView tvRightScore) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.ivProgress = ivProgress;
    this.mFlLeftAvatar1 = mFlLeftAvatar1;
    this.mFlLeftAvatar2 = mFlLeftAvatar2;
    this.mFlLeftAvatar3 = mFlLeftAvatar3;
    this.mFlRightAvatar1 = mFlRightAvatar1;
    this.mFlRightAvatar2 = mFlRightAvatar2;
    this.mFlRightAvatar3 = mFlRightAvatar3;
    this.mIvLeftAvatar1 = mIvLeftAvatar1;
    this.mIvLeftAvatar1Border = mIvLeftAvatar1Border;
    this.mIvLeftAvatar1Mvp = mIvLeftAvatar1Mvp;
    this.mIvLeftAvatar2 = mIvLeftAvatar2;
    this.mIvLeftAvatar2Border = mIvLeftAvatar2Border;
    this.mIvLeftAvatar3 = mIvLeftAvatar3;
    this.mIvLeftAvatar3Border = mIvLeftAvatar3Border;
    this.mIvLeftEmptySeat = mIvLeftEmptySeat;
    this.mIvLeftWin = mIvLeftWin;
    this.mIvPKCountDown = mIvPKCountDown;
    this.mIvRightAvatar1 = mIvRightAvatar1;
    this.mIvRightAvatar1Border = mIvRightAvatar1Border;
    this.mIvRightAvatar1Mvp = mIvRightAvatar1Mvp;
    this.mIvRightAvatar2 = mIvRightAvatar2;
    this.mIvRightAvatar2Border = mIvRightAvatar2Border;
    this.mIvRightAvatar3 = mIvRightAvatar3;
    this.mIvRightAvatar3Border = mIvRightAvatar3Border;
    this.mIvRightEmptySeat = mIvRightEmptySeat;
    this.mIvRightWin = mIvRightWin;
    this.mLlLeftAvatar = mLlLeftAvatar;
    this.mLlRightAvatar = mLlRightAvatar;
    this.mLlTime = mLlTime;
    this.mSvgaLeft = mSvgaLeft;
    this.mSvgaRight = mSvgaRight;
    this.mSvgaStart = mSvgaStart;
    this.mTvState = mTvState;
    this.mTvTime = mTvTime;
    this.pbProgress = pbProgress;
    this.tvLeftScore = tvLeftScore;
    this.tvRightScore = tvRightScore;
  }

  /**
   * Typed as View rather than a specific layout class, since the root after inflate is whatever
   * ViewGroup the caller supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other binding classes this one has no attachToParent flag and no parent-less
   * overload: the layout is always inflated into parent, and the binding's root is parent itself.
   */
  @NonNull
  public static LayoutLivePkBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time, so a null parent fails fast with a
    // NullPointerException whose message is parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become children of
    // parent; the returned view is ignored because the lookups are made under parent.
    inflater.inflate(R.layout.layout_live_pk_bar, parent);
    return bind(parent);
  }

  /**
   * Can also be called directly on any view that already contains these IDs, such as a parent
   * previously filled by inflate.
   */
  @NonNull
  public static LayoutLivePkBarBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call: id keeps
    // the value of the lookup that failed, and the code after the block turns it into a name.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest is reported; for example, if both iv_progress and tv_right_score
      // are absent, the error names iv_progress.
      id = R.id.centerLine;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      // The snake_case IDs iv_progress, pb_progress, tv_left_score and tv_right_score map to
      // camelCase fields, while every other ID is spelled exactly like its field.
      id = R.id.iv_progress;
      SVGAImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.mFlLeftAvatar1;
      ConstraintLayout mFlLeftAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeftAvatar1 == null) {
        break missingId;
      }

      id = R.id.mFlLeftAvatar2;
      FrameLayout mFlLeftAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeftAvatar2 == null) {
        break missingId;
      }

      id = R.id.mFlLeftAvatar3;
      FrameLayout mFlLeftAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeftAvatar3 == null) {
        break missingId;
      }

      id = R.id.mFlRightAvatar1;
      ConstraintLayout mFlRightAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mFlRightAvatar1 == null) {
        break missingId;
      }

      id = R.id.mFlRightAvatar2;
      FrameLayout mFlRightAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mFlRightAvatar2 == null) {
        break missingId;
      }

      id = R.id.mFlRightAvatar3;
      FrameLayout mFlRightAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mFlRightAvatar3 == null) {
        break missingId;
      }

      id = R.id.mIvLeftAvatar1;
      ShapeableImageView mIvLeftAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar1 == null) {
        break missingId;
      }

      id = R.id.mIvLeftAvatar1Border;
      ShapeableImageView mIvLeftAvatar1Border = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar1Border == null) {
        break missingId;
      }

      id = R.id.mIvLeftAvatar1Mvp;
      ImageView mIvLeftAvatar1Mvp = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar1Mvp == null) {
        break missingId;
      }

      id = R.id.mIvLeftAvatar2;
      ShapeableImageView mIvLeftAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar2 == null) {
        break missingId;
      }

      id = R.id.mIvLeftAvatar2Border;
      ShapeableImageView mIvLeftAvatar2Border = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar2Border == null) {
        break missingId;
      }

      id = R.id.mIvLeftAvatar3;
      ShapeableImageView mIvLeftAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar3 == null) {
        break missingId;
      }

      id = R.id.mIvLeftAvatar3Border;
      ShapeableImageView mIvLeftAvatar3Border = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar3Border == null) {
        break missingId;
      }

      id = R.id.mIvLeftEmptySeat;
      ImageView mIvLeftEmptySeat = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftEmptySeat == null) {
        break missingId;
      }

      id = R.id.mIvLeftWin;
      ImageView mIvLeftWin = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftWin == null) {
        break missingId;
      }

      id = R.id.mIvPKCountDown;
      ImageView mIvPKCountDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvPKCountDown == null) {
        break missingId;
      }

      id = R.id.mIvRightAvatar1;
      ShapeableImageView mIvRightAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar1 == null) {
        break missingId;
      }

      id = R.id.mIvRightAvatar1Border;
      ShapeableImageView mIvRightAvatar1Border = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar1Border == null) {
        break missingId;
      }

      id = R.id.mIvRightAvatar1Mvp;
      ImageView mIvRightAvatar1Mvp = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar1Mvp == null) {
        break missingId;
      }

      id = R.id.mIvRightAvatar2;
      ShapeableImageView mIvRightAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar2 == null) {
        break missingId;
      }

      id = R.id.mIvRightAvatar2Border;
      ShapeableImageView mIvRightAvatar2Border = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar2Border == null) {
        break missingId;
      }

      id = R.id.mIvRightAvatar3;
      ShapeableImageView mIvRightAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar3 == null) {
        break missingId;
      }

      id = R.id.mIvRightAvatar3Border;
      ShapeableImageView mIvRightAvatar3Border = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar3Border == null) {
        break missingId;
      }

      id = R.id.mIvRightEmptySeat;
      ImageView mIvRightEmptySeat = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightEmptySeat == null) {
        break missingId;
      }

      id = R.id.mIvRightWin;
      ImageView mIvRightWin = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightWin == null) {
        break missingId;
      }

      id = R.id.mLlLeftAvatar;
      LinearLayout mLlLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mLlLeftAvatar == null) {
        break missingId;
      }

      id = R.id.mLlRightAvatar;
      RelativeLayout mLlRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mLlRightAvatar == null) {
        break missingId;
      }

      id = R.id.mLlTime;
      LinearLayout mLlTime = ViewBindings.findChildViewById(rootView, id);
      if (mLlTime == null) {
        break missingId;
      }

      id = R.id.mSvgaLeft;
      SVGAImageView mSvgaLeft = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaLeft == null) {
        break missingId;
      }

      id = R.id.mSvgaRight;
      SVGAImageView mSvgaRight = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaRight == null) {
        break missingId;
      }

      id = R.id.mSvgaStart;
      SVGAImageView mSvgaStart = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaStart == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_left_score;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeed. Arguments are positional, so swapping two of the
      // same type, such as mSvgaLeft and mSvgaRight or tvLeftScore and tvRightScore, would still
      // compile but wire each field to the other side's view.
      return new LayoutLivePkBarBinding((View) rootView, centerLine, ivProgress, mFlLeftAvatar1,
          mFlLeftAvatar2, mFlLeftAvatar3, mFlRightAvatar1, mFlRightAvatar2, mFlRightAvatar3,
          mIvLeftAvatar1, mIvLeftAvatar1Border, mIvLeftAvatar1Mvp, mIvLeftAvatar2,
          mIvLeftAvatar2Border, mIvLeftAvatar3, mIvLeftAvatar3Border, mIvLeftEmptySeat,
          mIvLeftWin, mIvPKCountDown, mIvRightAvatar1, mIvRightAvatar1Border, mIvRightAvatar1Mvp,
          mIvRightAvatar2, mIvRightAvatar2Border, mIvRightAvatar3, mIvRightAvatar3Border,
          mIvRightEmptySeat, mIvRightWin, mLlLeftAvatar, mLlRightAvatar, mLlTime, mSvgaLeft,
          mSvgaRight, mSvgaStart, mTvState, mTvTime, pbProgress, tvLeftScore, tvRightScore);
    }
    // Only reached through a break, so id is the first missing view; getResourceName turns the
    // integer into its full package:type/entry name, which is what appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource or state error, so
    // callers that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides view binding for the feedback form layout. It holds typed references to the
 * RelativeLayout root and ten child views, including a confirm button, two text inputs, two
 * RecyclerViews and two images. inflate always inflates without attaching and then adds the root
 * to the parent by hand when asked. It always finishes in bind, which looks up the ten children
 * one by one in a fixed order. If any child is missing, no binding is built and bind throws a
 * NullPointerException that names the first absent id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.starvoice.R;

/**
 * Instances are immutable. Every view field is final and set once by the private constructor.
 */
public final class FragmentFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatEditText feedBackContent;

  @NonNull
  public final RecyclerView feedBackTypeList;

  @NonNull
  public final AppCompatEditText feedbackOrderNo;

  @NonNull
  public final ImageView imageQuestion1;

  @NonNull
  public final ImageView imageQuestion2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RelativeLayout rlOrderNo;

  /**
   * The constructor is private, so instances only come from bind, which has already checked that
   * all ten views exist.
   */
  private FragmentFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton confirm,
      @NonNull AppCompatEditText feedBackContent, @NonNull RecyclerView feedBackTypeList,
      @NonNull AppCompatEditText feedbackOrderNo, @NonNull ImageView imageQuestion1,
      @NonNull ImageView imageQuestion2, @NonNull LinearLayout ll, @NonNull TextView orderNo,
      @NonNull RecyclerView recyclerImage, @NonNull RelativeLayout rlOrderNo) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.feedBackContent = feedBackContent;
    this.feedBackTypeList = feedBackTypeList;
    this.feedbackOrderNo = feedbackOrderNo;
    this.imageQuestion1 = imageQuestion1;
    this.imageQuestion2 = imageQuestion2;
    this.ll = ll;
    this.orderNo = orderNo;
    this.recyclerImage = recyclerImage;
    this.rlOrderNo = rlOrderNo;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater build layout params from parent without
    // attaching. If attachToParent is true, parent must be non-null, or the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view about to be searched. Breaking out of the block
    // therefore leaves id pointing at the first view found missing. For example, if both order_no
    // and rl_order_no are absent, the error names order_no, because it is checked earlier.
    missingId: {
      id = R.id.confirm;
      // findChildViewById searches the descendants of rootView, so each view can sit at any depth
      // under the root.
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.feed_back_content;
      AppCompatEditText feedBackContent = ViewBindings.findChildViewById(rootView, R.id.feed_back_content);
      if (feedBackContent == null) {
        break missingId;
      }

      id = R.id.feed_back_type_list;
      RecyclerView feedBackTypeList = ViewBindings.findChildViewById(rootView, R.id.feed_back_type_list);
      if (feedBackTypeList == null) {
        break missingId;
      }

      id = R.id.feedback_order_no;
      AppCompatEditText feedbackOrderNo = ViewBindings.findChildViewById(rootView, R.id.feedback_order_no);
      if (feedbackOrderNo == null) {
        break missingId;
      }

      id = R.id.image_question_1;
      ImageView imageQuestion1 = ViewBindings.findChildViewById(rootView, R.id.image_question_1);
      if (imageQuestion1 == null) {
        break missingId;
      }

      id = R.id.image_question_2;
      ImageView imageQuestion2 = ViewBindings.findChildViewById(rootView, R.id.image_question_2);
      if (imageQuestion2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, R.id.order_no);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.recyclerImage;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, R.id.recyclerImage);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.rl_order_no;
      RelativeLayout rlOrderNo = ViewBindings.findChildViewById(rootView, R.id.rl_order_no);
      if (rlOrderNo == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded. rootView must itself be a
      // RelativeLayout, otherwise this cast throws a ClassCastException.
      return new FragmentFeedBackBinding((RelativeLayout) rootView, confirm, feedBackContent,
          feedBackTypeList, feedbackOrderNo, imageQuestion1, imageQuestion2, ll, orderNo,
          recyclerImage, rlOrderNo);
    }
    // getResourceName converts the failing id into its full resource name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

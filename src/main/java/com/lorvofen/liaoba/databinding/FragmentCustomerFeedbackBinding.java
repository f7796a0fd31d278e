/*
 * Connects the customer-feedback layout to typed references: a sort image, a nested
 * `RelativeLayout`, two `RecyclerView`s, a refresh layout, an `InputLayoutView` search box, and
 * two `TextView`s. `inflate` creates the layout detached and attaches it by hand if asked. It then
 * passes the root to `bind`, which looks up each child in field order. The first missing ID throws
 * `NullPointerException`, so callers either get every reference or no object. The root fills both
 * `getRoot()` and `progressLayout`. The title is resolved through an ID from a different package's
 * `R` class than the other views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCustomerFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSort;

  /**
   * A child container with its own ID, separate from the root.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * Holds the same object as the private root, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Two separate lists; each has its own ID and its own lookup in `bind`.
   */
  @NonNull
  public final RecyclerView recyclerFragment;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The custom `InputLayoutView`, found under `R.id.search`.
   */
  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final TextView textAnswerCount;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only after `bind` has resolved all ten arguments. `rootView` and
   * `progressLayout` are the same view.
   */
  private FragmentCustomerFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSort, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView recyclerFragment,
      @NonNull RecyclerView recyclerSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull InputLayoutView search, @NonNull TextView textAnswerCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageSort = imageSort;
    this.layout = layout;
    this.progressLayout = progressLayout;
    this.recyclerFragment = recyclerFragment;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.textAnswerCount = textAnswerCount;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so `bind` receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_customer_feedback, parent, false);
    if (attachToParent) {
      // `parent` must be non-null whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerFeedbackBinding bind(@NonNull View rootView) {
    // First lookup in the chain. If several IDs are missing, only `image_sort` is reported.
    View image_sort = ViewBindings.findChildViewById(rootView, R.id.image_sort);
    if (image_sort == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image_sort);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A view with this ID that is not an `ImageView` throws `ClassCastException` rather than the
    // missing-view error.
    ImageView imageSortBinding = (ImageView) image_sort;

    // Searches the root's descendants for `R.id.layout`, which is a child distinct from the root.
    View layout = ViewBindings.findChildViewById(rootView, R.id.layout);
    if (layout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RelativeLayout layoutBinding = (RelativeLayout) layout;

    // The root view doubles as the progress layout.
    RelativeLayout progressLayoutBinding = (RelativeLayout) rootView;

    // The two recycler IDs are looked up separately, so each must exist on its own.
    View recycler_fragment = ViewBindings.findChildViewById(rootView, R.id.recycler_fragment);
    if (recycler_fragment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_fragment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RecyclerView recyclerFragmentBinding = (RecyclerView) recycler_fragment;

    View recycler_search = ViewBindings.findChildViewById(rootView, R.id.recycler_search);
    if (recycler_search == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_search);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RecyclerView recyclerSearchBinding = (RecyclerView) recycler_search;

    // refreshLayout is looked up by the camel-case ID R.id.refreshLayout, unlike the underscore
    // IDs around it.
    View refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
    // Missing `refreshLayout` produces the same error format, showing the camel-case resource
    // name.
    if (refreshLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.refreshLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    SmartRefreshLayout refreshLayoutBinding = (SmartRefreshLayout) refreshLayout;

    // The search box must be an `InputLayoutView`, or the cast below fails.
    View search = ViewBindings.findChildViewById(rootView, R.id.search);
    if (search == null) {
      String missingId = rootView.getResources().getResourceName(R.id.search);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    InputLayoutView searchBinding = (InputLayoutView) search;

    // The answer count must be a `TextView`.
    View text_answer_count = ViewBindings.findChildViewById(rootView, R.id.text_answer_count);
    if (text_answer_count == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text_answer_count);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView textAnswerCountBinding = (TextView) text_answer_count;

    // The title ID comes from another package's `R` class. The layout must use that exact ID, or
    // this check throws.
    View title = ViewBindings.findChildViewById(rootView, com.taobao.accs.R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(com.taobao.accs.R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView titleBinding = (TextView) title;

    // The arguments follow the constructor's order. The root is cast to `RelativeLayout` once more
    // for the private field, so it appears twice.
    return new FragmentCustomerFeedbackBinding((RelativeLayout) rootView, imageSortBinding,
        layoutBinding, progressLayoutBinding, recyclerFragmentBinding, recyclerSearchBinding,
        refreshLayoutBinding, searchBinding, textAnswerCountBinding, titleBinding);
  }
}

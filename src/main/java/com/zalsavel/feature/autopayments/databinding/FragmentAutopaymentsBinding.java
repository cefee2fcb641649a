/*
 * Binds the autopayments list screen layout to typed view references. inflate builds the view tree
 * from R.layout.fragment_autopayments and hands it to bind, which looks up seven child views by id
 * in a fixed order and stores them in final fields alongside the FrameLayout root. A missing view
 * aborts binding with a NullPointerException naming the first absent id, so every field of a built
 * binding is non-null.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.autopayments.R;
import com.zalsavel.feature.autopayments.list.presentation.view.AutopaymentsErrorView;
import com.zalsavel.feature.autopayments.list.presentation.view.AutopaymentsLoadingView;
import com.zalsavel.feature.autopayments.list.presentation.view.AutopaymentsStubView;
import com.zalsavel.uicomponent.layout.VerticalSwipeRefreshLayout;

public final class FragmentAutopaymentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView autopaymentList;

  @NonNull
  public final AutopaymentsErrorView error;

  @NonNull
  public final AutopaymentsLoadingView loading;

  @NonNull
  public final VerticalSwipeRefreshLayout refresher;

  @NonNull
  public final LinearLayout statesContainer;

  @NonNull
  public final AutopaymentsStubView stub;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private FragmentAutopaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView autopaymentList, @NonNull AutopaymentsErrorView error,
      @NonNull AutopaymentsLoadingView loading, @NonNull VerticalSwipeRefreshLayout refresher,
      @NonNull LinearLayout statesContainer, @NonNull AutopaymentsStubView stub,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.autopaymentList = autopaymentList;
    this.error = error;
    this.loading = loading;
    this.refresher = refresher;
    this.statesContainer = statesContainer;
    this.stub = stub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutopaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and the inflater then returns this layout's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_autopayments, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id first, so a null result leaves that view's id for the message;
      // if error is absent, id is R.id.error at the break and the later five views are never
      // looked up.
      id = R.id.autopayment_list;
      EpoxyRecyclerView autopaymentList = ViewBindings.findChildViewById(rootView, id);
      if (autopaymentList == null) {
        break missingId;
      }

      id = R.id.error;
      AutopaymentsErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      AutopaymentsLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresher;
      VerticalSwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.states_container;
      LinearLayout statesContainer = ViewBindings.findChildViewById(rootView, id);
      if (statesContainer == null) {
        break missingId;
      }

      id = R.id.stub;
      AutopaymentsStubView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the layout's root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new FragmentAutopaymentsBinding((FrameLayout) rootView, autopaymentList, error,
          loading, refresher, statesContainer, stub, toolbar);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

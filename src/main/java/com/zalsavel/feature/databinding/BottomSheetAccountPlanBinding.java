/*
 * Wraps the bottom_sheet_account_plan layout, whose root view is itself an EpoxyRecyclerView, so
 * rootView and listDetails always refer to the same object. The inflate overloads build the tree
 * and pass it to bind, which does no child lookups.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.R;

public final class BottomSheetAccountPlanBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView listDetails;

  private BottomSheetAccountPlanBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView listDetails) {
    this.rootView = rootView;
    this.listDetails = listDetails;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountPlanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so a root that is not an EpoxyRecyclerView fails here with a
    // ClassCastException.
    EpoxyRecyclerView listDetails = (EpoxyRecyclerView) rootView;

    return new BottomSheetAccountPlanBinding((EpoxyRecyclerView) rootView, listDetails);
  }

  @NonNull
  public static BottomSheetAccountPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_account_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

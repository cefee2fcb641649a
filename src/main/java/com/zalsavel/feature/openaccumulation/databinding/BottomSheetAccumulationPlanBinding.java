/*
 * Wraps a bottom sheet layout whose root view is itself the list, so the root and listDetails end
 * up as the same EpoxyRecyclerView. Both inflate overloads end in bind, which looks up no children
 * and only casts the root.
 */
package com.zalsavel.feature.openaccumulation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.openaccumulation.R;

public final class BottomSheetAccumulationPlanBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView listDetails;

  private BottomSheetAccumulationPlanBinding(@NonNull EpoxyRecyclerView rootView,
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
  public static BottomSheetAccumulationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccumulationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when it will be attached, so the parent only supplies
    // layout params and the returned view is the new root rather than the parent. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.bottom_sheet_accumulation_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccumulationPlanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails here with ClassCastException, before any binding is
    // built.
    EpoxyRecyclerView listDetails = (EpoxyRecyclerView) rootView;

    return new BottomSheetAccumulationPlanBinding((EpoxyRecyclerView) rootView, listDetails);
  }
}

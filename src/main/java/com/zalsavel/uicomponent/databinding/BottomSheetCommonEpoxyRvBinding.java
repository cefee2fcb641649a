/*
 * Gives typed access to one list view inside an inflated layout. Both inflate overloads end in
 * bind, which finds the child, casts the root to LinearLayout and returns the holder, or throws
 * naming the id it did not find.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.uicomponent.R;

/**
 * Holds the views of bottom_sheet_common_epoxy_rv; bind fails with the id of the first view it does not find.
 */
public final class BottomSheetCommonEpoxyRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView listDetails;

  private BottomSheetCommonEpoxyRvBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView listDetails) {
    this.rootView = rootView;
    this.listDetails = listDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCommonEpoxyRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCommonEpoxyRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and bind still gets the
    // layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_common_epoxy_rv, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCommonEpoxyRvBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.list_details;
      EpoxyRecyclerView listDetails = ViewBindings.findChildViewById(rootView, id);
      if (listDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a LinearLayout.
      return new BottomSheetCommonEpoxyRvBinding((LinearLayout) rootView, listDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

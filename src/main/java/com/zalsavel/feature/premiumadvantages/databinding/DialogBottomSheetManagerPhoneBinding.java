/*
 * Holds the root LinearLayout and the one EpoxyRecyclerView of the manager phone sheet. The list
 * is found once at bind time, so callers use a field instead of repeated lookups.
 */
package com.zalsavel.feature.premiumadvantages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.premiumadvantages.R;

/**
 * Binds dialog_bottom_sheet_manager_phone: the list of actions on the manager's phone number.
 */
public final class DialogBottomSheetManagerPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewPhone;

  private DialogBottomSheetManagerPhoneBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView recyclerViewPhone) {
    this.rootView = rootView;
    this.recyclerViewPhone = recyclerViewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetManagerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the layout root no LayoutParams from its own layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetManagerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is not attached to. addView follows only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_manager_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetManagerPhoneBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_view_phone;
      // Searches the root's descendants, so the root itself can't match this id.
      EpoxyRecyclerView recyclerViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhone == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogBottomSheetManagerPhoneBinding((LinearLayout) rootView, recyclerViewPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the products filter sheet, which holds only an Epoxy list and an apply
 * button under a LinearLayout. Both inflate overloads delegate to bind, so every binding comes
 * from the same checked lookup. The order is recycler first, then button_apply, with a
 * NullPointerException naming whichever id is absent.
 */
package com.zalsavel.feature.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.history.R;

/** The views of dialog_bottom_sheet_history_products_filter that the code reads. */
public final class DialogBottomSheetHistoryProductsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recycler;

  @NonNull
  public final MaterialButton buttonApply;

  /**
   * Private so that instances come only from bind, after every view has been checked as present.
   */
  private DialogBottomSheetHistoryProductsFilterBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView recycler, @NonNull MaterialButton buttonApply) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.buttonApply = buttonApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetHistoryProductsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetHistoryProductsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false, which is what the one-argument overload
    // passes.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_history_products_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetHistoryProductsFilterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if recycler is missing the throw reports recycler even
    // though button_apply was never searched.
    missingId: {
      id = R.id.recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout.
      return new DialogBottomSheetHistoryProductsFilterBinding((LinearLayout) rootView, recycler, buttonApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the service-info bottom sheet layout's views to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by id and throws on the first one it cannot find. The
 * root view serves both as getRoot() and as the container field.
 */
package com.zalsavel.feature.serviceinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.serviceinfo.R;

public final class BottomSheetServiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final EpoxyRecyclerView infoRecycler;

  @NonNull
  public final MaterialTextView textDialogTitle;

  private BottomSheetServiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull EpoxyRecyclerView infoRecycler, @NonNull MaterialTextView textDialogTitle) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.infoRecycler = infoRecycler;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so bind receives the layout's
    // own root rather than the parent. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetServiceInfoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_recycler;
      EpoxyRecyclerView infoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (infoRecycler == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      MaterialTextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      return new BottomSheetServiceInfoBinding((ConstraintLayout) rootView, container, divider,
          infoRecycler, textDialogTitle);
    }
    // id still holds the first child that was not found. For example, if divider resolves but
    // info_recycler does not, the message names R.id.info_recycler by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_bottom_sheet_tarif_limits_info layout, whose LinearLayoutCompat root contains
 * an icon, a title, a description and an additional description. inflate creates the views and
 * passes the root to bind, which resolves all four before building the binding. The constructor is
 * private, so bind is the only way to obtain one.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class DialogBottomSheetTarifLimitsInfoBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat rather than a plain LinearLayout, so getRoot returns that
   * type and bind's cast must match the layout's root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView additionalDescription;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  private DialogBottomSheetTarifLimitsInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView additionalDescription, @NonNull MaterialTextView description,
      @NonNull ImageView icon, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.additionalDescription = additionalDescription;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetTarifLimitsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run alphabetically by id: additional_description, description, icon, title. The
      // order only decides which id is reported when more than one is missing.
      id = R.id.additional_description;
      MaterialTextView additionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalDescription == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException instead of the
      // missing-view NullPointerException.
      return new DialogBottomSheetTarifLimitsInfoBinding((LinearLayoutCompat) rootView,
          additionalDescription, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogBottomSheetTarifLimitsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): it returns a standalone view that the caller
    // must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetTarifLimitsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_tarif_limits_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the views of the bottom_sheet_dialog_change_user_data layout to typed fields: a
 * NestedScrollView root, two MaterialButtons and an ImageView. Callers either inflate the layout,
 * which then binds it, or pass an already inflated root to bind. bind looks up each required child
 * by id and throws if any is absent. Because the constructor is private and only bind calls it, a
 * binding instance always holds every one of these views.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.registration.R;

public final class BottomSheetDialogChangeUserDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonOrderCard;

  @NonNull
  public final MaterialButton buttonSettings;

  @NonNull
  public final ImageView icon;

  private BottomSheetDialogChangeUserDataBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonOrderCard, @NonNull MaterialButton buttonSettings,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.buttonOrderCard = buttonOrderCard;
    this.buttonSettings = buttonSettings;
    this.icon = icon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogChangeUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the returned root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogChangeUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment would return the parent rather than the new view, so the root is
    // inflated unattached and added by hand. That keeps root pointing at the layout that bind
    // needs. When attachToParent is true, parent must be non-null despite its annotation.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_change_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogChangeUserDataBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.button_order_card;
      MaterialButton buttonOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderCard == null) {
        break missingId;
      }

      id = R.id.button_settings;
      MaterialButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; a root view of another type
      // fails here with ClassCastException even when all three children were found.
      return new BottomSheetDialogChangeUserDataBinding((NestedScrollView) rootView,
          buttonOrderCard, buttonSettings, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the unplug-confirm bottom sheet layout. inflate creates the views from the
 * layout resource and hands the root to bind, which finds the action button, bar icon and confirm
 * text below it and stores them with the root. bind checks the views in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one it cannot find.
 */
package com.zalsavel.feature.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.insurance.R;

public final class DialogBottomSheetInsuranceUnplugConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView iconBar;

  @NonNull
  public final MaterialTextView textConfirm;

  private DialogBottomSheetInsuranceUnplugConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageView iconBar,
      @NonNull MaterialTextView textConfirm) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.iconBar = iconBar;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetInsuranceUnplugConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout params declared on the layout root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetInsuranceUnplugConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_insurance_unplug_confirm, parent, false);
    // Adding the view by hand after inflating with attachToRoot false keeps root as the layout's
    // own top view. A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetInsuranceUnplugConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Example: if button_action exists but icon_bar does not, id holds R.id.icon_bar when the
      // break runs, and the message ends with that entry's resource name, such as
      // package:id/icon_bar.
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.icon_bar;
      ImageView iconBar = ViewBindings.findChildViewById(rootView, id);
      if (iconBar == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      MaterialTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      return new DialogBottomSheetInsuranceUnplugConfirmBinding((ConstraintLayout) rootView,
          buttonAction, iconBar, textConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_bank_product_two_buttons layout, a LinearLayout root holding two MaterialButtons.
 * Each inflate overload inflates detached, optionally attaches the root to parent, and hands it to
 * bind. bind finds button one and then button two by id. If either is absent, bind throws with
 * that id's resource name and returns no partly filled binding.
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

import com.google.android.material.button.MaterialButton;
import com.zalsavel.uicomponent.R;

public final class ViewBankProductTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonTwoButtonViewOne;

  @NonNull
  public final MaterialButton buttonTwoButtonViewTwo;

  private ViewBankProductTwoButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonTwoButtonViewOne,
      @NonNull MaterialButton buttonTwoButtonViewTwo) {
    this.rootView = rootView;
    this.buttonTwoButtonViewOne = buttonTwoButtonViewOne;
    this.buttonTwoButtonViewTwo = buttonTwoButtonViewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankProductTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached, and it gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankProductTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attaching is done once below; passing true there
    // as well would try to add the same root twice.
    View root = inflater.inflate(R.layout.view_bank_product_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankProductTwoButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_two_button_view_one;
      MaterialButton buttonTwoButtonViewOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwoButtonViewOne == null) {
        break missingId;
      }

      id = R.id.button_two_button_view_two;
      MaterialButton buttonTwoButtonViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwoButtonViewTwo == null) {
        break missingId;
      }

      // Both buttons are non-null at this point, and the root cast assumes the layout's top
      // element is a LinearLayout.
      return new ViewBankProductTwoButtonsBinding((LinearLayout) rootView, buttonTwoButtonViewOne,
          buttonTwoButtonViewTwo);
    }
    // Reached only by a break, so id names the button that was missing. If button one exists but
    // button two does not, button_two_button_view_two is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

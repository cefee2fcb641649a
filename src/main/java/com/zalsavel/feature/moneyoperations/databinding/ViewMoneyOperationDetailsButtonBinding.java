/*
 * Binds a button built from an icon and a text label under a LinearLayout root. inflate builds
 * R.layout.view_money_operation_details_button and passes the root to bind, which finds the
 * button_icon ImageView and the button_text MaterialTextView. It returns a holder only when both
 * are present and throws NullPointerException naming the missing one otherwise.
 */
package com.zalsavel.feature.moneyoperations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.moneyoperations.R;

public final class ViewMoneyOperationDetailsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final MaterialTextView buttonText;

  private ViewMoneyOperationDetailsButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonIcon, @NonNull MaterialTextView buttonText) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoneyOperationDetailsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoneyOperationDetailsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means the same bind path serves both the
    // attached and the detached case.
    View root = inflater.inflate(R.layout.view_money_operation_details_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoneyOperationDetailsButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The icon is resolved before the text, so a layout lacking both reports button_icon. The root
    // cast requires a LinearLayout root.
    missingId: {
      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      MaterialTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      return new ViewMoneyOperationDetailsButtonBinding((LinearLayout) rootView, buttonIcon,
          buttonText);
    }
    // id still holds the failed lookup's id when control reaches here, because every break leaves
    // right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_phone_operator layout: a LinearLayout row with an operator icon, a selection
 * indicator image and a name text. Both inflate methods lead into bind, which fetches the three
 * children by id in the order icon, selection indicator, name. It throws a NullPointerException
 * naming the first missing id. Every field is final, so a binding keeps pointing at the views it
 * was built with.
 */
package com.zalsavel.feature.payments.scheme.databinding;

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
import com.zalsavel.feature.payments.scheme.R;

public final class ItemPhoneOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageSelectionIndicator;

  @NonNull
  public final MaterialTextView textName;

  private ItemPhoneOperatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull ImageView imageSelectionIndicator, @NonNull MaterialTextView textName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imageSelectionIndicator = imageSelectionIndicator;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. The view is attached
    // afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneOperatorBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching. When a check fails, the id left behind is the one for
    // the view that was not found.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_selection_indicator;
      ImageView imageSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPhoneOperatorBinding((LinearLayout) rootView, imageIcon,
          imageSelectionIndicator, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_payment layout, a LinearLayout row holding an image and a text view. Both inflate
 * overloads produce the row and pass its root to bind. bind finds both child views and wraps them
 * with the root, or throws a NullPointerException that names the first required view it could not
 * find.
 */
package com.zalsavel.feature.presentation.databinding;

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
import com.zalsavel.feature.presentation.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePaymentListItem;

  @NonNull
  public final MaterialTextView textPaymentListItem;

  private ItemPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePaymentListItem, @NonNull MaterialTextView textPaymentListItem) {
    this.rootView = rootView;
    this.imagePaymentListItem = imagePaymentListItem;
    this.textPaymentListItem = textPaymentListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false on inflation. The parent, when given, only supplies layout params,
    // and attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and here a null parent would fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      // The image is checked before the text view. If the image is present but
      // text_payment_list_item is not, id ends as that text view's id.
      id = R.id.image_payment_list_item;
      ImageView imagePaymentListItem = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentListItem == null) {
        break missingId;
      }

      id = R.id.text_payment_list_item;
      MaterialTextView textPaymentListItem = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentListItem == null) {
        break missingId;
      }

      // This cast holds only if the row's root is a LinearLayout.
      return new ItemPaymentBinding((LinearLayout) rootView, imagePaymentListItem,
          textPaymentListItem);
    }
    // Converts the id of the failed lookup into its resource name so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

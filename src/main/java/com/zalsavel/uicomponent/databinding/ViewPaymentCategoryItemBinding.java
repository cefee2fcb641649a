/*
 * Gives typed access to a payment category item's icon image and title text. inflate adds
 * view_payment_category_item into the given parent and binds that parent as the root. bind alone
 * can wrap a root built elsewhere. Both child views are required, and a missing one ends bind with
 * a NullPointerException that names its resource.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ViewPaymentCategoryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView paymentCategoryImage;

  @NonNull
  public final MaterialTextView paymentCategoryTitle;

  private ViewPaymentCategoryItemBinding(@NonNull View rootView,
      @NonNull ImageView paymentCategoryImage, @NonNull MaterialTextView paymentCategoryTitle) {
    this.rootView = rootView;
    this.paymentCategoryImage = paymentCategoryImage;
    this.paymentCategoryTitle = paymentCategoryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCategoryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The image is looked up before the title, so a root that lacks both reports
    // payment_category_image.
    missingId: {
      id = R.id.payment_category_image;
      ImageView paymentCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoryImage == null) {
        break missingId;
      }

      id = R.id.payment_category_title;
      MaterialTextView paymentCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoryTitle == null) {
        break missingId;
      }

      // This line is reached only after both lookups returned views, so neither @NonNull field can
      // be null.
      return new ViewPaymentCategoryItemBinding(rootView, paymentCategoryImage,
          paymentCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPaymentCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check gives a named NullPointerException before any inflation into the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent, not the inflated content, becomes the binding's root, so getRoot returns the
    // caller's own container.
    inflater.inflate(R.layout.view_payment_category_item, parent);
    return bind(parent);
  }
}

/*
 * Gives typed access to the two views of the products error layout, a reload button and an
 * explanation text, under a LinearLayout root. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up each view by id and fails with a NullPointerException naming the
 * first id it cannot find. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.uicomponent.R;

public final class ViewProductsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonProductReload;

  @NonNull
  public final TextView textExplanation;

  private ViewProductsErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonProductReload, @NonNull TextView textExplanation) {
    this.rootView = rootView;
    this.buttonProductReload = buttonProductReload;
    this.textExplanation = textExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not fitted to any container and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, while attaching is
    // left to the addView call below. When attachToParent is true, that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_products_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductsErrorBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // If a lookup misses, the break skips the constructor, and id still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.button_product_reload;
      MaterialButton buttonProductReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonProductReload == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ViewProductsErrorBinding((LinearLayout) rootView, buttonProductReload,
          textExplanation);
    }
    // getResourceName turns the numeric id back into its resource entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

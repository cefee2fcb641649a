/*
 * Binds the view_autopayments_error layout, inflated straight into a caller-supplied parent, to
 * its retry MaterialButton. inflate adds the views to parent and binds parent itself, so the root
 * is that parent. bind throws when no child with id retry_button exists.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.autopayments.R;

import java.util.Objects;

public final class ViewAutopaymentsErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton retryButton;

  private ViewAutopaymentsErrorBinding(@NonNull View rootView,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutopaymentsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views go directly into parent, so parent cannot be null; a null fails here with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_autopayments_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAutopaymentsErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup searches under the whole parent; if it returns null, id still holds
      // retry_button and the throw names it.
      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ViewAutopaymentsErrorBinding(rootView, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

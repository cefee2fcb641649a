/*
 * Binds the view_autopayments_loading layout, inflated straight into a caller-supplied parent, to
 * its skeletons LinearLayout. inflate adds the views to parent and binds parent itself, so the
 * root is that parent. bind throws when the skeletons child is missing.
 */
package com.zalsavel.feature.autopayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.autopayments.R;

import java.util.Objects;

public final class ViewAutopaymentsLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout skeletons;

  private ViewAutopaymentsLoadingBinding(@NonNull View rootView,
      @NonNull LinearLayout skeletons) {
    this.rootView = rootView;
    this.skeletons = skeletons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutopaymentsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added straight into parent, so parent cannot be null; a null fails with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_autopayments_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAutopaymentsLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the whole parent; on null, id still equals R.id.skeletons and the throw
      // reports its resource name.
      id = R.id.skeletons;
      LinearLayout skeletons = ViewBindings.findChildViewById(rootView, id);
      if (skeletons == null) {
        break missingId;
      }

      return new ViewAutopaymentsLoadingBinding(rootView, skeletons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

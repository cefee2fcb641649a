/*
 * Holds typed references to a RotatableArrow and a header MaterialTextView under a parent view.
 * inflate attaches the layout's views into the supplied parent and then binds that parent, so
 * getRoot returns the parent itself.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ViewProductOperationBonusesSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow arrow;

  @NonNull
  public final MaterialTextView headerText;

  private ViewProductOperationBonusesSummaryBinding(@NonNull View rootView,
      @NonNull RotatableArrow arrow, @NonNull MaterialTextView headerText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOperationBonusesSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow first, then header_text, and id is set before each. If the arrow is found
    // but header_text is not, the exception names header_text.
    missingId: {
      id = R.id.arrow;
      RotatableArrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.header_text;
      MaterialTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded, so both fields are non-null.
      return new ViewProductOperationBonusesSummaryBinding(rootView, arrow, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductOperationBonusesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Uses the attach-to-parent form of inflate, so the new views become children of parent and
    // the bind call below finds them there.
    inflater.inflate(R.layout.view_product_operation_bonuses_summary, parent);
    return ViewProductOperationBonusesSummaryBinding.bind(parent);
  }
}

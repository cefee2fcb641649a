/*
 * Binds the arrow and text views of the category item layout. The layout is inflated straight into
 * a caller's container, and both views are then resolved by id beneath that container. bind checks
 * the arrow before the text and throws, naming the first id it cannot find.
 */
package com.zalsavel.feature.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.enrollment.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ItemEnrollmentCategoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RotatableArrow arrow;

  @NonNull
  public final TextView text;

  private ItemEnrollmentCategoryBinding(@NonNull View rootView, @NonNull RotatableArrow arrow,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the inflated views to the non-null parent, and bind then
   * receives the parent itself, so getRoot returns the caller's container rather than a new child.
   */
  @NonNull
  public static ItemEnrollmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a message naming parent before any inflation happens, in case a null gets past
    // the annotation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_enrollment_category, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemEnrollmentCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the return inside this block builds a binding; a break leaves id at the lookup that
    // failed, and the lines below turn it into a resource name for the exception.
    missingId: {
      id = R.id.arrow;
      RotatableArrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemEnrollmentCategoryBinding(rootView, arrow, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

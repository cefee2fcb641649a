/*
 * Binds the check image and text views of the operation item layout. The layout is inflated
 * directly into the container a caller supplies, and both views are then looked up beneath that
 * container. The image is looked up first, so when both are missing the exception names
 * image_check.
 */
package com.zalsavel.feature.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.enrollment.R;

import java.util.Objects;

public final class ItemEnrollmentOperationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView text;

  private ItemEnrollmentOperationBinding(@NonNull View rootView, @NonNull ImageView imageCheck,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because the parent is non-null, inflating with it attaches the layout's views to it; bind is
   * then handed the parent, so the binding's root is the caller's own container.
   */
  @NonNull
  public static ItemEnrollmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a message naming it, before the inflater is touched.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_enrollment_operation, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemEnrollmentOperationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling out of this block is the only way to reach the throw; id is reassigned before each
    // lookup, so it always names the view that came back null.
    missingId: {
      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemEnrollmentOperationBinding(rootView, imageCheck, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

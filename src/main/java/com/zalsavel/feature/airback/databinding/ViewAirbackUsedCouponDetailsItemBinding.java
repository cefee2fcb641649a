/*
 * Wraps a layout of two text views whose content is inflated straight into a caller's parent.
 * inflate attaches the layout's children to that parent and then calls bind on it, so the parent
 * itself becomes the binding's root. bind can also wrap any view that already contains both
 * children. It never returns a partial binding.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.airback.R;

import java.util.Objects;

public final class ViewAirbackUsedCouponDetailsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewAirbackUsedCouponDetailsItemBinding(@NonNull View rootView,
      @NonNull MaterialTextView textSubtitle, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAirbackUsedCouponDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this labeled block to one shared error path. At that point
    // id still holds the identifier being searched for, so a missing title reports text_title's
    // resource name.
    missingId: {
      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewAirbackUsedCouponDetailsItemBinding(rootView, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAirbackUsedCouponDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the two-argument inflate attaches the content to it, and
    // bind then searches that same parent as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_airback_used_coupon_details_item, parent);
    return ViewAirbackUsedCouponDetailsItemBinding.bind(parent);
  }
}

/*
 * Wraps the single completed-indicator image of its layout in a typed field. inflate attaches the
 * layout's views to the given parent and then binds against that parent. bind needs only one
 * lookup, so on a miss it throws immediately, naming the missing id.
 */
package com.zalsavel.feature.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.loyalty.R;

import java.util.Objects;

public final class ItemLoyaltyIndicatorCompletedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIndicatorCompleted;

  private ItemLoyaltyIndicatorCompletedBinding(@NonNull View rootView,
      @NonNull ImageView imageIndicatorCompleted) {
    this.rootView = rootView;
    this.imageIndicatorCompleted = imageIndicatorCompleted;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's parent, not a separately inflated view.
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyIndicatorCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is needed both as the attach target and as the binding root, so null is refused
    // with the label "parent".
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent; the returned view is not needed because bind searches
    // parent.
    inflater.inflate(R.layout.item_loyalty_indicator_completed, parent);
    return ItemLoyaltyIndicatorCompletedBinding.bind(parent);
  }

  @NonNull
  public static ItemLoyaltyIndicatorCompletedBinding bind(@NonNull View rootView) {
    int id = R.id.image_indicator_completed;
    ImageView imageIndicatorCompleted = ViewBindings.findChildViewById(rootView, id);
    if (imageIndicatorCompleted == null) {
      // Converts the id into its resource name for the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemLoyaltyIndicatorCompletedBinding(rootView, imageIndicatorCompleted);
  }
}

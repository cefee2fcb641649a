/*
 * Holds typed references to the five child views of the view_balance_item layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind finds divider, image_icon,
 * navigate_arrow_icon, text_amount and text_name in that order and fails at the first absent id
 * instead of returning a partial binding.
 */
package com.zalsavel.feature.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.balance.R;

/**
 * Each public field is final and non-null once bind returns, so callers use them without checks.
 */
public final class ViewBalanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView navigateArrowIcon;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textName;

  /**
   * Reached only from bind, after all five lookups succeeded.
   */
  private ViewBalanceItemBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ImageView imageIcon, @NonNull ImageView navigateArrowIcon, @NonNull TextView textAmount, @NonNull TextView textName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageIcon = imageIcon;
    this.navigateArrowIcon = navigateArrowIcon;
    this.textAmount = textAmount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only gives layout params. The view
    // is added by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that lookup's id,
    // skipping the constructor.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.navigate_arrow_icon;
      ImageView navigateArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigateArrowIcon == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewBalanceItemBinding((LinearLayout) rootView, divider, imageIcon, navigateArrowIcon, textAmount, textName);
    }
    // Turns the id into its resource name, so a missing text_amount is reported as the package
    // name followed by :id/text_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

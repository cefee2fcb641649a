/*
 * Binds the balance item content layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up the icon, navigation arrow,
 * amount text, name text and divider by ID and keeps them, with the root, in one immutable holder.
 * Callers then read the public final fields directly, and getRoot returns the LinearLayout root.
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

public final class ViewBalanceItemVisibleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageNavigateArrow;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View viewDivider;

  private ViewBalanceItemVisibleContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon, @NonNull ImageView imageNavigateArrow, @NonNull TextView textAmount, @NonNull TextView textName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imageNavigateArrow = imageNavigateArrow;
    this.textAmount = textAmount;
    this.textName = textName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceItemVisibleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceItemVisibleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added only afterwards, so the parent
    // still supplies layout parameters while attaching stays under the flag. Passing true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_balance_item_visible_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceItemVisibleContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // required child that was not found, and later children are not searched.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_navigate_arrow;
      ImageView imageNavigateArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigateArrow == null) {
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

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewBalanceItemVisibleContentBinding((LinearLayout) rootView, imageIcon, imageNavigateArrow, textAmount, textName, viewDivider);
    }
    // Example: if image_icon and image_navigate_arrow are found but text_amount is not, id still
    // holds R.id.text_amount and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

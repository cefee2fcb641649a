/*
 * Holds typed references to the five child views of the view_balance_item_new_design layout under
 * a LinearLayout root. inflate builds the layout and passes the root to bind. bind looks up
 * icon_navigate_arrow, image_icon, text_amount, text_name and view_divider in that order and
 * throws on the first one that is absent.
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
 * The arrow field is iconNavigateArrow and the divider is viewDivider, unlike navigateArrowIcon
 * and divider in ViewBalanceItemBinding, so the two bindings are not interchangeable.
 */
public final class ViewBalanceItemNewDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconNavigateArrow;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View viewDivider;

  /**
   * Called only by bind, once every lookup returned a view.
   */
  private ViewBalanceItemNewDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconNavigateArrow, @NonNull ImageView imageIcon, @NonNull TextView textAmount, @NonNull TextView textName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.iconNavigateArrow = iconNavigateArrow;
    this.imageIcon = imageIcon;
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
  public static ViewBalanceItemNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceItemNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent adds the root to parent by hand, and that call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_balance_item_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceItemNewDesignBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it at the view that was not found.
    missingId: {
      id = R.id.icon_navigate_arrow;
      ImageView iconNavigateArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconNavigateArrow == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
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

      // A root that is not a LinearLayout fails this cast.
      return new ViewBalanceItemNewDesignBinding((LinearLayout) rootView, iconNavigateArrow, imageIcon, textAmount, textName, viewDivider);
    }
    // A missing text_name, for example, produces a message ending in :id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

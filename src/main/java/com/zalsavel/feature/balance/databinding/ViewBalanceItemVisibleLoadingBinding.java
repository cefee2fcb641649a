/*
 * Binds the balance item loading layout. inflate builds the layout and passes its root to bind,
 * which looks up two required children by ID and stores them with the LinearLayout root. Both
 * children are typed as plain View, so imageIcon offers no ImageView-specific methods.
 */
package com.zalsavel.feature.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.balance.R;

public final class ViewBalanceItemVisibleLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View imageIcon;

  @NonNull
  public final View viewDivider;

  private ViewBalanceItemVisibleLoadingBinding(@NonNull LinearLayout rootView, @NonNull View imageIcon, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceItemVisibleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceItemVisibleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only while attachToParent is false; with true, addView is called
    // on it and a null parent throws.
    View root = inflater.inflate(R.layout.view_balance_item_visible_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceItemVisibleLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image_icon, then view_divider, and id holds the ID being searched, so a
    // break reports the first one missing.
    missingId: {
      id = R.id.image_icon;
      View imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewBalanceItemVisibleLoadingBinding((LinearLayout) rootView, imageIcon, viewDivider);
    }
    // If only the icon exists, id is R.id.view_divider and the message carries that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the view_open_deposit layout: a ConstraintLayout, two
 * ImageViews and two text views. inflate attaches the layout to a required parent and binds that
 * parent, so the parent is the root and keeps whatever type it already had. bind can also be
 * called on a view that already contains these children. Lookups run in a fixed order, and the
 * first missing id aborts with a NullPointerException naming it.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewOpenDepositBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because the root is whatever view was bound. No cast
   * is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout openDepositIconContainer;

  @NonNull
  public final ImageView openDepositIconShadow;

  @NonNull
  public final ImageView openDepositIconShape;

  @NonNull
  public final MaterialTextView openDepositIconSymbol;

  @NonNull
  public final MaterialTextView openDepositTitle;

  private ViewOpenDepositBinding(@NonNull View rootView,
      @NonNull ConstraintLayout openDepositIconContainer, @NonNull ImageView openDepositIconShadow,
      @NonNull ImageView openDepositIconShape, @NonNull MaterialTextView openDepositIconSymbol,
      @NonNull MaterialTextView openDepositTitle) {
    this.rootView = rootView;
    this.openDepositIconContainer = openDepositIconContainer;
    this.openDepositIconShadow = openDepositIconShadow;
    this.openDepositIconShape = openDepositIconShape;
    this.openDepositIconSymbol = openDepositIconSymbol;
    this.openDepositTitle = openDepositTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenDepositBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.open_deposit_icon_container;
      // The type of the assignment target sets the generic return type of findChildViewById. A
      // view with this id but of another class therefore fails here with ClassCastException, not
      // with the missing-view exception.
      ConstraintLayout openDepositIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (openDepositIconContainer == null) {
        break missingId;
      }

      id = R.id.open_deposit_icon_shadow;
      ImageView openDepositIconShadow = ViewBindings.findChildViewById(rootView, id);
      if (openDepositIconShadow == null) {
        break missingId;
      }

      id = R.id.open_deposit_icon_shape;
      ImageView openDepositIconShape = ViewBindings.findChildViewById(rootView, id);
      if (openDepositIconShape == null) {
        break missingId;
      }

      id = R.id.open_deposit_icon_symbol;
      MaterialTextView openDepositIconSymbol = ViewBindings.findChildViewById(rootView, id);
      if (openDepositIconSymbol == null) {
        break missingId;
      }

      id = R.id.open_deposit_title;
      MaterialTextView openDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (openDepositTitle == null) {
        break missingId;
      }

      return new ViewOpenDepositBinding(rootView, openDepositIconContainer, openDepositIconShadow,
          openDepositIconShape, openDepositIconSymbol, openDepositTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOpenDepositBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent is what lets bind(parent) find the new children, and it cannot work with
    // a null parent, which is why parent is checked first.
    inflater.inflate(R.layout.view_open_deposit, parent);
    return bind(parent);
  }
}

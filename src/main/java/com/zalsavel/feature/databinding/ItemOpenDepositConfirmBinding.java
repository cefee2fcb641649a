/*
 * Binds the item_open_deposit_confirm layout, whose views are inflated straight into a
 * caller-supplied container rather than under a root of their own. inflate therefore requires a
 * parent, attaches to it at once and binds the parent itself. As a result, getRoot returns that
 * container, and the two TextViews are found among its descendants.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.R;

public final class ItemOpenDepositConfirmBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind; for inflate, that is the
   * given parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ItemOpenDepositConfirmBinding(@NonNull View rootView,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenDepositConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // This inflate overload attaches the layout to parent, so there is no attachToParent option
    // and no inflate without a parent.
    inflater.inflate(R.layout.item_open_deposit_confirm, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemOpenDepositConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemOpenDepositConfirmBinding(rootView, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

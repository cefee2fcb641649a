/*
 * Binds the two child views that the view_attached_card_header layout adds straight into an
 * existing parent. Unlike the other bindings, inflate requires a parent and the layout's children
 * end up inside that parent. The parent itself becomes the binding's root.
 */
package com.zalsavel.feature.attached.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.attached.card.R;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductButtonsView;
import com.zalsavel.uicomponent.feature.products.ProductHeaderView;

import java.util.Objects;

public final class ViewAttachedCardHeaderBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view is passed to bind; it is not a view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BankProductButtonsView viewAttachedCardButtons;

  @NonNull
  public final ProductHeaderView viewAttachedCardHeader;

  private ViewAttachedCardHeaderBinding(@NonNull View rootView,
      @NonNull BankProductButtonsView viewAttachedCardButtons,
      @NonNull ProductHeaderView viewAttachedCardHeader) {
    this.rootView = rootView;
    this.viewAttachedCardButtons = viewAttachedCardButtons;
    this.viewAttachedCardHeader = viewAttachedCardHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachedCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent" when no parent is given.
    Objects.requireNonNull(parent, "parent");
    // This inflater overload attaches the inflated content to parent, so bind then searches parent
    // for the two ids.
    inflater.inflate(R.layout.view_attached_card_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAttachedCardHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_attached_card_buttons;
      BankProductButtonsView viewAttachedCardButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachedCardButtons == null) {
        break missingId;
      }

      id = R.id.view_attached_card_header;
      ProductHeaderView viewAttachedCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewAttachedCardHeader == null) {
        break missingId;
      }

      // There is no cast here, so any View type is accepted as the root.
      return new ViewAttachedCardHeaderBinding(rootView, viewAttachedCardButtons,
          viewAttachedCardHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two dividers and the category text of the change-category header view, with the layout
 * inflated into a caller-supplied parent. inflate attaches the content to parent and binds parent
 * itself, so getRoot returns that container rather than a new view. bind checks each id in turn
 * and throws a NullPointerException naming the first one it cannot find, so no binding with a null
 * field is returned.
 */
package com.zalsavel.feature.card.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.transactions.R;
import com.zalsavel.uicomponent.decoration.OpaqueSpace;

public final class ViewCardTransactionChangeCategoryHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OpaqueSpace dividerBottom;

  @NonNull
  public final OpaqueSpace dividerTop;

  @NonNull
  public final MaterialTextView textCategory;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ViewCardTransactionChangeCategoryHeaderViewBinding(@NonNull View rootView,
      @NonNull OpaqueSpace dividerBottom, @NonNull OpaqueSpace dividerTop,
      @NonNull MaterialTextView textCategory) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardTransactionChangeCategoryHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit check, because @NonNull does not prevent a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the header content to parent, so each call adds another
    // copy.
    inflater.inflate(R.layout.view_card_transaction_change_category_header_view, parent);
    // parent becomes the root and the scope in which each id is searched.
    return bind(parent);
  }

  @NonNull
  public static ViewCardTransactionChangeCategoryHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The bottom divider is checked before the top one, so it is the one reported when both are
      // missing.
      id = R.id.divider_bottom;
      OpaqueSpace dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      OpaqueSpace dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.text_category;
      MaterialTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      return new ViewCardTransactionChangeCategoryHeaderViewBinding(rootView, dividerBottom,
          dividerTop, textCategory);
    }
    // For example, if only textCategory is missing, id is R.id.text_category when the break is
    // taken, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a category list row, made of a divider, a check icon and a category text, to typed fields.
 * inflate adds the row layout's views directly into the supplied parent and then binds that
 * parent, so getRoot returns the parent itself. bind resolves all three children by id and throws
 * as soon as one is absent, so a binding object exists only when every field is set.
 */
package com.zalsavel.feature.card.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.transactions.R;
import com.zalsavel.uicomponent.decoration.OpaqueSpace;

import java.util.Objects;

public final class ViewCardTransactionChangeCategoryItemViewBinding implements ViewBinding {
  /**
   * Holds whichever view bind searched; for inflate that is the parent, so callers must not expect
   * a separate row view here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final OpaqueSpace divider;

  @NonNull
  public final ImageView imageCheckIcon;

  @NonNull
  public final MaterialTextView textCategory;

  private ViewCardTransactionChangeCategoryItemViewBinding(@NonNull View rootView,
      @NonNull OpaqueSpace divider, @NonNull ImageView imageCheckIcon,
      @NonNull MaterialTextView textCategory) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageCheckIcon = imageCheckIcon;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Resolves divider, then check icon, then category text; when several are missing the error
   * names the first in this order, for example divider even if text_category is also absent.
   */
  @NonNull
  public static ViewCardTransactionChangeCategoryItemViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      // Each lookup writes id before searching, so a break leaves id holding exactly the view that
      // failed.
      id = R.id.divider;
      OpaqueSpace divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_check_icon;
      ImageView imageCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckIcon == null) {
        break missingId;
      }

      id = R.id.text_category;
      MaterialTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      return new ViewCardTransactionChangeCategoryItemViewBinding(rootView, divider,
          imageCheckIcon, textCategory);
    }
    // Runs only when the labelled block is left through a break; the successful path has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCardTransactionChangeCategoryItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, which is why bind is handed
    // parent rather than the inflate result.
    inflater.inflate(R.layout.view_card_transaction_change_category_item_view, parent);
    return bind(parent);
  }
}

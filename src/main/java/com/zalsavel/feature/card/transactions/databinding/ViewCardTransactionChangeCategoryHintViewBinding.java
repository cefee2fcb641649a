/*
 * Binds a hint row of an icon and a text view to typed fields, so callers need no id lookups.
 * inflate puts the layout's views straight into a given parent and then binds that parent, which
 * makes the parent the binding's root. bind can also be called on any view that already holds both
 * children.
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

import java.util.Objects;

public final class ViewCardTransactionChangeCategoryHintViewBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflate it is the parent that was passed in, not
   * a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textHint;

  private ViewCardTransactionChangeCategoryHintViewBinding(@NonNull View rootView,
      @NonNull ImageView imageIcon, @NonNull MaterialTextView textHint) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the icon first and then the text; if several are absent, only the first one in that
   * order is reported, so a layout lacking both fails naming image_icon.
   */
  @NonNull
  public static ViewCardTransactionChangeCategoryHintViewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      return new ViewCardTransactionChangeCategoryHintViewBinding(rootView, imageIcon, textHint);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCardTransactionChangeCategoryHintViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked first so that a null parent fails with the name "parent"; a parent is required
    // because the inflated views are added into it and it then acts as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_card_transaction_change_category_hint_view, parent);
    return bind(parent);
  }
}

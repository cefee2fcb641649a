/*
 * Binds the item_currency layout, holding a divider view, a currency image and a currency text.
 * inflate builds the tree and passes its root to bind, which looks each child up by id. The
 * binding is returned only when all three children are found; otherwise bind throws, naming the
 * first absent id.
 */
package com.zalsavel.design.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.design.kit.R;

public final class ItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageCurrency;

  @NonNull
  public final MaterialTextView textCurrency;

  private ItemCurrencyBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull AppCompatImageView imageCurrency, @NonNull MaterialTextView textCurrency) {
    this.root = root;
    this.divider = divider;
    this.imageCurrency = imageCurrency;
    this.textCurrency = textCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The divider is typed as a plain View, so any view class with this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_currency;
      AppCompatImageView imageCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrency == null) {
        break missingId;
      }

      id = R.id.text_currency;
      MaterialTextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemCurrencyBinding((ConstraintLayout) rootView, divider, imageCurrency,
          textCurrency);
    }
    // For example, if text_currency is absent, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

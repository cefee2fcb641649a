/*
 * Binds the single title text of the transactions search header item, with the layout inflated
 * into a caller-supplied parent. inflate attaches the content to parent and then binds parent, so
 * getRoot returns that container. bind throws a NullPointerException with the resource name of
 * text_title if that view is absent.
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

public final class ItemCardTransactionsSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The only child this binding requires; bind fails if it is not found.
   */
  @NonNull
  public final MaterialTextView textTitle;

  private ItemCardTransactionsSearchHeaderBinding(@NonNull View rootView,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTransactionsSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the @NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent, so calling this again on the same parent adds the header
    // twice.
    inflater.inflate(R.layout.item_card_transactions_search_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCardTransactionsSearchHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemCardTransactionsSearchHeaderBinding(rootView, textTitle);
    }
    // Only one lookup exists, so id here is always R.id.text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the hint and title texts of the search stub hint item to a layout inflated into a
 * caller-supplied parent. inflate attaches the content to parent and then binds parent, so getRoot
 * returns that container. bind throws a NullPointerException naming text_hint or text_title,
 * whichever it fails to find first.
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

public final class ItemCardTransactionsSearchStubHintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemCardTransactionsSearchStubHintBinding(@NonNull View rootView,
      @NonNull MaterialTextView textHint, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textHint = textHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTransactionsSearchStubHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so null is rejected here before it can
    // reach inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent; calling this twice on one parent adds the content twice.
    inflater.inflate(R.layout.item_card_transactions_search_stub_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCardTransactionsSearchStubHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The hint is checked first, so if both views are missing, only text_hint is reported.
      id = R.id.text_hint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemCardTransactionsSearchStubHintBinding(rootView, textHint, textTitle);
    }
    // id is either R.id.text_hint or R.id.text_title, depending on which lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

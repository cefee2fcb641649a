/*
 * Binds the icon, title and subtitle views of the transactions search stub item to a layout
 * inflated into a caller-supplied parent. inflate attaches the content to parent and binds parent
 * itself, so getRoot returns the container the caller passed in. bind looks up the three ids in
 * order and throws a NullPointerException naming the first that is missing.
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

public final class ItemCardTransactionsSearchStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so instances exist only after all three views have been found.
   */
  private ItemCardTransactionsSearchStubBinding(@NonNull View rootView,
      @NonNull ImageView imageIcon, @NonNull MaterialTextView textSubtitle,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTransactionsSearchStubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull does not reject a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so repeated calls add the stub content
    // repeatedly.
    inflater.inflate(R.layout.item_card_transactions_search_stub, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemCardTransactionsSearchStubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The constructor takes subtitle before title, matching the alphabetical order of the
      // lookups above.
      return new ItemCardTransactionsSearchStubBinding(rootView, imageIcon, textSubtitle, textTitle);
    }
    // If, for example, the icon is missing, the message names image_icon, and the other two ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

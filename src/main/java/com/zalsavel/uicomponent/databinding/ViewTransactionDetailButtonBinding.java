/*
 * Holds the two child views of the transaction detail button, an image and a text, after checking
 * that both exist. inflate attaches the view_transaction_detail_button layout to the given parent
 * and then binds against that parent, so getRoot returns the caller's own ViewGroup. A missing
 * child aborts with an exception that names its ID.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

import java.util.Objects;

public final class ViewTransactionDetailButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageTransactionDetailButton;

  @NonNull
  public final MaterialTextView textTransactionDetailButton;

  private ViewTransactionDetailButtonBinding(@NonNull View rootView,
      @NonNull ImageView imageTransactionDetailButton,
      @NonNull MaterialTextView textTransactionDetailButton) {
    this.rootView = rootView;
    this.imageTransactionDetailButton = imageTransactionDetailButton;
    this.textTransactionDetailButton = textTransactionDetailButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionDetailButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The image is checked before the text, so if both are missing only the image's ID appears in
    // the message.
    missingId: {
      id = R.id.image_transaction_detail_button;
      ImageView imageTransactionDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (imageTransactionDetailButton == null) {
        break missingId;
      }

      id = R.id.text_transaction_detail_button;
      MaterialTextView textTransactionDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionDetailButton == null) {
        break missingId;
      }

      return new ViewTransactionDetailButtonBinding(rootView, imageTransactionDetailButton,
          textTransactionDetailButton);
    }
    // Shared error path: id still holds the ID whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTransactionDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the attach target and the view bind searches, so a null parent fails here at
    // once with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_transaction_detail_button, parent);
    return bind(parent);
  }
}

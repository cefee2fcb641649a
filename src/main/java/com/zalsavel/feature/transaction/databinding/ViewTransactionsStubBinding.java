/*
 * Binds the transactions stub layout, which is inflated into a given parent so the parent acts as
 * root. bind finds one image and three text views in a set order, returning a binding with all
 * four or throwing for the first that is absent. inflate adds the layout's views to the parent,
 * while bind only reads them.
 */
package com.zalsavel.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.transaction.R;

public final class ViewTransactionsStubBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, since the layout's views are added into it rather
   * than wrapped in a new root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView textTransactionsStubImage;

  @NonNull
  public final MaterialTextView textTransactionsStubLink;

  @NonNull
  public final MaterialTextView textTransactionsStubText;

  @NonNull
  public final MaterialTextView textTransactionsStubTitle;

  private ViewTransactionsStubBinding(@NonNull View rootView,
      @NonNull ImageView textTransactionsStubImage,
      @NonNull MaterialTextView textTransactionsStubLink,
      @NonNull MaterialTextView textTransactionsStubText,
      @NonNull MaterialTextView textTransactionsStubTitle) {
    this.rootView = rootView;
    this.textTransactionsStubImage = textTransactionsStubImage;
    this.textTransactionsStubLink = textTransactionsStubLink;
    this.textTransactionsStubText = textTransactionsStubText;
    this.textTransactionsStubTitle = textTransactionsStubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionsStubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check backs up the annotation at run time, since the inflater call below needs a
    // real parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the new views to parent, so binding is then done on parent
    // itself.
    inflater.inflate(R.layout.view_transactions_stub, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTransactionsStubBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so a break leaves it on the missing view; if only
    // the title is absent, the message names text_transactions_stub_title.
    int id;
    missingId: {
      id = R.id.text_transactions_stub_image;
      ImageView textTransactionsStubImage = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionsStubImage == null) {
        break missingId;
      }

      id = R.id.text_transactions_stub_link;
      MaterialTextView textTransactionsStubLink = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionsStubLink == null) {
        break missingId;
      }

      id = R.id.text_transactions_stub_text;
      MaterialTextView textTransactionsStubText = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionsStubText == null) {
        break missingId;
      }

      id = R.id.text_transactions_stub_title;
      MaterialTextView textTransactionsStubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionsStubTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ViewTransactionsStubBinding(rootView, textTransactionsStubImage,
          textTransactionsStubLink, textTransactionsStubText, textTransactionsStubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

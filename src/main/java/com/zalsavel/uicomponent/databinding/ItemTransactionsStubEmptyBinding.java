/*
 * Binds the item_transactions_stub_empty layout. inflate adds the layout's views straight into a
 * required parent, and bind finds the subtitle and title text views beneath it. The parent itself
 * becomes the binding's root, so getRoot returns the container the caller passed in.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ItemTransactionsStubEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemTransactionsStubEmptyBinding(@NonNull View rootView,
      @NonNull MaterialTextView textSubtitle, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsStubEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because inflation adds into parent and bind treats it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the views to parent directly.
    inflater.inflate(R.layout.item_transactions_stub_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemTransactionsStubEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Subtitle is looked up before title, so when both are missing the message names
      // text_subtitle.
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

      return new ItemTransactionsStubEmptyBinding(rootView, textSubtitle, textTitle);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

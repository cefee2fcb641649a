/*
 * Binds view_hidden_products_stub and exposes its title and subtitle text views. inflate places
 * the layout's views directly into the required parent and binds the parent, so getRoot returns
 * that parent. bind finds both text views by id and throws, naming the first one that is absent.
 */
package com.zalsavel.feature.privacy.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.privacy.products.R;

public final class ViewHiddenProductsStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textTitle;

  private ViewHiddenProductsStubBinding(@NonNull View rootView,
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
  public static ViewHiddenProductsStubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated with the parent as root and attached, so bind searches the parent for
    // the two text views.
    inflater.inflate(R.layout.view_hidden_products_stub, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHiddenProductsStubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id tracks each lookup, so a missing subtitle is reported before the title is checked.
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

      // rootView is kept as a plain View, since the parent passed in may be any ViewGroup.
      return new ViewHiddenProductsStubBinding(rootView, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

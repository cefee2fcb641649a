/*
 * Binds the item_transactions_stub_empty_month layout. inflate places its views straight into a
 * required parent, and bind finds an icon and two text views beneath it. The fields use plain
 * ImageView and TextView types, so a subclass of either found under those ids also fits. The
 * parent serves as the root, and each reference is fixed at construction.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.uicomponent.R;

public final class ItemTransactionsStubEmptyMonthBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private ItemTransactionsStubEmptyMonthBinding(@NonNull View rootView,
      @NonNull ImageView imageIcon, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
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
  public static ItemTransactionsStubEmptyMonthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because the parent is both where the views are placed and the root of the binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the views to parent.
    inflater.inflate(R.layout.item_transactions_stub_empty_month, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemTransactionsStubEmptyMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // The order is icon, subtitle, title; the first absent one is the only id reported.
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemTransactionsStubEmptyMonthBinding(rootView, imageIcon, textSubtitle,
          textTitle);
    }
    // For a parent lacking only the title, the message ends with id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

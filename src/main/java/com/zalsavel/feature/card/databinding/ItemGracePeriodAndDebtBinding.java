/*
 * Holds typed references to an icon and two text views from the item_grace_period_and_debt layout.
 * inflate adds the layout's views directly under the caller's parent and then binds that parent,
 * so the parent itself becomes the root. bind can also be applied to a tree that is already
 * inflated. Every lookup must succeed or bind throws, so a finished binding never holds a null
 * view.
 */
package com.zalsavel.feature.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.card.R;

import java.util.Objects;

public final class ItemGracePeriodAndDebtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemGracePeriodAndDebtBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGracePeriodAndDebtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached into it and bind searches it.
    // A null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_grace_period_and_debt, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemGracePeriodAndDebtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order icon, text_description, text_title and stop at the first absent
    // view. id still holds that view's ID, so if only text_title is missing the message names
    // text_title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemGracePeriodAndDebtBinding(rootView, icon, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the container, icon, description text and title text of one
 * item_travel_privileges list item, whose root is a CardView. Each inflate overload inflates that
 * layout and then calls bind, the single place where views are looked up. bind checks four
 * children in this order: container, icon, description, title. It returns the binding only when
 * all four are found and otherwise throws, naming the first missing id. The one-argument inflate
 * uses no parent, so the card gets no layout params from a parent.
 */
package com.zalsavel.feature.travelprivileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.travelprivileges.R;

public final class ItemTravelPrivilegesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageTravelPrivilegesIcon;

  @NonNull
  public final MaterialTextView textTravelPrivilegesDescription;

  @NonNull
  public final MaterialTextView textTravelPrivilegesTitle;

  private ItemTravelPrivilegesBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageTravelPrivilegesIcon,
      @NonNull MaterialTextView textTravelPrivilegesDescription,
      @NonNull MaterialTextView textTravelPrivilegesTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageTravelPrivilegesIcon = imageTravelPrivilegesIcon;
    this.textTravelPrivilegesDescription = textTravelPrivilegesDescription;
    this.textTravelPrivilegesTitle = textTravelPrivilegesTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; when attachToParent is true the root
    // is added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_travel_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelPrivilegesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // Order of checks decides the reported id: if both the icon and the title are absent, the
    // error names only R.id.image_travel_privileges_icon, because the icon is checked first.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_travel_privileges_icon;
      ImageView imageTravelPrivilegesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTravelPrivilegesIcon == null) {
        break missingId;
      }

      id = R.id.text_travel_privileges_description;
      MaterialTextView textTravelPrivilegesDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTravelPrivilegesDescription == null) {
        break missingId;
      }

      id = R.id.text_travel_privileges_title;
      MaterialTextView textTravelPrivilegesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTravelPrivilegesTitle == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a CardView; another root type fails with
      // ClassCastException after all four views were found.
      return new ItemTravelPrivilegesBinding((CardView) rootView, container,
          imageTravelPrivilegesIcon, textTravelPrivilegesDescription, textTravelPrivilegesTitle);
    }
    // id still holds the id whose lookup returned null, because every break happens right after
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_premium_advantage layout, a CardView holding a Lottie animation view, a
 * FrameLayout and two text views, to typed fields. Both inflate overloads build the tree and then
 * call bind. bind can also take a tree the caller already has. It looks up the four children by id
 * in order and throws a NullPointerException naming the first one absent. It also exposes the
 * CardView root through a public field as well as through getRoot.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

public final class ItemPremiumAdvantageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView advantageIcon;

  @NonNull
  public final FrameLayout container;

  /**
   * Not looked up by id; bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final MaterialTextView textAdvantageDescription;

  @NonNull
  public final MaterialTextView textAdvantageTitle;

  private ItemPremiumAdvantageBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView advantageIcon, @NonNull FrameLayout container,
      @NonNull CardView root, @NonNull MaterialTextView textAdvantageDescription,
      @NonNull MaterialTextView textAdvantageTitle) {
    this.rootView = rootView;
    this.advantageIcon = advantageIcon;
    this.container = container;
    this.root = root;
    this.textAdvantageDescription = textAdvantageDescription;
    this.textAdvantageTitle = textAdvantageTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
    // hand when asked, so bind always gets the card itself.
    View root = inflater.inflate(R.layout.item_premium_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumAdvantageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The animation view is checked first, so with it and the title both absent the message
      // names advantage_icon.
      id = R.id.advantage_icon;
      LottieAnimationView advantageIcon = ViewBindings.findChildViewById(rootView, id);
      if (advantageIcon == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root field comes from casting the bound view, not from a lookup, so it can never be
      // reported missing; a root that is not a CardView throws ClassCastException here, before the
      // last two lookups run.
      CardView root = (CardView) rootView;

      id = R.id.text_advantage_description;
      MaterialTextView textAdvantageDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAdvantageDescription == null) {
        break missingId;
      }

      id = R.id.text_advantage_title;
      MaterialTextView textAdvantageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAdvantageTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root, so the rootView and root arguments refer to
      // the same CardView.
      return new ItemPremiumAdvantageBinding((CardView) rootView, advantageIcon, container, root,
          textAdvantageDescription, textAdvantageTitle);
    }
    // id still holds the last id tried, which is the missing one; getResourceName supplies its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

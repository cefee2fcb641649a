/*
 * Holds the AvailableCardView and its description TextView from view_card_with_title, rooted in a
 * LinearLayout. The inflate overloads inflate without attaching, optionally add the result to a
 * parent, and pass it to bind. bind resolves both children by id or throws, and the fields are
 * then used directly by callers.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.showcase.view.AvailableCardView;

/**
 * Binds view_card_with_title: a card picture over its description.
 */
public final class ViewCardWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvailableCardView card;

  @NonNull
  public final TextView cardDescription;

  private ViewCardWithTitleBinding(@NonNull LinearLayout rootView, @NonNull AvailableCardView card, @NonNull TextView cardDescription) {
    this.rootView = rootView;
    this.card = card;
    this.cardDescription = cardDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless shortcut leaves the root detached with no LayoutParams derived from its
    // layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same end state as attaching
    // during inflation. It also guarantees that root is the layout's own root and not the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_card_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardWithTitleBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception.
    int id;
    missingId: {
      // The card is looked up first, then card_description. A layout missing both reports card.
      id = R.id.card;
      AvailableCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_description;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is given a view of another
      // type.
      return new ViewCardWithTitleBinding((LinearLayout) rootView, card, cardDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

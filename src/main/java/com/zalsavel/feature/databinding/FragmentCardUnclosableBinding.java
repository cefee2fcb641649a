/*
 * Maps the fragment_card_unclosable layout, rooted in a ConstraintLayout, onto seven public view
 * fields: the agree button and its container, a card container, an error image, an Epoxy
 * conditions list, a title and a toolbar. inflate builds the view tree detached, optionally adds
 * it to a parent, and hands it to bind. bind can also be used alone on a view already inflated
 * from this layout. The private constructor is called only after all seven lookups succeed, so a
 * constructed binding never holds a null view.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.R;

public final class FragmentCardUnclosableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAgree;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final FrameLayout containerAgreeButton;

  @NonNull
  public final ImageView imageError;

  /**
   * An EpoxyRecyclerView from the Epoxy library; this binding only holds the reference and sets up
   * no adapter or controller for it.
   */
  @NonNull
  public final EpoxyRecyclerView listConditions;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCardUnclosableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAgree, @NonNull LinearLayout cardContainer,
      @NonNull FrameLayout containerAgreeButton, @NonNull ImageView imageError,
      @NonNull EpoxyRecyclerView listConditions, @NonNull TextView textTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.cardContainer = cardContainer;
    this.containerAgreeButton = containerAgreeButton;
    this.imageError = imageError;
    this.listConditions = listConditions;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardUnclosableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardUnclosableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. When attachToParent is true, the root
    // is then added to parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_card_unclosable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardUnclosableBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id holds the ID of the lookup in progress, so after a break it names the absent view. For
    // example, if buttonAgree and cardContainer resolve but container_agree_button does not, the
    // exception text ends with that resource's name and the later IDs are never checked.
    missingId: {
      id = R.id.button_agree;
      MaterialButton buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.container_agree_button;
      FrameLayout containerAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (containerAgreeButton == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.list_conditions;
      EpoxyRecyclerView listConditions = ViewBindings.findChildViewById(rootView, id);
      if (listConditions == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCardUnclosableBinding((ConstraintLayout) rootView, buttonAgree,
          cardContainer, containerAgreeButton, imageError, listConditions, textTitle, toolbar);
    }
    // getResourceName yields a full package:type/entry name, so the message points at the exact
    // layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

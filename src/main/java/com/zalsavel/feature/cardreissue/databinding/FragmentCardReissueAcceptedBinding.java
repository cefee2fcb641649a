/*
 * Holds typed references to the views of the fragment_card_reissue_accepted layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or
 * hand an already inflated view to bind. Both routes end in bind, which looks up six child views
 * by ID and throws if any is absent. The constructor is private and called only from bind, so a
 * constructed binding never holds a null view.
 */
package com.zalsavel.feature.cardreissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.cardreissue.R;

public final class FragmentCardReissueAcceptedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final FrameLayout containerButtonNext;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView imageOpenLogo;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private FragmentCardReissueAcceptedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton buttonContinue, @NonNull FrameLayout containerButtonNext,
      @NonNull ImageView imageCard, @NonNull ImageView imageOpenLogo,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
    this.rootLayout = rootLayout;
    this.buttonContinue = buttonContinue;
    this.containerButtonNext = containerButtonNext;
    this.imageCard = imageCard;
    this.imageOpenLogo = imageOpenLogo;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCardReissueAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardReissueAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_card_reissue_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardReissueAcceptedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup. A break out of this labeled block therefore
    // leaves id pointing at the first view that was not found, and the exception below names it.
    missingId: {
      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.container_button_next;
      FrameLayout containerButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonNext == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_open_logo;
      ImageView imageOpenLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenLogo == null) {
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

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentCardReissueAcceptedBinding((ConstraintLayout) rootView, buttonContinue,
          containerButtonNext, imageCard, imageOpenLogo, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

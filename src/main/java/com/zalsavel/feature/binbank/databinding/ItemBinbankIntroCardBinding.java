/*
 * Wraps the item_binbank_intro_card layout, a ConstraintLayout row with a card icon, a card name
 * and a details line. inflate builds the row without attaching it and passes it to bind. bind
 * needs all three children and otherwise throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.zalsavel.feature.binbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.binbank.R;

public final class ItemBinbankIntroCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imageCardIcon;

  @NonNull
  public final MaterialTextView textCardDetails;

  @NonNull
  public final MaterialTextView textCardName;

  private ItemBinbankIntroCardBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageCardIcon, @NonNull MaterialTextView textCardDetails,
      @NonNull MaterialTextView textCardName) {
    this.root = root;
    this.imageCardIcon = imageCardIcon;
    this.textCardDetails = textCardDetails;
    this.textCardName = textCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBinbankIntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinbankIntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a given parent only lends layout parameters.
    // Attachment is done by hand below, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_binbank_intro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinbankIntroCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon, details, name, and id carries the current target so the code after the
    // block can name whichever lookup failed first. For example, text_card_details is reported
    // when both text views are missing.
    missingId: {
      id = R.id.image_card_icon;
      AppCompatImageView imageCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCardIcon == null) {
        break missingId;
      }

      id = R.id.text_card_details;
      MaterialTextView textCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (textCardDetails == null) {
        break missingId;
      }

      id = R.id.text_card_name;
      MaterialTextView textCardName = ViewBindings.findChildViewById(rootView, id);
      if (textCardName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBinbankIntroCardBinding((ConstraintLayout) rootView, imageCardIcon,
          textCardDetails, textCardName);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

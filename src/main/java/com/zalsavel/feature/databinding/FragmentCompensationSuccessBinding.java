/*
 * Gives typed access to the views of the fragment_compensation_success layout. Either inflate
 * overload builds the layout and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind finds nine required child views by ID in a fixed order. It builds an
 * instance only when every one is present; otherwise it throws, naming the first missing ID. Every
 * field is final and points into the single tree passed to bind.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentCompensationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDescription;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgOpenCardSuccessBonus;

  @NonNull
  public final MaterialTextView textAvailableBonuses;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialTextView textSum;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field has already been checked
   * as non-null before it is stored.
   */
  private FragmentCompensationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDescription, @NonNull LinearLayout containerBack,
      @NonNull ImageView imageBack, @NonNull ImageView imgOpenCardSuccessBonus,
      @NonNull MaterialTextView textAvailableBonuses,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textSubtitle,
      @NonNull MaterialTextView textSum, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.containerBack = containerBack;
    this.imageBack = imageBack;
    this.imgOpenCardSuccessBonus = imgOpenCardSuccessBonus;
    this.textAvailableBonuses = textAvailableBonuses;
    this.textDescription = textDescription;
    this.textSubtitle = textSubtitle;
    this.textSum = textSum;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompensationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompensationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters for the
    // root from the parent. It still returns the layout's own root, which bind needs, rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_compensation_success, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompensationSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so a null result breaks out with id
    // naming that view. For example, if only text_sum is absent, six lookups succeed and id
    // becomes R.id.text_sum. The break then skips the return, and the throw below reports that
    // name.
    missingId: {
      id = R.id.card_description;
      CardView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = ViewBindings.findChildViewById(rootView, id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_open_card_success_bonus;
      ImageView imgOpenCardSuccessBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenCardSuccessBonus == null) {
        break missingId;
      }

      id = R.id.text_available_bonuses;
      MaterialTextView textAvailableBonuses = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableBonuses == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_sum;
      MaterialTextView textSum = ViewBindings.findChildViewById(rootView, id);
      if (textSum == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentCompensationSuccessBinding((ConstraintLayout) rootView, cardDescription,
          containerBack, imageBack, imgOpenCardSuccessBonus, textAvailableBonuses,
          textDescription, textSubtitle, textSum, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_assessment layout, whose root is a FrameLayout, to fifteen typed child views.
 * inflate creates the tree and hands its root to bind, which resolves every child by id in a fixed
 * order and constructs the object only once all fifteen are found, so the public fields are never
 * null after construction. Callers reach the views through these fields and the root through
 * getRoot.
 */
package com.zalsavel.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.chat.R;
import com.zalsavel.feature.chat.presentation.view.SimpleRatingBar;

public final class FragmentAssessmentBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as FrameLayout to match the
   * cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final LinearLayout containerComment;

  @NonNull
  public final FrameLayout containerToolbar;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageProfilePhoto;

  @NonNull
  public final EditText inputComment;

  /**
   * SimpleRatingBar is this module's own view class; the layout must use it for
   * rating_assessment_value, since the lookup result is cast to the declared type on assignment
   * and a different class fails there.
   */
  @NonNull
  public final SimpleRatingBar ratingAssessmentValue;

  @NonNull
  public final TextView textAssessmentDescription;

  @NonNull
  public final TextView textAssessmentName;

  @NonNull
  public final TextView textProfileName;

  /**
   * The toggles are declared, looked up and passed in alphabetical order of their names (four,
   * one, three, two), not numeric order, so keep that in mind when matching constructor arguments.
   */
  @NonNull
  public final ToggleButton toggleFour;

  @NonNull
  public final ToggleButton toggleOne;

  @NonNull
  public final ToggleButton toggleThree;

  @NonNull
  public final ToggleButton toggleTwo;

  /**
   * This is the androidx.appcompat Toolbar, so the layout's toolbar view must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private FragmentAssessmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull LinearLayout containerComment,
      @NonNull FrameLayout containerToolbar, @NonNull ImageView imageBackground,
      @NonNull ImageView imageProfilePhoto, @NonNull EditText inputComment,
      @NonNull SimpleRatingBar ratingAssessmentValue, @NonNull TextView textAssessmentDescription,
      @NonNull TextView textAssessmentName, @NonNull TextView textProfileName,
      @NonNull ToggleButton toggleFour, @NonNull ToggleButton toggleOne,
      @NonNull ToggleButton toggleThree, @NonNull ToggleButton toggleTwo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.containerComment = containerComment;
    this.containerToolbar = containerToolbar;
    this.imageBackground = imageBackground;
    this.imageProfilePhoto = imageProfilePhoto;
    this.inputComment = inputComment;
    this.ratingAssessmentValue = ratingAssessmentValue;
    this.textAssessmentDescription = textAssessmentDescription;
    this.textAssessmentName = textAssessmentName;
    this.textProfileName = textProfileName;
    this.toggleFour = toggleFour;
    this.toggleOne = toggleOne;
    this.toggleThree = toggleThree;
    this.toggleTwo = toggleTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, which bind needs;
    // passing true to inflate would instead return the parent, so attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_assessment, parent, false);
    // With a null parent, attachToParent must be false, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Ids are checked alphabetically, so when several are absent the first in that order is
    // reported; with both toggle_one and toolbar missing, id still holds toggle_one at the break
    // and that is the name thrown.
    missingId: {
      id = R.id.button_accept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.container_comment;
      LinearLayout containerComment = ViewBindings.findChildViewById(rootView, id);
      if (containerComment == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      FrameLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_profile_photo;
      ImageView imageProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageProfilePhoto == null) {
        break missingId;
      }

      id = R.id.input_comment;
      EditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.rating_assessment_value;
      SimpleRatingBar ratingAssessmentValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingAssessmentValue == null) {
        break missingId;
      }

      id = R.id.text_assessment_description;
      TextView textAssessmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAssessmentDescription == null) {
        break missingId;
      }

      id = R.id.text_assessment_name;
      TextView textAssessmentName = ViewBindings.findChildViewById(rootView, id);
      if (textAssessmentName == null) {
        break missingId;
      }

      id = R.id.text_profile_name;
      TextView textProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textProfileName == null) {
        break missingId;
      }

      id = R.id.toggle_four;
      ToggleButton toggleFour = ViewBindings.findChildViewById(rootView, id);
      if (toggleFour == null) {
        break missingId;
      }

      id = R.id.toggle_one;
      ToggleButton toggleOne = ViewBindings.findChildViewById(rootView, id);
      if (toggleOne == null) {
        break missingId;
      }

      id = R.id.toggle_three;
      ToggleButton toggleThree = ViewBindings.findChildViewById(rootView, id);
      if (toggleThree == null) {
        break missingId;
      }

      id = R.id.toggle_two;
      ToggleButton toggleTwo = ViewBindings.findChildViewById(rootView, id);
      if (toggleTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and the fifteen views must be
      // passed in the constructor's parameter order, which mirrors the lookup order above.
      return new FragmentAssessmentBinding((FrameLayout) rootView, buttonAccept, containerComment,
          containerToolbar, imageBackground, imageProfilePhoto, inputComment, ratingAssessmentValue,
          textAssessmentDescription, textAssessmentName, textProfileName, toggleFour, toggleOne,
          toggleThree, toggleTwo, toolbar);
    }
    // id holds the failing lookup, and getResourceName expands it to the resource's full name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

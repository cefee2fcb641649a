/*
 * Holds typed references to the fifteen views of the enrollment success screen layout, so code can
 * reach them without its own id lookups. An instance comes either from inflate, which inflates the
 * layout and passes the new root to bind, or from bind called on a view that already holds the
 * layout. bind resolves every view by id in a fixed order and builds the binding only when all are
 * present. Otherwise it throws, naming the first id that was not found. All fields are final and
 * set once by the private constructor.
 */
package com.zalsavel.feature.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.enrollment.R;

public final class FragmentEnrollmentSuccessBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the supplied root to that class;
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonEventCreate;

  @NonNull
  public final MaterialButton buttonFine;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final ImageView imageEvent;

  @NonNull
  public final ImageView imageNextStep;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView textActionHintFirst;

  @NonNull
  public final TextView textEventMessage;

  @NonNull
  public final TextView textNextStepHeader;

  @NonNull
  public final TextView textNextStepMessage;

  @NonNull
  public final TextView textSubtitleDateTime;

  @NonNull
  public final TextView textSubtitleOffice;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way to create an instance, which means each field refers to a
   * view that was actually found.
   */
  private FragmentEnrollmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton buttonEventCreate,
      @NonNull MaterialButton buttonFine, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull ImageView imageEvent, @NonNull ImageView imageNextStep, @NonNull Space spaceBottom,
      @NonNull TextView textActionHintFirst, @NonNull TextView textEventMessage,
      @NonNull TextView textNextStepHeader, @NonNull TextView textNextStepMessage,
      @NonNull TextView textSubtitleDateTime, @NonNull TextView textSubtitleOffice,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonEventCreate = buttonEventCreate;
    this.buttonFine = buttonFine;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.imageEvent = imageEvent;
    this.imageNextStep = imageNextStep;
    this.spaceBottom = spaceBottom;
    this.textActionHintFirst = textActionHintFirst;
    this.textEventMessage = textEventMessage;
    this.textNextStepHeader = textNextStepHeader;
    this.textNextStepMessage = textNextStepMessage;
    this.textSubtitleDateTime = textSubtitleDateTime;
    this.textSubtitleOffice = textSubtitleOffice;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view bind was given, already typed as ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated unattached, and LayoutInflater then drops the layout
   * parameters declared on the root element because there is no parent to build them.
   */
  @NonNull
  public static FragmentEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so the parent only supplies layout parameters for the root;
    // any attaching happens below as a separate addView.
    View root = inflater.inflate(R.layout.fragment_enrollment_success, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself rather than the parent, so the binding's root is the
    // same view whether or not it was attached.
    return bind(root);
  }

  /**
   * Every one of the fifteen ids must be found beneath rootView. rootView must also be a
   * ConstraintLayout, which is checked only by the cast after all lookups succeed.
   */
  @NonNull
  public static FragmentEnrollmentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return sits inside this labelled block, so the code after the block runs only when a
    // break left it, and id then still holds the id that failed.
    missingId: {
      // Lookups run in this order, so if both appbar and toolbar were absent the error would name
      // appbar, the first one tried.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_event_create;
      MaterialButton buttonEventCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonEventCreate == null) {
        break missingId;
      }

      id = R.id.button_fine;
      MaterialButton buttonFine = ViewBindings.findChildViewById(rootView, id);
      if (buttonFine == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.image_event;
      ImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.image_next_step;
      ImageView imageNextStep = ViewBindings.findChildViewById(rootView, id);
      if (imageNextStep == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.text_action_hint_first;
      TextView textActionHintFirst = ViewBindings.findChildViewById(rootView, id);
      if (textActionHintFirst == null) {
        break missingId;
      }

      id = R.id.text_event_message;
      TextView textEventMessage = ViewBindings.findChildViewById(rootView, id);
      if (textEventMessage == null) {
        break missingId;
      }

      id = R.id.text_next_step_header;
      TextView textNextStepHeader = ViewBindings.findChildViewById(rootView, id);
      if (textNextStepHeader == null) {
        break missingId;
      }

      id = R.id.text_next_step_message;
      TextView textNextStepMessage = ViewBindings.findChildViewById(rootView, id);
      if (textNextStepMessage == null) {
        break missingId;
      }

      id = R.id.text_subtitle_date_time;
      TextView textSubtitleDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleDateTime == null) {
        break missingId;
      }

      id = R.id.text_subtitle_office;
      TextView textSubtitleOffice = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleOffice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view type, even when
      // every child was found.
      return new FragmentEnrollmentSuccessBinding((ConstraintLayout) rootView, appbar,
          buttonEventCreate, buttonFine, dividerFirst, dividerSecond, imageEvent, imageNextStep,
          spaceBottom, textActionHintFirst, textEventMessage, textNextStepHeader,
          textNextStepMessage, textSubtitleDateTime, textSubtitleOffice, toolbar);
    }
    // getResourceName turns the integer id into its readable package:type/name form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the card reissue request info layout. The inflate methods
 * create the view tree and hand its root to bind, which looks up ten child views by ID and packs
 * them, with the root, into one holder. A holder exists only after every lookup has succeeded,
 * because bind throws rather than return a partial one. All fields are final and set only in the
 * private constructor, so a holder always points at one view tree.
 */
package com.zalsavel.feature.cardreissue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.cardreissue.R;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentCardReissueRequestInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the root to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView textReissueDate;

  @NonNull
  public final MaterialTextView textReissueDateTitle;

  @NonNull
  public final MaterialTextView textReissueOffice;

  @NonNull
  public final MaterialTextView textReissueOfficeTitle;

  @NonNull
  public final MaterialTextView textReissuePeriod;

  @NonNull
  public final MaterialTextView textReissuePeriodTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, after all ten lookups have returned non-null
   * views.
   */
  private FragmentCardReissueRequestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView error, @NonNull ImageView imageBackground, @NonNull ProgressBar progress,
      @NonNull MaterialTextView textReissueDate, @NonNull MaterialTextView textReissueDateTitle,
      @NonNull MaterialTextView textReissueOffice,
      @NonNull MaterialTextView textReissueOfficeTitle, @NonNull MaterialTextView textReissuePeriod,
      @NonNull MaterialTextView textReissuePeriodTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.error = error;
    this.imageBackground = imageBackground;
    this.progress = progress;
    this.textReissueDate = textReissueDate;
    this.textReissueDateTitle = textReissueDateTitle;
    this.textReissueOffice = textReissueOffice;
    this.textReissueOfficeTitle = textReissueOfficeTitle;
    this.textReissuePeriod = textReissuePeriod;
    this.textReissuePeriodTitle = textReissuePeriodTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardReissueRequestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent but never lets the inflater attach, so the root takes its
   * layout parameters from parent while attaching stays under the attachToParent flag.
   */
  @NonNull
  public static FragmentCardReissueRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_reissue_request_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; the one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardReissueRequestInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // Each successful lookup falls through to the next, and only a complete set reaches the
    // return. The fixed order decides which ID is reported: if both progress and toolbar are
    // absent, the exception names progress because it is checked first.
    missingId: {
      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_reissue_date;
      MaterialTextView textReissueDate = ViewBindings.findChildViewById(rootView, id);
      if (textReissueDate == null) {
        break missingId;
      }

      id = R.id.text_reissue_date_title;
      MaterialTextView textReissueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReissueDateTitle == null) {
        break missingId;
      }

      id = R.id.text_reissue_office;
      MaterialTextView textReissueOffice = ViewBindings.findChildViewById(rootView, id);
      if (textReissueOffice == null) {
        break missingId;
      }

      id = R.id.text_reissue_office_title;
      MaterialTextView textReissueOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReissueOfficeTitle == null) {
        break missingId;
      }

      id = R.id.text_reissue_period;
      MaterialTextView textReissuePeriod = ViewBindings.findChildViewById(rootView, id);
      if (textReissuePeriod == null) {
        break missingId;
      }

      id = R.id.text_reissue_period_title;
      MaterialTextView textReissuePeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReissuePeriodTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentCardReissueRequestInfoBinding((ConstraintLayout) rootView, error,
          imageBackground, progress, textReissueDate, textReissueDateTitle, textReissueOffice,
          textReissueOfficeTitle, textReissuePeriod, textReissuePeriodTitle, toolbar);
    }
    // Reached only by a break, while id still holds the ID whose lookup returned null;
    // getResourceName turns it into a readable name, such as one ending in id/toolbar, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

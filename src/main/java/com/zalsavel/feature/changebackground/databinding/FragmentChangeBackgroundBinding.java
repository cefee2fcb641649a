/*
 * Binds the views of the fragment_change_background layout to typed fields, so a fragment can
 * reach them without doing its own lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind finds each of fourteen child views by id and builds the binding only when
 * every one is present. The first id that cannot be found stops the lookup and is reported by
 * resource name in a NullPointerException, so a layout edit that removes a view fails at bind time
 * rather than later.
 */
package com.zalsavel.feature.changebackground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.changebackground.R;
import com.zalsavel.uicomponent.loading.LottieProgressBar;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentChangeBackgroundBinding implements ViewBinding {
  /**
   * The layout's root, typed as ConstraintLayout because bind casts the passed view to that class;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSelectBackground;

  /**
   * A ConstraintLayout Group shows or hides the views it references together, so setting its
   * visibility switches all of them at once.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView imageBlurredBackground;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final CircleIndicator3 indicatorBackgroundsPosition;

  @NonNull
  public final ViewPager2 pagerBackgroundPreview;

  @NonNull
  public final LottieProgressBar progressBar;

  @NonNull
  public final MaterialTextView textBackgroundDescription;

  @NonNull
  public final MaterialTextView textBackgroundTitle;

  @NonNull
  public final MaterialTextView textErrorSubtitle;

  @NonNull
  public final MaterialTextView textErrorTitle;

  @NonNull
  public final MaterialTextView textProgressSubtitle;

  @NonNull
  public final MaterialTextView textProgressTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists; each argument is stored as is.
   */
  private FragmentChangeBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSelectBackground, @NonNull Group groupError,
      @NonNull ImageView imageBlurredBackground, @NonNull ImageView imageError,
      @NonNull CircleIndicator3 indicatorBackgroundsPosition,
      @NonNull ViewPager2 pagerBackgroundPreview, @NonNull LottieProgressBar progressBar,
      @NonNull MaterialTextView textBackgroundDescription,
      @NonNull MaterialTextView textBackgroundTitle, @NonNull MaterialTextView textErrorSubtitle,
      @NonNull MaterialTextView textErrorTitle, @NonNull MaterialTextView textProgressSubtitle,
      @NonNull MaterialTextView textProgressTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSelectBackground = buttonSelectBackground;
    this.groupError = groupError;
    this.imageBlurredBackground = imageBlurredBackground;
    this.imageError = imageError;
    this.indicatorBackgroundsPosition = indicatorBackgroundsPosition;
    this.pagerBackgroundPreview = pagerBackgroundPreview;
    this.progressBar = progressBar;
    this.textBackgroundDescription = textBackgroundDescription;
    this.textBackgroundTitle = textBackgroundTitle;
    this.textErrorSubtitle = textErrorSubtitle;
    this.textErrorTitle = textErrorTitle;
    this.textProgressSubtitle = textProgressSubtitle;
    this.textProgressTitle = textProgressTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to become
   * LayoutParams for, and nothing is attached; the caller adds the root itself.
   */
  @NonNull
  public static FragmentChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately with addView;
    // passing parent still lets the root's layout attributes become LayoutParams for that parent.
    View root = inflater.inflate(R.layout.fragment_change_background, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root already inflated from this layout; the lookups run in field order and each one
   * sets id before it is tried.
   */
  @NonNull
  public static FragmentChangeBackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so when a view is null the break leaves id naming exactly that
      // view; for example, if group_error is absent, id holds R.id.group_error and the later
      // lookups are skipped.
      id = R.id.button_select_background;
      MaterialButton buttonSelectBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectBackground == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.image_blurred_background;
      ImageView imageBlurredBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBlurredBackground == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.indicator_backgrounds_position;
      CircleIndicator3 indicatorBackgroundsPosition = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBackgroundsPosition == null) {
        break missingId;
      }

      id = R.id.pager_background_preview;
      ViewPager2 pagerBackgroundPreview = ViewBindings.findChildViewById(rootView, id);
      if (pagerBackgroundPreview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_background_description;
      MaterialTextView textBackgroundDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundDescription == null) {
        break missingId;
      }

      id = R.id.text_background_title;
      MaterialTextView textBackgroundTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBackgroundTitle == null) {
        break missingId;
      }

      id = R.id.text_error_subtitle;
      MaterialTextView textErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.text_error_title;
      MaterialTextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.text_progress_subtitle;
      MaterialTextView textProgressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textProgressSubtitle == null) {
        break missingId;
      }

      id = R.id.text_progress_title;
      MaterialTextView textProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProgressTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is cast to ConstraintLayout,
      // so a root of another class fails here with a ClassCastException.
      return new FragmentChangeBackgroundBinding((ConstraintLayout) rootView, buttonSelectBackground,
          groupError, imageBlurredBackground, imageError, indicatorBackgroundsPosition,
          pagerBackgroundPreview, progressBar, textBackgroundDescription, textBackgroundTitle,
          textErrorSubtitle, textErrorTitle, textProgressSubtitle, textProgressTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which puts a readable
    // name in the message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

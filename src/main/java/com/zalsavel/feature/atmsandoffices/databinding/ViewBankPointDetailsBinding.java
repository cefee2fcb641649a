/*
 * Binds the bank point details layout, which has 28 required views: buttons, dividers, captions,
 * three currency rows and ConstraintLayout helpers. inflate attaches the layout to the given
 * parent and then binds the parent, so the binding's root is that parent. bind checks each ID in a
 * fixed order inside a labeled block and builds the binding only when every lookup succeeds. On
 * the first failure it converts the failed ID to its resource name and throws. Callers then reach
 * the views through the public final fields, which stay fixed for the life of the binding.
 */
package com.zalsavel.feature.atmsandoffices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.atmsandoffices.R;

import java.util.Objects;

/**
 * Represents an implementation of {@link ViewBinding} with a root layout
 * <code>R.layout.view_bank_point_details</code>.
 */
public final class ViewBankPointDetailsBinding implements ViewBinding {
  /**
   * The view bind searched. getRoot returns it unchanged, and it is the inflate parent when
   * inflate was used.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier is itself a View, so it is looked up and required like any other
   * child even though it draws nothing.
   */
  @NonNull
  public final Barrier barrierCurrency;

  /**
   * The three buttons share one type, so the variable name is the only thing that tells them apart
   * in bind and in the constructor call.
   */
  @NonNull
  public final MaterialButton buttonEnrollment;

  @NonNull
  public final MaterialButton buttonOpenNavigation;

  @NonNull
  public final MaterialButton buttonSelect;

  /**
   * The three dividers are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View dividerAddress;

  @NonNull
  public final View dividerCurrency;

  @NonNull
  public final View dividerWorkingMode;

  /**
   * Changing the visibility of a ConstraintLayout Group applies it to every view the Group
   * references, so one call here shows or hides a whole block.
   */
  @NonNull
  public final Group groupAdditionalInfo;

  @NonNull
  public final Group groupCurrencyBlock;

  /**
   * One Group per currency row (EUR, RUB, USD), so each row can be hidden on its own while
   * groupCurrencyBlock controls the section as a whole.
   */
  @NonNull
  public final Group groupCurrencyEur;

  @NonNull
  public final Group groupCurrencyRub;

  @NonNull
  public final Group groupCurrencyUsd;

  /**
   * Each currency row has a matching image, text and group field, so a new currency needs all
   * three here and three more lookups in bind.
   */
  @NonNull
  public final ImageView imageCurrencyEur;

  @NonNull
  public final ImageView imageCurrencyRub;

  @NonNull
  public final ImageView imageCurrencyUsd;

  @NonNull
  public final ImageView imageGeoposition;

  /**
   * A Space takes up layout room but draws nothing. It is still a required ID, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space spaceAdditionalInfo;

  /**
   * Each value text that has a caption is paired with a separate caption field, and bind requires
   * both.
   */
  @NonNull
  public final MaterialTextView textAdditionalInfo;

  @NonNull
  public final MaterialTextView textAdditionalInfoCaption;

  @NonNull
  public final MaterialTextView textAddress;

  @NonNull
  public final MaterialTextView textAddressCaption;

  @NonNull
  public final MaterialTextView textCurrencyCaption;

  @NonNull
  public final MaterialTextView textCurrencyEur;

  @NonNull
  public final MaterialTextView textCurrencyRub;

  @NonNull
  public final MaterialTextView textCurrencyUsd;

  @NonNull
  public final MaterialTextView textDistance;

  @NonNull
  public final MaterialTextView textWorkingMode;

  @NonNull
  public final MaterialTextView textWorkingModeCaption;

  /**
   * Arguments are positional and many share a type, so the order here must match the order in
   * bind's constructor call. Swapping two MaterialTextView arguments would compile and silently
   * bind the wrong views.
   */
  private ViewBankPointDetailsBinding(@NonNull View rootView, @NonNull Barrier barrierCurrency,
      @NonNull MaterialButton buttonEnrollment, @NonNull MaterialButton buttonOpenNavigation,
      @NonNull MaterialButton buttonSelect, @NonNull View dividerAddress,
      @NonNull View dividerCurrency, @NonNull View dividerWorkingMode,
      @NonNull Group groupAdditionalInfo, @NonNull Group groupCurrencyBlock,
      @NonNull Group groupCurrencyEur, @NonNull Group groupCurrencyRub,
      @NonNull Group groupCurrencyUsd, @NonNull ImageView imageCurrencyEur,
      @NonNull ImageView imageCurrencyRub, @NonNull ImageView imageCurrencyUsd,
      @NonNull ImageView imageGeoposition, @NonNull Space spaceAdditionalInfo,
      @NonNull MaterialTextView textAdditionalInfo,
      @NonNull MaterialTextView textAdditionalInfoCaption, @NonNull MaterialTextView textAddress,
      @NonNull MaterialTextView textAddressCaption,
      @NonNull MaterialTextView textCurrencyCaption, @NonNull MaterialTextView textCurrencyEur,
      @NonNull MaterialTextView textCurrencyRub, @NonNull MaterialTextView textCurrencyUsd,
      @NonNull MaterialTextView textDistance, @NonNull MaterialTextView textWorkingMode,
      @NonNull MaterialTextView textWorkingModeCaption) {
    this.rootView = rootView;
    this.barrierCurrency = barrierCurrency;
    this.buttonEnrollment = buttonEnrollment;
    this.buttonOpenNavigation = buttonOpenNavigation;
    this.buttonSelect = buttonSelect;
    this.dividerAddress = dividerAddress;
    this.dividerCurrency = dividerCurrency;
    this.dividerWorkingMode = dividerWorkingMode;
    this.groupAdditionalInfo = groupAdditionalInfo;
    this.groupCurrencyBlock = groupCurrencyBlock;
    this.groupCurrencyEur = groupCurrencyEur;
    this.groupCurrencyRub = groupCurrencyRub;
    this.groupCurrencyUsd = groupCurrencyUsd;
    this.imageCurrencyEur = imageCurrencyEur;
    this.imageCurrencyRub = imageCurrencyRub;
    this.imageCurrencyUsd = imageCurrencyUsd;
    this.imageGeoposition = imageGeoposition;
    this.spaceAdditionalInfo = spaceAdditionalInfo;
    this.textAdditionalInfo = textAdditionalInfo;
    this.textAdditionalInfoCaption = textAdditionalInfoCaption;
    this.textAddress = textAddress;
    this.textAddressCaption = textAddressCaption;
    this.textCurrencyCaption = textCurrencyCaption;
    this.textCurrencyEur = textCurrencyEur;
    this.textCurrencyRub = textCurrencyRub;
    this.textCurrencyUsd = textCurrencyUsd;
    this.textDistance = textDistance;
    this.textWorkingMode = textWorkingMode;
    this.textWorkingModeCaption = textWorkingModeCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once on a null parent, because the layout has nowhere else to go and the binding is
    // rooted at parent.
    Objects.requireNonNull(parent, "parent");
    // A non-null parent makes the inflater attach the content to it, so the lookups that follow
    // search inside parent.
    inflater.inflate(R.layout.view_bank_point_details, parent);
    // The binding wraps parent rather than a separate inflated root, so getRoot returns the
    // caller's own view group.
    return bind(parent);
  }

  @NonNull
  public static ViewBankPointDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the block is left by a break, it names the view
    // that was not found.
    int id;
    // Any break jumps past the return to the throw below, so the constructor is reached only after
    // all 28 lookups return non-null.
    missingId: {
      id = R.id.barrier_currency;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself. The result is cast to the variable's type, so an ID on a view of the wrong class
      // throws ClassCastException instead of taking the missing-ID path.
      Barrier barrierCurrency = ViewBindings.findChildViewById(rootView, id);
      if (barrierCurrency == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure, so if several IDs are missing
      // only the earliest one in this sequence is reported.
      id = R.id.button_enrollment;
      MaterialButton buttonEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnrollment == null) {
        break missingId;
      }

      id = R.id.button_open_navigation;
      MaterialButton buttonOpenNavigation = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenNavigation == null) {
        break missingId;
      }

      id = R.id.button_select;
      MaterialButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.divider_address;
      View dividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress == null) {
        break missingId;
      }

      id = R.id.divider_currency;
      View dividerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (dividerCurrency == null) {
        break missingId;
      }

      id = R.id.divider_working_mode;
      View dividerWorkingMode = ViewBindings.findChildViewById(rootView, id);
      if (dividerWorkingMode == null) {
        break missingId;
      }

      // Groups are found by ID like ordinary children, since ConstraintLayout helpers are Views
      // placed in the hierarchy.
      id = R.id.group_additional_info;
      Group groupAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.group_currency_block;
      Group groupCurrencyBlock = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrencyBlock == null) {
        break missingId;
      }

      id = R.id.group_currency_eur;
      Group groupCurrencyEur = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrencyEur == null) {
        break missingId;
      }

      id = R.id.group_currency_rub;
      Group groupCurrencyRub = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrencyRub == null) {
        break missingId;
      }

      id = R.id.group_currency_usd;
      Group groupCurrencyUsd = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrencyUsd == null) {
        break missingId;
      }

      // The image lookups come after all five groups, so a layout missing both a group and an
      // image reports the group.
      id = R.id.image_currency_eur;
      ImageView imageCurrencyEur = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrencyEur == null) {
        break missingId;
      }

      id = R.id.image_currency_rub;
      ImageView imageCurrencyRub = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrencyRub == null) {
        break missingId;
      }

      id = R.id.image_currency_usd;
      ImageView imageCurrencyUsd = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrencyUsd == null) {
        break missingId;
      }

      id = R.id.image_geoposition;
      ImageView imageGeoposition = ViewBindings.findChildViewById(rootView, id);
      if (imageGeoposition == null) {
        break missingId;
      }

      id = R.id.space_additional_info;
      Space spaceAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (spaceAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.text_additional_info;
      MaterialTextView textAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.text_additional_info_caption;
      MaterialTextView textAdditionalInfoCaption = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfoCaption == null) {
        break missingId;
      }

      id = R.id.text_address;
      MaterialTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_address_caption;
      MaterialTextView textAddressCaption = ViewBindings.findChildViewById(rootView, id);
      if (textAddressCaption == null) {
        break missingId;
      }

      id = R.id.text_currency_caption;
      MaterialTextView textCurrencyCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCurrencyCaption == null) {
        break missingId;
      }

      id = R.id.text_currency_eur;
      MaterialTextView textCurrencyEur = ViewBindings.findChildViewById(rootView, id);
      if (textCurrencyEur == null) {
        break missingId;
      }

      id = R.id.text_currency_rub;
      MaterialTextView textCurrencyRub = ViewBindings.findChildViewById(rootView, id);
      if (textCurrencyRub == null) {
        break missingId;
      }

      id = R.id.text_currency_usd;
      MaterialTextView textCurrencyUsd = ViewBindings.findChildViewById(rootView, id);
      if (textCurrencyUsd == null) {
        break missingId;
      }

      id = R.id.text_distance;
      MaterialTextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.text_working_mode;
      MaterialTextView textWorkingMode = ViewBindings.findChildViewById(rootView, id);
      if (textWorkingMode == null) {
        break missingId;
      }

      id = R.id.text_working_mode_caption;
      MaterialTextView textWorkingModeCaption = ViewBindings.findChildViewById(rootView, id);
      if (textWorkingModeCaption == null) {
        break missingId;
      }

      // Reached only when every local above is non-null, which keeps the fields' non-null
      // annotations true.
      return new ViewBankPointDetailsBinding(rootView, barrierCurrency, buttonEnrollment,
          buttonOpenNavigation, buttonSelect, dividerAddress, dividerCurrency, dividerWorkingMode,
          groupAdditionalInfo, groupCurrencyBlock, groupCurrencyEur, groupCurrencyRub,
          groupCurrencyUsd, imageCurrencyEur, imageCurrencyRub, imageCurrencyUsd, imageGeoposition,
          spaceAdditionalInfo, textAdditionalInfo, textAdditionalInfoCaption, textAddress,
          textAddressCaption, textCurrencyCaption, textCurrencyEur, textCurrencyRub, textCurrencyUsd,
          textDistance, textWorkingMode, textWorkingModeCaption);
    }
    // Example: if every view up to image_geoposition is found but space_additional_info is not, id
    // holds R.id.space_additional_info, and the NullPointerException message ends with its
    // package:id/space_additional_info name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

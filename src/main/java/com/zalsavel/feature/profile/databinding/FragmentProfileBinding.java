/*
 * Wraps the view tree of the profile screen layout and exposes each required child view as a typed
 * final field. Callers either inflate R.layout.fragment_profile through one of the inflate
 * overloads, which always end in bind, or pass an existing root view to bind directly. bind looks
 * up every id in a fixed order inside a labeled block. The first lookup that returns null breaks
 * out, and that view's id is turned into its resource name for a NullPointerException. Once
 * constructed, an instance holds no other state, and every field refers to a view inside the tree
 * returned by getRoot.
 */
package com.zalsavel.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.profile.R;

/**
 * All fields are final and set once by the private constructor, so a binding stays tied to the one
 * tree it was built from. Inflating or binding again yields a new instance rather than updating
 * this one.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonAboutApp;

  /**
   * Typed as LinearLayout rather than MaterialButton, as are buttonChangeBackground and
   * buttonContracts. Code that wants MaterialButton API on these three must account for that.
   */
  @NonNull
  public final LinearLayout buttonChangeAvatar;

  @NonNull
  public final LinearLayout buttonChangeBackground;

  @NonNull
  public final MaterialButton buttonChangePin;

  @NonNull
  public final MaterialButton buttonClientStatus;

  @NonNull
  public final LinearLayout buttonContracts;

  @NonNull
  public final MaterialButton buttonDiscounts;

  @NonNull
  public final MaterialButton buttonExit;

  @NonNull
  public final MaterialButton buttonGosuslugiRegistration;

  @NonNull
  public final MaterialButton buttonLoyalty;

  @NonNull
  public final MaterialButton buttonMyFamily;

  @NonNull
  public final MaterialButton buttonNotifications;

  @NonNull
  public final MaterialButton buttonPhoneAndEmail;

  @NonNull
  public final MaterialButton buttonPrivacyProducts;

  @NonNull
  public final MaterialButton buttonSbp;

  @NonNull
  public final MaterialButton buttonStatements;

  @NonNull
  public final MaterialButton buttonSubscriptions;

  @NonNull
  public final MaterialButton buttonTariffsAndConditions;

  @NonNull
  public final MaterialButton buttonTravelPrivileges;

  @NonNull
  public final LinearLayout containerFingerprint;

  @NonNull
  public final ConstraintLayout containerLoyalty;

  @NonNull
  public final MaterialTextView contractsCounterText;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Declared as plain View, so any view class the layout uses for this id passes the lookup
   * without a ClassCastException; dividerLoyalty is declared the same way.
   */
  @NonNull
  public final View dividerClientStatus;

  @NonNull
  public final View dividerLoyalty;

  /**
   * A ConstraintLayout Group is a helper, not a container: visibility set on it is applied to the
   * views it references rather than to children of its own.
   */
  @NonNull
  public final Group groupClientStatus;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageAvatarPreview;

  @NonNull
  public final ImageView imageBackgroundPreview;

  @NonNull
  public final ImageView imageBonuses;

  @NonNull
  public final ImageView imageClientSegment;

  @NonNull
  public final ImageView imageIconArrow;

  @NonNull
  public final RelativeLayout layoutStatusContainer;

  @NonNull
  public final SwitchMaterial switchCents;

  @NonNull
  public final SwitchMaterial switchFingerprint;

  @NonNull
  public final MaterialTextView textAdvantageSegmentTitle;

  @NonNull
  public final TextView textClientName;

  @NonNull
  public final TextView textClientPhone;

  @NonNull
  public final TextView textClientStatus;

  @NonNull
  public final MaterialTextView textLoyaltyBalance;

  @NonNull
  public final TextView textPremiumNewBadge;

  @NonNull
  public final MaterialTextView textPrivilegesTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared as Space; like every other field, it must be present in the layout or bind throws
   * before any instance exists.
   */
  @NonNull
  public final Space viewAppbarListener;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all 45
   * lookups returned non-null. The parameter order must match the argument list in bind exactly,
   * because many parameters share a type and a swap would still compile.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton buttonAboutApp, @NonNull LinearLayout buttonChangeAvatar,
      @NonNull LinearLayout buttonChangeBackground, @NonNull MaterialButton buttonChangePin,
      @NonNull MaterialButton buttonClientStatus, @NonNull LinearLayout buttonContracts,
      @NonNull MaterialButton buttonDiscounts, @NonNull MaterialButton buttonExit,
      @NonNull MaterialButton buttonGosuslugiRegistration, @NonNull MaterialButton buttonLoyalty,
      @NonNull MaterialButton buttonMyFamily, @NonNull MaterialButton buttonNotifications,
      @NonNull MaterialButton buttonPhoneAndEmail, @NonNull MaterialButton buttonPrivacyProducts,
      @NonNull MaterialButton buttonSbp, @NonNull MaterialButton buttonStatements,
      @NonNull MaterialButton buttonSubscriptions,
      @NonNull MaterialButton buttonTariffsAndConditions,
      @NonNull MaterialButton buttonTravelPrivileges, @NonNull LinearLayout containerFingerprint,
      @NonNull ConstraintLayout containerLoyalty, @NonNull MaterialTextView contractsCounterText,
      @NonNull CoordinatorLayout coordinator, @NonNull View dividerClientStatus,
      @NonNull View dividerLoyalty, @NonNull Group groupClientStatus, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageAvatarPreview, @NonNull ImageView imageBackgroundPreview,
      @NonNull ImageView imageBonuses, @NonNull ImageView imageClientSegment,
      @NonNull ImageView imageIconArrow, @NonNull RelativeLayout layoutStatusContainer,
      @NonNull SwitchMaterial switchCents, @NonNull SwitchMaterial switchFingerprint,
      @NonNull MaterialTextView textAdvantageSegmentTitle, @NonNull TextView textClientName,
      @NonNull TextView textClientPhone, @NonNull TextView textClientStatus,
      @NonNull MaterialTextView textLoyaltyBalance, @NonNull TextView textPremiumNewBadge,
      @NonNull MaterialTextView textPrivilegesTitle, @NonNull MaterialToolbar toolbar,
      @NonNull Space viewAppbarListener) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAboutApp = buttonAboutApp;
    this.buttonChangeAvatar = buttonChangeAvatar;
    this.buttonChangeBackground = buttonChangeBackground;
    this.buttonChangePin = buttonChangePin;
    this.buttonClientStatus = buttonClientStatus;
    this.buttonContracts = buttonContracts;
    this.buttonDiscounts = buttonDiscounts;
    this.buttonExit = buttonExit;
    this.buttonGosuslugiRegistration = buttonGosuslugiRegistration;
    this.buttonLoyalty = buttonLoyalty;
    this.buttonMyFamily = buttonMyFamily;
    this.buttonNotifications = buttonNotifications;
    this.buttonPhoneAndEmail = buttonPhoneAndEmail;
    this.buttonPrivacyProducts = buttonPrivacyProducts;
    this.buttonSbp = buttonSbp;
    this.buttonStatements = buttonStatements;
    this.buttonSubscriptions = buttonSubscriptions;
    this.buttonTariffsAndConditions = buttonTariffsAndConditions;
    this.buttonTravelPrivileges = buttonTravelPrivileges;
    this.containerFingerprint = containerFingerprint;
    this.containerLoyalty = containerLoyalty;
    this.contractsCounterText = contractsCounterText;
    this.coordinator = coordinator;
    this.dividerClientStatus = dividerClientStatus;
    this.dividerLoyalty = dividerLoyalty;
    this.groupClientStatus = groupClientStatus;
    this.imageAvatar = imageAvatar;
    this.imageAvatarPreview = imageAvatarPreview;
    this.imageBackgroundPreview = imageBackgroundPreview;
    this.imageBonuses = imageBonuses;
    this.imageClientSegment = imageClientSegment;
    this.imageIconArrow = imageIconArrow;
    this.layoutStatusContainer = layoutStatusContainer;
    this.switchCents = switchCents;
    this.switchFingerprint = switchFingerprint;
    this.textAdvantageSegmentTitle = textAdvantageSegmentTitle;
    this.textClientName = textClientName;
    this.textClientPhone = textClientPhone;
    this.textClientStatus = textClientStatus;
    this.textLoyaltyBalance = textLoyaltyBalance;
    this.textPremiumNewBadge = textPremiumNewBadge;
    this.textPrivilegesTitle = textPrivilegesTitle;
    this.toolbar = toolbar;
    this.viewAppbarListener = viewAppbarListener;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, LayoutInflater cannot build
   * layout params from the root element's layout attributes, and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach, so the
    // returned View is the layout root rather than the parent. A parent that is given still
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching is done by hand with addView, so a call with attachToParent true and a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the same root whether or not it was just added to a parent, so the lookups
    // see the same tree in both cases.
    return bind(root);
  }

  /**
   * Does not inflate anything, so it also works on a root that was already inflated elsewhere. The
   * root must be a FrameLayout that contains every id looked up below, or the method throws
   * instead of returning.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for 45 nested ifs. Each break skips straight to the error code
    // after the block, and id keeps the last value assigned to it, which is the id whose lookup
    // failed.
    missingId: {
      // The lookup order decides which id is reported. If both button_exit and toolbar were
      // absent, the break at button_exit fires first and the exception names only that id. Once
      // that is fixed, a rerun would report toolbar.
      id = R.id.appbar;
      // findChildViewById is generic in its return type, so this assignment carries an implicit
      // cast. A view that has this id but a different class fails here with ClassCastException
      // rather than yielding null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_about_app;
      MaterialButton buttonAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonAboutApp == null) {
        break missingId;
      }

      id = R.id.button_change_avatar;
      LinearLayout buttonChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeAvatar == null) {
        break missingId;
      }

      id = R.id.button_change_background;
      LinearLayout buttonChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeBackground == null) {
        break missingId;
      }

      id = R.id.button_change_pin;
      MaterialButton buttonChangePin = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePin == null) {
        break missingId;
      }

      id = R.id.button_client_status;
      MaterialButton buttonClientStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonClientStatus == null) {
        break missingId;
      }

      id = R.id.button_contracts;
      LinearLayout buttonContracts = ViewBindings.findChildViewById(rootView, id);
      if (buttonContracts == null) {
        break missingId;
      }

      id = R.id.button_discounts;
      MaterialButton buttonDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscounts == null) {
        break missingId;
      }

      id = R.id.button_exit;
      MaterialButton buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.button_gosuslugi_registration;
      MaterialButton buttonGosuslugiRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonGosuslugiRegistration == null) {
        break missingId;
      }

      id = R.id.button_loyalty;
      MaterialButton buttonLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoyalty == null) {
        break missingId;
      }

      id = R.id.button_my_family;
      MaterialButton buttonMyFamily = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyFamily == null) {
        break missingId;
      }

      id = R.id.button_notifications;
      MaterialButton buttonNotifications = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotifications == null) {
        break missingId;
      }

      id = R.id.button_phone_and_email;
      MaterialButton buttonPhoneAndEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoneAndEmail == null) {
        break missingId;
      }

      id = R.id.button_privacy_products;
      MaterialButton buttonPrivacyProducts = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacyProducts == null) {
        break missingId;
      }

      id = R.id.button_sbp;
      MaterialButton buttonSbp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSbp == null) {
        break missingId;
      }

      id = R.id.button_statements;
      MaterialButton buttonStatements = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatements == null) {
        break missingId;
      }

      id = R.id.button_subscriptions;
      MaterialButton buttonSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscriptions == null) {
        break missingId;
      }

      id = R.id.button_tariffs_and_conditions;
      MaterialButton buttonTariffsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (buttonTariffsAndConditions == null) {
        break missingId;
      }

      id = R.id.button_travel_privileges;
      MaterialButton buttonTravelPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (buttonTravelPrivileges == null) {
        break missingId;
      }

      id = R.id.container_fingerprint;
      LinearLayout containerFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (containerFingerprint == null) {
        break missingId;
      }

      id = R.id.container_loyalty;
      ConstraintLayout containerLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (containerLoyalty == null) {
        break missingId;
      }

      id = R.id.contracts_counter_text;
      MaterialTextView contractsCounterText = ViewBindings.findChildViewById(rootView, id);
      if (contractsCounterText == null) {
        break missingId;
      }

      // A null from this lookup and from every other one ends the block the same way; no lookup is
      // optional.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider_client_status;
      View dividerClientStatus = ViewBindings.findChildViewById(rootView, id);
      if (dividerClientStatus == null) {
        break missingId;
      }

      id = R.id.divider_loyalty;
      View dividerLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (dividerLoyalty == null) {
        break missingId;
      }

      id = R.id.group_client_status;
      Group groupClientStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupClientStatus == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_avatar_preview;
      ImageView imageAvatarPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarPreview == null) {
        break missingId;
      }

      id = R.id.image_background_preview;
      ImageView imageBackgroundPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundPreview == null) {
        break missingId;
      }

      id = R.id.image_bonuses;
      ImageView imageBonuses = ViewBindings.findChildViewById(rootView, id);
      if (imageBonuses == null) {
        break missingId;
      }

      id = R.id.image_client_segment;
      ImageView imageClientSegment = ViewBindings.findChildViewById(rootView, id);
      if (imageClientSegment == null) {
        break missingId;
      }

      id = R.id.image_icon_arrow;
      ImageView imageIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageIconArrow == null) {
        break missingId;
      }

      id = R.id.layout_status_container;
      RelativeLayout layoutStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusContainer == null) {
        break missingId;
      }

      id = R.id.switch_cents;
      SwitchMaterial switchCents = ViewBindings.findChildViewById(rootView, id);
      if (switchCents == null) {
        break missingId;
      }

      id = R.id.switch_fingerprint;
      SwitchMaterial switchFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (switchFingerprint == null) {
        break missingId;
      }

      id = R.id.text_advantage_segment_title;
      MaterialTextView textAdvantageSegmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAdvantageSegmentTitle == null) {
        break missingId;
      }

      id = R.id.text_client_name;
      TextView textClientName = ViewBindings.findChildViewById(rootView, id);
      if (textClientName == null) {
        break missingId;
      }

      id = R.id.text_client_phone;
      TextView textClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (textClientPhone == null) {
        break missingId;
      }

      id = R.id.text_client_status;
      TextView textClientStatus = ViewBindings.findChildViewById(rootView, id);
      if (textClientStatus == null) {
        break missingId;
      }

      id = R.id.text_loyalty_balance;
      MaterialTextView textLoyaltyBalance = ViewBindings.findChildViewById(rootView, id);
      if (textLoyaltyBalance == null) {
        break missingId;
      }

      id = R.id.text_premium_new_badge;
      TextView textPremiumNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textPremiumNewBadge == null) {
        break missingId;
      }

      id = R.id.text_privileges_title;
      MaterialTextView textPrivilegesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrivilegesTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor call below only if it also
      // succeeds.
      id = R.id.view_appbar_listener;
      Space viewAppbarListener = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbarListener == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a FrameLayout; any other root type throws ClassCastException even though all the children
      // were found.
      return new FragmentProfileBinding((FrameLayout) rootView, appbar, buttonAboutApp,
          buttonChangeAvatar, buttonChangeBackground, buttonChangePin, buttonClientStatus,
          buttonContracts, buttonDiscounts, buttonExit, buttonGosuslugiRegistration, buttonLoyalty,
          buttonMyFamily, buttonNotifications, buttonPhoneAndEmail, buttonPrivacyProducts, buttonSbp,
          buttonStatements, buttonSubscriptions, buttonTariffsAndConditions, buttonTravelPrivileges,
          containerFingerprint, containerLoyalty, contractsCounterText, coordinator,
          dividerClientStatus, dividerLoyalty, groupClientStatus, imageAvatar, imageAvatarPreview,
          imageBackgroundPreview, imageBonuses, imageClientSegment, imageIconArrow,
          layoutStatusContainer, switchCents, switchFingerprint, textAdvantageSegmentTitle,
          textClientName, textClientPhone, textClientStatus, textLoyaltyBalance, textPremiumNewBadge,
          textPrivilegesTitle, toolbar, viewAppbarListener);
    }
    // Runs only after a break. getResourceName turns the numeric id into the package:type/entry
    // form, so the message names the view as it appears in the resources. If the id is unknown to
    // these resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. A caller that wants to
    // handle a broken layout has to catch NullPointerException, since no dedicated exception type
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

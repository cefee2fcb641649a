/*
 * Declares the chainable setters a controller uses to describe one personal-manager button row.
 * PersonalManagerButtonViewModel_ implements it, and each method returns the builder so calls can
 * follow one another. Identity, the ContactUiEntity content, optional margin and click action, and
 * lifecycle and visibility callbacks are all set through it, with callbacks typed to the model and
 * PersonalManagerButtonView.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.ContactUiEntity;
import com.zalsavel.uicomponent.model.ViewSpaces;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PersonalManagerButtonViewModelBuilder {

  /**
   * Epoxy expects an id before a model is added to a controller. The overloads build it from a
   * number, text keys, or a mix of both.
   */
  PersonalManagerButtonViewModelBuilder id(long id);

  PersonalManagerButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  PersonalManagerButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long secondaryId);

  PersonalManagerButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  PersonalManagerButtonViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  PersonalManagerButtonViewModelBuilder id(long id, long secondaryId);

  PersonalManagerButtonViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Required: the implementing model rejects null here and refuses to be added to a controller
   * until this has been called.
   */
  PersonalManagerButtonViewModelBuilder state(@NotNull ContactUiEntity stateEntity);

  PersonalManagerButtonViewModelBuilder margin(@Nullable
      ViewSpaces marginSpaces);

  /**
   * Null is accepted. The implementing model compares click actions only by whether they are null,
   * not by which lambda they hold.
   */
  PersonalManagerButtonViewModelBuilder clickListener(
      @Nullable Function0<Unit> clickListenerAction);

  /**
   * Each lifecycle callback receives the model together with the PersonalManagerButtonView, so it
   * can read the model's values at that moment.
   */
  PersonalManagerButtonViewModelBuilder onBind(
      OnModelBoundListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelBoundListener);

  PersonalManagerButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelUnboundListener);

  PersonalManagerButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelVisibilityStateChangedListener);

  PersonalManagerButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PersonalManagerButtonViewModel_, PersonalManagerButtonView> onModelVisibilityChangedListener);
}

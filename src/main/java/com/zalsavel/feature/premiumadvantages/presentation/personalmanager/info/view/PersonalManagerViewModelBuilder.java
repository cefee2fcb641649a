/*
 * Declares the chainable setters for the personal-manager header row in an Epoxy list. It is typed
 * to PersonalManagerViewModel_ and PersonalManagerView, and every method returns the builder so
 * calls chain. A controller can describe the row's identity, HeaderUiEntity content, optional
 * click action and lifecycle callbacks through this interface without touching the model class.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.HeaderUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PersonalManagerViewModelBuilder {

  /**
   * Epoxy expects an id before a model is added to a controller. The overloads build it from
   * numbers, text keys, or both.
   */
  PersonalManagerViewModelBuilder id(long id);

  PersonalManagerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  PersonalManagerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      long secondaryId);

  PersonalManagerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  PersonalManagerViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  PersonalManagerViewModelBuilder id(long id, long secondaryId);

  PersonalManagerViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PersonalManagerViewModelBuilder state(@NotNull HeaderUiEntity headerState);

  PersonalManagerViewModelBuilder clickListener(
      @Nullable Function0<Unit> clickListenerAction);

  /**
   * Callbacks receive the model and the bound PersonalManagerView, so they can read the model's
   * values when the event happens.
   */
  PersonalManagerViewModelBuilder onBind(
      OnModelBoundListener<PersonalManagerViewModel_, PersonalManagerView> onModelBoundListener);

  PersonalManagerViewModelBuilder onUnbind(
      OnModelUnboundListener<PersonalManagerViewModel_, PersonalManagerView> onModelUnboundListener);

  PersonalManagerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PersonalManagerViewModel_, PersonalManagerView> onModelVisibilityStateChangedListener);

  PersonalManagerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PersonalManagerViewModel_, PersonalManagerView> onModelVisibilityChangedListener);
}

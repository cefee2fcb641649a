/*
 * Declares the chainable setters for a list model that shows one button. They cover bind, unbind
 * and visibility listeners, a title, a style, a reference entity, an enabled flag, a click
 * handler, an identity and a span-size callback. Each method returns the builder so calls can be
 * chained. PremiumButtonViewModel_ is the model type the listeners receive, with PremiumButtonView
 * as the bound view.
 */
package com.zalsavel.uicomponent.feature.premium;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.premium.entity.ElementStyleUiEntity;
import com.zalsavel.uicomponent.feature.premium.entity.PremiumReferenceUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PremiumButtonViewModelBuilder {

  PremiumButtonViewModelBuilder onBind(
      OnModelBoundListener<PremiumButtonViewModel_, PremiumButtonView> listener);

  PremiumButtonViewModelBuilder onUnbind(
      OnModelUnboundListener<PremiumButtonViewModel_, PremiumButtonView> listener);

  PremiumButtonViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PremiumButtonViewModel_, PremiumButtonView> listener);

  PremiumButtonViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PremiumButtonViewModel_, PremiumButtonView> listener);

  PremiumButtonViewModelBuilder title(@Nullable String title);

  PremiumButtonViewModelBuilder style(@Nullable ElementStyleUiEntity style);

  PremiumButtonViewModelBuilder reference(@NotNull PremiumReferenceUiEntity reference);

  PremiumButtonViewModelBuilder buttonEnabled(boolean buttonEnabled);

  /**
   * The handler is a Kotlin Function1 that takes a PremiumReferenceUiEntity and returns Unit, so
   * Kotlin callers can pass a lambda. It may be null.
   */
  PremiumButtonViewModelBuilder clickListener(
      @Nullable Function1<? super PremiumReferenceUiEntity, Unit> clickListener);

  PremiumButtonViewModelBuilder id(long id);

  PremiumButtonViewModelBuilder id(long id1, long id2);

  /**
   * These id parameters use the fully qualified androidx annotation because the simple name
   * Nullable already refers to the JetBrains annotation imported above.
   */
  PremiumButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  PremiumButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  PremiumButtonViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  PremiumButtonViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  PremiumButtonViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

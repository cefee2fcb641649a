/*
 * Declares the chainable setters that configure one FAQ row model: its identity, lifecycle and
 * visibility listeners, span override, the required view state and an optional toggle callback.
 * FaqViewModel_ implements it and returns itself from each call, so the calls can be chained in
 * any order before the model is added.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders.faq;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unchecked", "MissingTranslation"})
public interface FaqViewModelBuilder {

  // Each id overload gives the model one stable long identity, and the forms with more than one
  // argument fold their arguments into that single id.
  FaqViewModelBuilder id(long id);

  FaqViewModelBuilder id(long id1, long id2);

  FaqViewModelBuilder id(@Nullable CharSequence key);

  FaqViewModelBuilder id(@Nullable CharSequence key, long id1);

  FaqViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... id2);

  FaqViewModelBuilder id(@Nullable Number... ids);

  FaqViewModelBuilder onBind(
      OnModelBoundListener<FaqViewModel_, FaqView> listener);

  FaqViewModelBuilder onUnbind(
      OnModelUnboundListener<FaqViewModel_, FaqView> listener);

  FaqViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FaqViewModel_, FaqView> listener);

  FaqViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FaqViewModel_, FaqView> listener);

  FaqViewModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  // Must be called before the model is added to a controller, and FaqViewModel_ rejects a null
  // value here with IllegalArgumentException.
  FaqViewModelBuilder state(@NotNull FaqViewState state);

  // Null is accepted and is handed to the view as its toggle callback on a full bind.
  FaqViewModelBuilder toggleClick(@org.jetbrains.annotations.Nullable Function0<Unit> toggleClick);
}

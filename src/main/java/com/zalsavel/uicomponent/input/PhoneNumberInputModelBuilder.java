/*
 * Declares the chainable setters used to configure a phone number input model: a click callback,
 * two callbacks that each receive a String and a Boolean, Epoxy lifecycle and visibility
 * listeners, id overloads, the state and a span size override. Each setter returns the builder, so
 * calls can be strung together.
 */
package com.zalsavel.uicomponent.input;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PhoneNumberInputModelBuilder {

  PhoneNumberInputModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  PhoneNumberInputModelBuilder extractedChangeListener(@Nullable
      Function2<? super String, ? super Boolean, Unit> extractedChangeListener);

  PhoneNumberInputModelBuilder formattedChangeListener(@Nullable
      Function2<? super String, ? super Boolean, Unit> formattedChangeListener);

  PhoneNumberInputModelBuilder onBind(
      OnModelBoundListener<PhoneNumberInputModel_, PhoneNumberInput> arg0);

  PhoneNumberInputModelBuilder onUnbind(
      OnModelUnboundListener<PhoneNumberInputModel_, PhoneNumberInput> arg0);

  PhoneNumberInputModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhoneNumberInputModel_, PhoneNumberInput> arg0);

  PhoneNumberInputModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhoneNumberInputModel_, PhoneNumberInput> arg0);

  /**
   * The id overloads accept numbers, char sequences or mixes of both as the model's identity.
   */
  PhoneNumberInputModelBuilder id(long id);

  PhoneNumberInputModelBuilder id(@Nullable Number... ids);

  PhoneNumberInputModelBuilder id(long id1, long id2);

  PhoneNumberInputModelBuilder id(@Nullable CharSequence key);

  PhoneNumberInputModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  PhoneNumberInputModelBuilder id(@Nullable CharSequence key, long id);

  PhoneNumberInputModelBuilder state(@NotNull PhoneNumberInputViewState state);

  PhoneNumberInputModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}

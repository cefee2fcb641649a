/*
 * Declares the chained setters for an amount input model. The state setter takes a non-null
 * AmountInputViewState. The title and all four callbacks are nullable. Amount-change and increase
 * callbacks receive a Long, while the focus and unfocus callbacks take no argument.
 * elevationResource takes a dimension resource id rather than a pixel value.
 */
package com.zalsavel.uicomponent.input;

import androidx.annotation.DimenRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AmountInfoInputModelBuilder {
  AmountInfoInputModelBuilder id(long id);

  AmountInfoInputModelBuilder id(long id0, long id1);

  AmountInfoInputModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  AmountInfoInputModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id1);

  AmountInfoInputModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherIds);

  AmountInfoInputModelBuilder id(@androidx.annotation.Nullable Number... ids);

  AmountInfoInputModelBuilder onBind(
      OnModelBoundListener<AmountInfoInputModel_, AmountInfoInput> listener);

  AmountInfoInputModelBuilder onUnbind(
      OnModelUnboundListener<AmountInfoInputModel_, AmountInfoInput> listener);

  AmountInfoInputModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AmountInfoInputModel_, AmountInfoInput> listener);

  AmountInfoInputModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmountInfoInputModel_, AmountInfoInput> listener);

  /**
   * The state is non-null and carries the amount shown by the input.
   */
  AmountInfoInputModelBuilder state(@NotNull AmountInputViewState amountInputViewState);

  AmountInfoInputModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The argument is a dimension resource id, so the elevation is resolved from resources rather
   * than given in pixels.
   */
  AmountInfoInputModelBuilder elevationResource(@DimenRes int res);

  AmountInfoInputModelBuilder title(@Nullable String title);

  /**
   * Called with the amount as a Long; passing null leaves no callback set.
   */
  AmountInfoInputModelBuilder changeAmountListener(
      @Nullable Function1<? super Long, Unit> changeAmountListener);

  AmountInfoInputModelBuilder increaseAmountListener(
      @Nullable Function1<? super Long, Unit> increaseAmountListener);

  /**
   * The focus and unfocus callbacks take no argument and only signal the change in focus.
   */
  AmountInfoInputModelBuilder unfocusedListener(
      @Nullable Function0<Unit> unfocusedListener);

  AmountInfoInputModelBuilder focusedListener(
      @Nullable Function0<Unit> focusedListener);
}

/*
 * Declares the chainable setters for the credits footer row in an Epoxy list: ids, bind, unbind
 * and visibility listeners, two click callbacks with no arguments, and a span-size override. Every
 * method returns the builder itself, so calls can be chained in any order before the model is
 * added to a controller.
 */
package com.zalsavel.feature.credits.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A interface that defines the methods the model's generated subclass will have.
 */
public interface CreditFooterViewModelBuilder {
  /**
   * The id overloads give the row its identity for list diffing, and the varargs forms fold
   * several numbers or strings into that one id.
   */
  CreditFooterViewModelBuilder id(@Nullable Number... number);

  CreditFooterViewModelBuilder id(long l);

  CreditFooterViewModelBuilder id(@Nullable CharSequence charSequence);

  CreditFooterViewModelBuilder id(@Nullable CharSequence charSequence, long l);

  CreditFooterViewModelBuilder id(@Nullable CharSequence charSequence,
      @Nullable CharSequence... others);

  CreditFooterViewModelBuilder id(long id1, long id2);

  CreditFooterViewModelBuilder onBind(
      OnModelBoundListener<CreditFooterViewModel_, CreditFooterView> epoxyModelBuilderCallback);

  CreditFooterViewModelBuilder onUnbind(
      OnModelUnboundListener<CreditFooterViewModel_, CreditFooterView> epoxyModelUnboundCallback);

  /**
   * Both click callbacks may be null, and the implementing model passes a null callback to the
   * view as it is.
   */
  CreditFooterViewModelBuilder onCloseClick(@org.jetbrains.annotations.Nullable Function0<Unit> onCloseClick);

  CreditFooterViewModelBuilder onLinkClick(@org.jetbrains.annotations.Nullable Function0<Unit> onLinkClick);

  CreditFooterViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditFooterViewModel_, CreditFooterView> epoxyModelVisibilityStateChangedCallback);

  CreditFooterViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditFooterViewModel_, CreditFooterView> epoxyModelVisibilityChangedCallback);

  /**
   * Lets the caller choose the grid span; without it the implementing model takes every column.
   */
  CreditFooterViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Declares the chainable setters for a row whose listeners are typed to
 * TitleWithLinkTextViewModel_ and TitleWithLinkTextView: ids, span size, elevation, a title given
 * as a resource, formatted or plural resource or raw text, a link click handler, and bind, unbind
 * and visibility callbacks. Every method returns the builder itself, so calls can be chained in
 * one expression.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.view;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TitleWithLinkTextViewModelBuilder {

  /**
   * The id overloads let the row key come from numbers, text or a mix of both.
   */
  TitleWithLinkTextViewModelBuilder id(long id);

  TitleWithLinkTextViewModelBuilder id(long id1, long id2);

  TitleWithLinkTextViewModelBuilder id(@Nullable CharSequence id);

  TitleWithLinkTextViewModelBuilder id(@Nullable CharSequence id1, long id2);

  TitleWithLinkTextViewModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  TitleWithLinkTextViewModelBuilder id(@Nullable Number... ids);

  /**
   * A null callback is accepted by the annotation.
   */
  TitleWithLinkTextViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TitleWithLinkTextViewModelBuilder elevationResource(
      @DimenRes int elevationResource);

  TitleWithLinkTextViewModelBuilder title(
      @StringRes int titleRes);

  TitleWithLinkTextViewModelBuilder title(
      @StringRes int titleRes, Object... formatArgs);

  TitleWithLinkTextViewModelBuilder title(
      @Nullable CharSequence title);

  /**
   * quantity selects the plural form and formatArgs fill the chosen string.
   */
  TitleWithLinkTextViewModelBuilder titleQuantityRes(
      @PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Takes a no-argument callback returning Unit, so a Kotlin lambda can be passed directly; null
   * is accepted.
   */
  TitleWithLinkTextViewModelBuilder linkClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> linkClickListener);

  /**
   * The listener types name the model and view, so callbacks receive both without casts.
   */
  TitleWithLinkTextViewModelBuilder onBind(
      OnModelBoundListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> listener);

  TitleWithLinkTextViewModelBuilder onUnbind(
      OnModelUnboundListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> listener);

  TitleWithLinkTextViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> listener);

  TitleWithLinkTextViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleWithLinkTextViewModel_, TitleWithLinkTextView> listener);
}

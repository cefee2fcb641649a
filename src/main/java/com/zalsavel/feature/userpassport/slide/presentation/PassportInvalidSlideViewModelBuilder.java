/*
 * Declares the chainable setup calls for a PassportInvalidSlideViewModel_. Each method returns the
 * builder, so an id, lifecycle listeners, the two click callbacks and a span override can be set
 * in one expression. The listener types are tied to PassportInvalidSlideViewModel_ and
 * PassportInvalidSlideView, so callbacks receive exactly those types.
 */
package com.zalsavel.feature.userpassport.slide.presentation;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link PassportInvalidSlideViewModel_} instances.
 */
public interface PassportInvalidSlideViewModelBuilder {
  /**
   * The id overloads accept longs, char sequences or numbers, and the two-key and varargs forms
   * let several values together identify one model.
   */
  PassportInvalidSlideViewModelBuilder id(long id);

  PassportInvalidSlideViewModelBuilder id(long id1, long id2);

  PassportInvalidSlideViewModelBuilder id(@Nullable CharSequence key);

  PassportInvalidSlideViewModelBuilder id(@Nullable CharSequence key, long id);

  PassportInvalidSlideViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  PassportInvalidSlideViewModelBuilder id(@Nullable Number... key);

  PassportInvalidSlideViewModelBuilder onBind(
      OnModelBoundListener<PassportInvalidSlideViewModel_, PassportInvalidSlideView> callback);

  PassportInvalidSlideViewModelBuilder onUnbind(
      OnModelUnboundListener<PassportInvalidSlideViewModel_, PassportInvalidSlideView> callback);

  PassportInvalidSlideViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PassportInvalidSlideViewModel_, PassportInvalidSlideView> callback);

  PassportInvalidSlideViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PassportInvalidSlideViewModel_, PassportInvalidSlideView> callback);

  /**
   * Both click setters take nullable no-argument Kotlin functions returning Unit: one for the
   * not-now action and one for the office sign-up action.
   */
  PassportInvalidSlideViewModelBuilder notNowClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> notNowClickCallback);

  PassportInvalidSlideViewModelBuilder signUpOfficeClickListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> signUpOfficeClickCallback);

  /**
   * Accepts null. The callback decides how many spans the model takes when shown in a grid layout.
   */
  PassportInvalidSlideViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

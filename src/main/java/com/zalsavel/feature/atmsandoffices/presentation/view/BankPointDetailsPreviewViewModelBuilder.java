/*
 * Declares the chained setters for an Epoxy model of a bank point details preview view: its
 * identity, an elevation dimension resource, its item state, a click callback taking a String,
 * bind and visibility listeners, and grid span size. Each setter returns the builder, so calls
 * chain, and the listeners are typed to the concrete model and view classes.
 */
package com.zalsavel.feature.atmsandoffices.presentation.view;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface BankPointDetailsPreviewViewModelBuilder {

  BankPointDetailsPreviewViewModelBuilder elevationResource(@DimenRes int elevationResource);

  /**
   * The id overloads set the model's stable identity. Epoxy folds several keys or numbers into one
   * long id, so an item that should be matched across list updates must pass the same keys each
   * time.
   */
  BankPointDetailsPreviewViewModelBuilder id(long id);

  BankPointDetailsPreviewViewModelBuilder id(long id1, long id2);

  BankPointDetailsPreviewViewModelBuilder id(@Nullable CharSequence key);

  BankPointDetailsPreviewViewModelBuilder id(@Nullable CharSequence key, long id);

  BankPointDetailsPreviewViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BankPointDetailsPreviewViewModelBuilder id(@Nullable Number... ids);

  BankPointDetailsPreviewViewModelBuilder onBind(OnModelBoundListener<BankPointDetailsPreviewViewModel_, BankPointDetailsPreviewView> listener);

  BankPointDetailsPreviewViewModelBuilder onClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClick);

  BankPointDetailsPreviewViewModelBuilder onUnbind(OnModelUnboundListener<BankPointDetailsPreviewViewModel_, BankPointDetailsPreviewView> listener);

  BankPointDetailsPreviewViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BankPointDetailsPreviewViewModel_, BankPointDetailsPreviewView> listener);

  BankPointDetailsPreviewViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BankPointDetailsPreviewViewModel_, BankPointDetailsPreviewView> listener);

  BankPointDetailsPreviewViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * state is marked not null, so it must always be supplied, while the click and span size
   * callbacks accept null.
   */
  BankPointDetailsPreviewViewModelBuilder state(@NotNull BankPointDetailsItemViewState state);
}

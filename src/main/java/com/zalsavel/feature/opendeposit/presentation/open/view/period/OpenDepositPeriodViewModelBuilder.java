/*
 * Declares the chained setter contract for a list row model that shows a PeriodViewState under a
 * title and reports period index changes; every method returns the builder so calls can be
 * chained. OpenDepositPeriodViewModel_ in this package implements it, stores the values and pushes
 * them to OpenDepositPeriodView when Epoxy binds the row. The id overloads give the row its
 * identity across list rebuilds. state and title are the two values that implementation requires
 * before the model is added to a controller.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.period;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.model.ViewSpaces;
import com.zalsavel.uicomponent.period.PeriodViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface OpenDepositPeriodViewModelBuilder {

  /**
   * Each id overload sets the same Epoxy model id in a different way; the two-part and varargs
   * forms combine several longs, keys or numbers into one id.
   */
  OpenDepositPeriodViewModelBuilder id(long id);

  OpenDepositPeriodViewModelBuilder id(long id1, long id2);

  OpenDepositPeriodViewModelBuilder id(@Nullable CharSequence key);

  OpenDepositPeriodViewModelBuilder id(@Nullable CharSequence key1, long id2);

  OpenDepositPeriodViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  OpenDepositPeriodViewModelBuilder id(@Nullable Number... ids);

  /**
   * Must not be null: the implementation throws IllegalArgumentException on null and counts state
   * as required.
   */
  OpenDepositPeriodViewModelBuilder state(@NotNull PeriodViewState viewState);

  OpenDepositPeriodViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  OpenDepositPeriodViewModelBuilder backgroundResource(@DrawableRes int backgroundResource);

  OpenDepositPeriodViewModelBuilder colorAttr(@AttrRes int colorAttr);

  OpenDepositPeriodViewModelBuilder elevationResource(@DimenRes int elevationResource);

  OpenDepositPeriodViewModelBuilder padding(@org.jetbrains.annotations.Nullable ViewSpaces padding);

  /**
   * All four title overloads set one shared title value: a string resource, a formatted resource,
   * literal text, or a plurals resource picked by quantity. Whichever is called last wins.
   */
  OpenDepositPeriodViewModelBuilder title(@StringRes int title);

  OpenDepositPeriodViewModelBuilder title(@StringRes int title, Object... formatArgs);

  OpenDepositPeriodViewModelBuilder title(@NonNull CharSequence title);

  OpenDepositPeriodViewModelBuilder titleQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs);

  /**
   * The listener receives an Integer index. Null removes it, and in the implementation only
   * whether it is null affects equality.
   */
  OpenDepositPeriodViewModelBuilder periodIndexChangedListener(
      @org.jetbrains.annotations.Nullable Function1<? super Integer, Unit> listener);

  /**
   * Lifecycle listeners are typed with the concrete model and view, so their callbacks receive
   * both without casts.
   */
  OpenDepositPeriodViewModelBuilder onBind(
      OnModelBoundListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> listener);

  OpenDepositPeriodViewModelBuilder onUnbind(
      OnModelUnboundListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> listener);

  OpenDepositPeriodViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> listener);

  OpenDepositPeriodViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OpenDepositPeriodViewModel_, OpenDepositPeriodView> listener);
}

/*
 * Declares the chained setters used to configure a required-filter row before it is added to a
 * list: an id, an icon resource, the toggled state, a bottom divider flag, a label, a toggle
 * callback and four lifecycle listeners. Every method returns the builder so calls can be chained.
 * RequiredFilterItemViewModel_ implements it and stores each value for binding.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter.view;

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

public interface RequiredFilterItemViewModelBuilder {

  /**
   * The id overloads turn numbers or strings into the key Epoxy uses to match rows between
   * updates. Rows in one list should therefore get distinct ids.
   */
  RequiredFilterItemViewModelBuilder id(long args);

  RequiredFilterItemViewModelBuilder id(@Nullable Number... args);

  RequiredFilterItemViewModelBuilder id(long arg0, long arg1);

  RequiredFilterItemViewModelBuilder id(@Nullable CharSequence args);

  RequiredFilterItemViewModelBuilder id(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1);

  RequiredFilterItemViewModelBuilder id(@Nullable CharSequence arg0, long arg1);

  RequiredFilterItemViewModelBuilder iconRes(int iconRes);

  RequiredFilterItemViewModelBuilder toggledOn(boolean toggledOn);

  RequiredFilterItemViewModelBuilder showBottomDivider(boolean showBottomDivider);

  /**
   * The label overloads are alternative forms: plain text, a string resource, a formatted string
   * resource, or a plural resource with a quantity. The last one set replaces the earlier ones.
   */
  RequiredFilterItemViewModelBuilder label(@Nullable CharSequence label);

  RequiredFilterItemViewModelBuilder label(@StringRes int label);

  RequiredFilterItemViewModelBuilder label(@StringRes int label, Object... args);

  RequiredFilterItemViewModelBuilder labelQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... args);

  /**
   * Function0<Unit> is a callback with no arguments. Null means the row has no toggle handler.
   */
  RequiredFilterItemViewModelBuilder toggleListener(
      @org.jetbrains.annotations.Nullable Function0<Unit> toggleListener);

  RequiredFilterItemViewModelBuilder onBind(
      OnModelBoundListener<RequiredFilterItemViewModel_, RequiredFilterItemView> listener);

  RequiredFilterItemViewModelBuilder onUnbind(
      OnModelUnboundListener<RequiredFilterItemViewModel_, RequiredFilterItemView> listener);

  RequiredFilterItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RequiredFilterItemViewModel_, RequiredFilterItemView> listener);

  RequiredFilterItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RequiredFilterItemViewModel_, RequiredFilterItemView> listener);

  RequiredFilterItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}

/*
 * Declares the chainable setters for a list model that shows a TitleValueTextView, and
 * TitleValueTextViewModel_ implements it. Each call returns the builder, so an item can be
 * described in one expression. The id overloads give the model a stable identity from longs,
 * character sequences or numbers, which Epoxy uses to match items across rebuilds. Title and text
 * each accept a string resource, a formatted string resource, a literal CharSequence or a plurals
 * resource with a quantity. Listener setters attach bind, unbind and visibility callbacks typed to
 * the concrete model and view.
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

public interface TitleValueTextViewModelBuilder {
  TitleValueTextViewModelBuilder id(long id);

  TitleValueTextViewModelBuilder id(long id1, long id2);

  TitleValueTextViewModelBuilder id(@Nullable CharSequence key);

  TitleValueTextViewModelBuilder id(@Nullable CharSequence key1, long id2);

  TitleValueTextViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  TitleValueTextViewModelBuilder id(@Nullable Number... keys);

  TitleValueTextViewModelBuilder onBind(
      OnModelBoundListener<TitleValueTextViewModel_, TitleValueTextView> listener);

  TitleValueTextViewModelBuilder onUnbind(
      OnModelUnboundListener<TitleValueTextViewModel_, TitleValueTextView> listener);

  TitleValueTextViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleValueTextViewModel_, TitleValueTextView> listener);

  TitleValueTextViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleValueTextViewModel_, TitleValueTextView> listener);

  TitleValueTextViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a dimension resource id, not a pixel value; the model forwards it to the view's
   * setElevationResource when bound.
   */
  TitleValueTextViewModelBuilder elevationResource(@DimenRes int elevationResource);

  TitleValueTextViewModelBuilder title(@StringRes int titleRes);

  /**
   * formatArgs fill the placeholders of the string resource once it is resolved against a Context
   * at bind time.
   */
  TitleValueTextViewModelBuilder title(@StringRes int titleRes, Object... formatArgs);

  TitleValueTextViewModelBuilder title(@Nullable CharSequence title);

  TitleValueTextViewModelBuilder text(@StringRes int textRes);

  TitleValueTextViewModelBuilder text(@StringRes int textRes, Object... formatArgs);

  TitleValueTextViewModelBuilder text(@Nullable CharSequence text);

  /**
   * quantity chooses the plural form of titleRes, then formatArgs fill that form's placeholders;
   * for example, quantity 3 selects the form for three.
   */
  TitleValueTextViewModelBuilder titleQuantityRes(@PluralsRes int titleRes, int quantity, Object... formatArgs);

  TitleValueTextViewModelBuilder textQuantityRes(@PluralsRes int textRes, int quantity, Object... formatArgs);
}

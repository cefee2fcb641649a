/*
 * Declares the chainable setters used to configure a search-screen list item that shows a title
 * and a subtitle. Every method returns the builder so calls can be chained, and the model class in
 * this package implements each one with its own return type. Ids identify the item across list
 * updates, and the listener setters hook into bind, unbind and visibility events. Title and
 * subtitle each accept plain text, a string resource with optional format arguments, or a plurals
 * resource with a quantity.
 */
package com.zalsavel.feature.enrollment.presentation.search.view;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder for {@link EnrollmentOperationsSearchStubViewModel_} instances.
 */
public interface EnrollmentOperationsSearchStubViewModelBuilder {

  /**
   * Each id overload sets the identity Epoxy uses to match this item with its counterpart in the
   * previous list when diffing; a key given with extra keys, or with a number, is combined with
   * them into one id.
   */
  EnrollmentOperationsSearchStubViewModelBuilder id(@Nullable CharSequence key);

  EnrollmentOperationsSearchStubViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  EnrollmentOperationsSearchStubViewModelBuilder id(long id);

  EnrollmentOperationsSearchStubViewModelBuilder id(long id1, long id2);

  EnrollmentOperationsSearchStubViewModelBuilder id(@Nullable CharSequence key, long id);

  EnrollmentOperationsSearchStubViewModelBuilder id(@Nullable Number... ids);

  EnrollmentOperationsSearchStubViewModelBuilder onBind(
      OnModelBoundListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> listener);

  EnrollmentOperationsSearchStubViewModelBuilder onUnbind(
      OnModelUnboundListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> listener);

  EnrollmentOperationsSearchStubViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> listener);

  /**
   * Register a callback that can override how many spans the model takes up. See
   * {@link EpoxyModel.SpanSizeOverrideCallback} for more information.
   */
  EnrollmentOperationsSearchStubViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The text is kept as a resource reference and is only resolved against a Context when the view
   * is bound.
   */
  EnrollmentOperationsSearchStubViewModelBuilder subtitle(@StringRes int subtitleRes);

  EnrollmentOperationsSearchStubViewModelBuilder subtitle(@StringRes int subtitleRes,
      Object... subtitleFormatArgs);

  EnrollmentOperationsSearchStubViewModelBuilder subtitle(@Nullable CharSequence subtitle);

  /**
   * quantity picks the plural form, for example 1 item versus 5 items, while the args fill the
   * format placeholders in the chosen string.
   */
  EnrollmentOperationsSearchStubViewModelBuilder subtitleQuantityRes(
      @PluralsRes int subtitleQuantityRes, int quantity, Object... subtitleQuantityArgs);

  EnrollmentOperationsSearchStubViewModelBuilder title(@StringRes int titleRes);

  EnrollmentOperationsSearchStubViewModelBuilder title(@StringRes int titleRes,
      Object... titleFormatArgs);

  EnrollmentOperationsSearchStubViewModelBuilder title(@Nullable CharSequence title);

  EnrollmentOperationsSearchStubViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EnrollmentOperationsSearchStubViewModel_, EnrollmentOperationsSearchStubView> listener);

  EnrollmentOperationsSearchStubViewModelBuilder titleQuantityRes(
      @PluralsRes int titleQuantityRes, int quantity, Object... titleQuantityArgs);
}

/*
 * Defines the chainable setup contract for the Epoxy model of a UkPeriodView. Besides the six id
 * overloads, the bind, unbind and visibility listeners and the span-size override, it takes the
 * row text in four forms: a string resource, a string resource with format arguments, a plurals
 * resource chosen by quantity, and a literal CharSequence. Every method returns the builder so
 * calls can be chained.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface UkPeriodViewModelBuilder {
  UkPeriodViewModelBuilder id(long id);

  UkPeriodViewModelBuilder id(long id1, long id2);

  UkPeriodViewModelBuilder id(@Nullable CharSequence key);

  UkPeriodViewModelBuilder id(@Nullable CharSequence key1, long id2);

  UkPeriodViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  UkPeriodViewModelBuilder id(@Nullable Number... ids);

  UkPeriodViewModelBuilder onBind(OnModelBoundListener<UkPeriodViewModel_, UkPeriodView> listener);

  UkPeriodViewModelBuilder onUnbind(OnModelUnboundListener<UkPeriodViewModel_, UkPeriodView> listener);

  UkPeriodViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UkPeriodViewModel_, UkPeriodView> listener);

  UkPeriodViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UkPeriodViewModel_, UkPeriodView> listener);

  UkPeriodViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  UkPeriodViewModelBuilder text(@StringRes int text);

  /**
   * textArgs fill the placeholders of the string resource.
   */
  UkPeriodViewModelBuilder text(@StringRes int text, Object... textArgs);

  UkPeriodViewModelBuilder text(@NonNull CharSequence text);

  /**
   * quantity selects the plural form of the resource, and textArgs fill its placeholders.
   */
  UkPeriodViewModelBuilder textQuantityRes(@PluralsRes int textRes, int quantity,
      Object... textArgs);
}

package com.zalsavel.feature.investment.openaccount.common.presentation.docs.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link InvestmentDocViewModel_} models.
 * <p>
 * All the methods in this interface return {@code this} for chaining.
 */
public interface InvestmentDocViewModelBuilder {

  /**
   * Sets the model's id.
   */
  InvestmentDocViewModelBuilder id(long id);

  /**
   * Sets the model's id, combined with a suffix.
   */
  InvestmentDocViewModelBuilder id(long id, long idSuffix);

  /**
   * Sets the model's id.
   */
  InvestmentDocViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  /**
   * Sets the model's id, combined with a suffix.
   */
  InvestmentDocViewModelBuilder id(@androidx.annotation.Nullable CharSequence id, long idSuffix);

  /**
   * Sets the model's id, combined with suffixes.
   */
  InvestmentDocViewModelBuilder id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... idSuffixes);

  /**
   * Sets the model's id.
   */
  InvestmentDocViewModelBuilder id(@androidx.annotation.Nullable Number... id);

  /**
   * A null callback leaves the span size to getSpanSize, which takes the full row.
   */
  InvestmentDocViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Null is accepted and is passed to the view as is when the model binds.
   */
  InvestmentDocViewModelBuilder name(@Nullable String name);

  /**
   * Model equality only checks whether a listener is set. Replacing one non-null listener with
   * another is not seen as a change.
   */
  InvestmentDocViewModelBuilder clickListener(@Nullable Function0<Unit> clickListener);

  InvestmentDocViewModelBuilder description(@Nullable String description);

  /**
   * Runs after the view is bound. Changing the model inside this call fails validation.
   */
  InvestmentDocViewModelBuilder onBind(
      OnModelBoundListener<InvestmentDocViewModel_, InvestmentDocView> listener);

  InvestmentDocViewModelBuilder onUnbind(
      OnModelUnboundListener<InvestmentDocViewModel_, InvestmentDocView> listener);

  /**
   * Runs before the base visibility handling.
   */
  InvestmentDocViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvestmentDocViewModel_, InvestmentDocView> listener);

  InvestmentDocViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvestmentDocViewModel_, InvestmentDocView> listener);
}

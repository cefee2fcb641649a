package com.zalsavel.feature.loyaltyhistory.presentation.history.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * A builder interface to be proxied for {@link EpoxyModel} instances.
 *
 * <p>Prefer to use the auto-generated concrete subclass {@link LoyaltyHistoryTransactionHeaderViewModel_}
 * for practical purposes. This class exists as a way to reveal generated methods to IDEs through the
 * method signature of a builder though the builder type at the callsite may be a compile-time generic.
 *
 * <p>In use:
 *
 * <pre>
 * public void bind(&#064;EpoxyAttribute(hasDefault = true).Visibility int visibility) {}
 *
 * public abstract ExampleViewModelBuilder visibility(int visibility);
 *
 * void method() {
 *   ExampleViewModelBuilder hadesBuilder;
 *   hadesBuilder
 *     .visibility(visibility)
 *     .addTo(controller);
 * }
 * </pre>
 */
public interface LoyaltyHistoryTransactionHeaderViewModelBuilder {
  /**
   * Every id overload sets the model's stable id. Epoxy treats models with equal ids as the same
   * row when diffing, so ids should be unique within one controller build.
   */
  LoyaltyHistoryTransactionHeaderViewModelBuilder id(long id);

  LoyaltyHistoryTransactionHeaderViewModelBuilder id(long id1, long id2);

  LoyaltyHistoryTransactionHeaderViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyHistoryTransactionHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

  LoyaltyHistoryTransactionHeaderViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  LoyaltyHistoryTransactionHeaderViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener callbacks are typed to the concrete model LoyaltyHistoryTransactionHeaderViewModel_
   * and to LoyaltyHistoryTransactionHeaderView.
   */
  LoyaltyHistoryTransactionHeaderViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> listener
  );

  LoyaltyHistoryTransactionHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> listener
  );

  LoyaltyHistoryTransactionHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> listener
  );

  LoyaltyHistoryTransactionHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyHistoryTransactionHeaderViewModel_, LoyaltyHistoryTransactionHeaderView> listener
  );

  LoyaltyHistoryTransactionHeaderViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Required. A null argument throws IllegalArgumentException, and adding the model without
   * calling this throws IllegalStateException.
   */
  LoyaltyHistoryTransactionHeaderViewModelBuilder transactionDay(
      @NotNull DateTime transactionDay);
}

package com.zalsavel.feature.loyaltyhistory.presentation.history.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to be proxied for {@link EpoxyModel} instances.
 *
 * <p>Prefer to use the auto-generated concrete subclass {@link LoyaltyHistoryTransactionViewModel_}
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
public interface LoyaltyHistoryTransactionViewModelBuilder {
  /**
   * Each id overload sets the row's stable identity across list updates. Use a value that stays
   * the same for the same transaction.
   */
  LoyaltyHistoryTransactionViewModelBuilder id(long id);

  LoyaltyHistoryTransactionViewModelBuilder id(long id1, long id2);

  LoyaltyHistoryTransactionViewModelBuilder id(@Nullable CharSequence key);

  LoyaltyHistoryTransactionViewModelBuilder id(@Nullable CharSequence key, long id);

  LoyaltyHistoryTransactionViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  LoyaltyHistoryTransactionViewModelBuilder id(@Nullable Number... ids);

  /**
   * Listener callbacks are typed to LoyaltyHistoryTransactionViewModel_ and
   * LoyaltyHistoryTransactionView.
   */
  LoyaltyHistoryTransactionViewModelBuilder onBind(
      OnModelBoundListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> listener
  );

  LoyaltyHistoryTransactionViewModelBuilder onUnbind(
      OnModelUnboundListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> listener
  );

  LoyaltyHistoryTransactionViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> listener
  );

  LoyaltyHistoryTransactionViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoyaltyHistoryTransactionViewModel_, LoyaltyHistoryTransactionView> listener
  );

  /**
   * A null callback is accepted by this signature.
   */
  LoyaltyHistoryTransactionViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Must not be null, per its annotation. This is the transaction entity the row displays.
   */
  LoyaltyHistoryTransactionViewModelBuilder loyaltyHistoryTransaction(
      @NotNull LoyaltyHistoryTransactionUiEntity loyaltyHistoryTransaction);

  /**
   * May be null, per its annotation. When set, it receives a LoyaltyHistoryTransactionUiEntity and
   * returns Unit.
   */
  LoyaltyHistoryTransactionViewModelBuilder transactionClickListener(
      @org.jetbrains.annotations.Nullable Function1<? super LoyaltyHistoryTransactionUiEntity, Unit> transactionClickListener);
}

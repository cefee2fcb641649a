package com.zalsavel.feature.products.quickActions.presentation.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.feature.products.presentation.QuickActionsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link QuickActionsContentViewModel_} instances.
 */
public interface QuickActionsContentViewModelBuilder {

  /**
   * Invoked when the model is unbound from the view.
   */
  QuickActionsContentViewModelBuilder onUnbind(
      OnModelUnboundListener<QuickActionsContentViewModel_, QuickActionsContentView>
          listener
  );

  /**
   * Invoked when the model is bound to the view.
   */
  QuickActionsContentViewModelBuilder onBind(
      OnModelBoundListener<QuickActionsContentViewModel_, QuickActionsContentView>
          listener
  );

  /**
   * Invoked when the model's visibility state changes.
   */
  QuickActionsContentViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuickActionsContentViewModel_,
          QuickActionsContentView
              > listener
  );

  /**
   * Invoked when the model's visibility changes.
   */
  QuickActionsContentViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuickActionsContentViewModel_,
          QuickActionsContentView
              > listener
  );

  /**
   * Set the state for this model.
   *
   * @param state Quick actions state.
   */
  QuickActionsContentViewModelBuilder state(@NotNull QuickActionsState state);

  /**
   * Callback to request an invoice payment.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder invoicePaymentRequested(
      @Nullable Function1<? super String, Unit> listener);

  /**
   * Callback to request a template payment.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder templatePaymentRequested(
      @Nullable Function1<? super String, Unit> listener);

  /**
   * Callback to save the first visible item position.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder saveFirstVisibleItemPositionRequested(
      @Nullable Function1<? super Integer, Unit> listener);

  /**
   * Callback to refresh the invoice list.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder refreshInvoicesRequested(
      @Nullable Function0<Unit> listener);

  /**
   * Callback to refresh the exchange list.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder refreshExchangesRequested(
      @Nullable Function0<Unit> listener);

  /**
   * Callback to refresh the autopayment list.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder refreshAutopaymentsRequested(
      @Nullable Function0<Unit> listener);

  /**
   * Callback to refresh the template list.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder refreshTemplatesRequested(
      @Nullable Function0<Unit> listener);

  /**
   * Callback to edit an exchange.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder editExchangeRequested(
      @Nullable Function1<? super String, Unit> listener);

  /**
   * Callback to edit an autopayment.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder editAutopaymentRequested(
      @Nullable Function1<? super String, Unit> listener);

  /**
   * Callback to see the list of all invoices.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder allInvoicesRequested(
      @Nullable Function0<Unit> listener);

  /**
   * Callback to see the list of all exchanges.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder allExchangesRequested(
      @Nullable Function0<Unit> listener);

  /**
   * Callback to create a new template.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder createTemplateRequested(
      @Nullable Function0<Unit> listener);

  /**
   * Callback to create a new autopayment.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder createAutopaymentRequested(
      @Nullable Function0<Unit> listener);

  /**
   * Callback to see the list of all autopayments.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder allAutopaymentsRequested(
      @Nullable Function0<Unit> listener);

  /**
   * Callback to see the list of all templates.
   *
   * @param listener Null for no listener
   */
  QuickActionsContentViewModelBuilder allTemplatesRequested(
      @Nullable Function0<Unit> listener);

  /**
   * Epoxy diffs models by id, so the id must stay the same for this content across rebuilds and
   * differ from every other model in the same controller. Otherwise the view is rebound or
   * animated as a different item.
   */
  QuickActionsContentViewModelBuilder id(long id);

  /**
   * Both values are folded into one id, so the pair, not each part alone, must be unique.
   */
  QuickActionsContentViewModelBuilder id(long id1, long id2);

  /**
   * The key is hashed to a long id. Distinct keys are expected to give distinct ids, but a hash
   * cannot promise it.
   */
  QuickActionsContentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * The hashed key and the number are combined, so one prefix such as a section name can carry
   * several numbered items.
   */
  QuickActionsContentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      long id2);

  /**
   * Every key contributes to the id, so the order of the keys matters. Passing the same keys in
   * another order can give a different id.
   */
  QuickActionsContentViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * All numbers are folded into one id. Callers with several numeric parts should keep passing
   * them in the same order.
   */
  QuickActionsContentViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

  /**
   * In a grid, the callback's result replaces the span width this model would otherwise take.
   */
  QuickActionsContentViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}

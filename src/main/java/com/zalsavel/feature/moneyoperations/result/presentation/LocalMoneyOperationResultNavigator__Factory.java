/*
 * Assembles LocalMoneyOperationResultNavigator for Toothpick from ten dependencies resolved in the
 * requesting scope: nine navigators from the app's other screens, covering autopayments, operation
 * checks, requisites transfers, the root, payments, transfers by phone, card to card and internal
 * transfers, and currency exchange, plus the result analytics handler. Every value is looked up
 * before the constructor runs, so a lookup that fails stops construction. All annotation flags are
 * false, so the injector creates a new navigator on each request.
 */
package com.zalsavel.feature.moneyoperations.result.presentation;

import com.zalsavel.app.autopayments.CreateAutopaymentNavigator;
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator;
import com.zalsavel.app.root.RootNavigator;
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalMoneyOperationResultNavigator__Factory implements Factory<LocalMoneyOperationResultNavigator> {
  @Override
  public LocalMoneyOperationResultNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in constructor parameter order, one per navigator, all against the caller's
    // scope returned by getTargetScope.
    CreateAutopaymentNavigator param1 = targetScope.getInstance(CreateAutopaymentNavigator.class);
    MoneyOperationCheckNavigator param2 = targetScope.getInstance(com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator.class);
    RequisitesTransferNavigator param3 = targetScope.getInstance(com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator.class);
    RootNavigator param4 = targetScope.getInstance(RootNavigator.class);
    // The analytics handler sits fifth, between the root navigator and the payments navigator, so
    // any added or moved parameter must keep this sequence in step with the constructor.
    MoneyOperationResultAnalyticsHandler param5 = targetScope.getInstance(MoneyOperationResultAnalyticsHandler.class);
    PaymentsNavigator param6 = targetScope.getInstance(PaymentsNavigator.class);
    TransferByPhoneNavigator param7 = targetScope.getInstance(TransferByPhoneNavigator.class);
    TransferCardToCardNavigator param8 = targetScope.getInstance(TransferCardToCardNavigator.class);
    InternalTransferNavigator param9 = targetScope.getInstance(InternalTransferNavigator.class);
    CurrencyExchangeNavigator param10 = targetScope.getInstance(CurrencyExchangeNavigator.class);
    // All ten values are passed positionally; several share navigator-like roles, so a reordering
    // between same-typed slots would not compile, but swapping differently typed ones would also
    // not compile, keeping the order strictly tied to the constructor.
    return new LocalMoneyOperationResultNavigator(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The navigator's dependencies resolve from the scope that requested it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

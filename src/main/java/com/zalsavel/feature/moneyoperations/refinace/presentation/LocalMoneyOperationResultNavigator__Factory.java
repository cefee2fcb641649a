/*
 * Builds a LocalMoneyOperationResultNavigator for Toothpick: createInstance resolves nine
 * dependencies (eight navigators and one analytics handler) from the scope it is given and hands
 * them to the constructor. Every flag method returns false, so nothing here pins the navigator to
 * a named scope or marks it for reuse.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation;

import com.zalsavel.app.autopayments.CreateAutopaymentNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator;
import com.zalsavel.app.root.RootNavigator;
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.feature.moneyoperations.refinace.analytics.MoneyOperationResultAnalyticsHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalMoneyOperationResultNavigator__Factory implements Factory<LocalMoneyOperationResultNavigator> {
  @Override
  public LocalMoneyOperationResultNavigator createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so each getInstance below searches the caller's
    // scope and then its parents, as Toothpick normally does.
    Scope targetScope = getTargetScope(scope);
    CreateAutopaymentNavigator createAutopaymentNavigator = targetScope.getInstance(CreateAutopaymentNavigator.class);
    MoneyOperationCheckNavigator moneyOperationCheckNavigator = targetScope.getInstance(MoneyOperationCheckNavigator.class);
    RequisitesTransferNavigator requisitesTransferNavigator = targetScope.getInstance(RequisitesTransferNavigator.class);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    MoneyOperationResultAnalyticsHandler moneyOperationResultAnalyticsHandler = targetScope.getInstance(MoneyOperationResultAnalyticsHandler.class);
    PaymentsNavigator paymentsNavigator = targetScope.getInstance(PaymentsNavigator.class);
    TransferByPhoneNavigator transferByPhoneNavigator = targetScope.getInstance(TransferByPhoneNavigator.class);
    TransferCardToCardNavigator transferCardToCardNavigator = targetScope.getInstance(TransferCardToCardNavigator.class);
    InternalTransferNavigator internalTransferNavigator = targetScope.getInstance(InternalTransferNavigator.class);
    // Arguments go to the constructor by position; each of the nine has a distinct type, so a
    // constructor whose parameters are reordered without updating this call fails to compile
    // rather than silently receiving the wrong object.
    LocalMoneyOperationResultNavigator localMoneyOperationResultNavigator = new LocalMoneyOperationResultNavigator(createAutopaymentNavigator, moneyOperationCheckNavigator, requisitesTransferNavigator, rootNavigator, moneyOperationResultAnalyticsHandler, paymentsNavigator, transferByPhoneNavigator, transferCardToCardNavigator, internalTransferNavigator);
    return localMoneyOperationResultNavigator;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Without the singleton flag, Toothpick does not cache what createInstance returns. Each
    // lookup that reaches this factory builds a new navigator and resolves all nine dependencies
    // again.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Toothpick factory that builds a LocalProductOperationDetailsNavigator by resolving eleven
 * feature navigators from the requesting scope and passing them to its constructor. createInstance
 * first asks getTargetScope where to look. That method returns the scope it was given, so every
 * lookup runs in the scope the caller used. The five annotation flags all return false, and the
 * factory keeps no instance of its own, so each createInstance call yields a new navigator.
 */
package com.zalsavel.feature.productdoperationdetails.presentation;

import com.zalsavel.app.autopayments.CreateAutopaymentNavigator;
import com.zalsavel.app.card.transactions.changecategory.CardTransactionChangeCategoryNavigator;
import com.zalsavel.app.chat.ChatNavigator;
import com.zalsavel.app.history.HistoryChangeCategoryNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.loyaltyexecution.LoyaltyExecutionNavigator;
import com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator;
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Implements Toothpick's Factory contract for one concrete type; the injector calls createInstance
 * whenever it needs a LocalProductOperationDetailsNavigator and has no binding that already
 * supplies one.
 */
public final class LocalProductOperationDetailsNavigator__Factory implements Factory<LocalProductOperationDetailsNavigator> {
  @Override
  public LocalProductOperationDetailsNavigator createInstance(Scope scope) {
    // All eleven lookups below go through targetScope rather than the scope argument, so changing
    // getTargetScope redirects every dependency at once; a missing binding for any of them makes
    // getInstance fail before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.autopayments.CreateAutopaymentNavigator createAutopaymentNavigator = targetScope.getInstance(com.zalsavel.app.autopayments.CreateAutopaymentNavigator.class);
    com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator moneyOperationCheckNavigator = targetScope.getInstance(com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator.class);
    com.zalsavel.app.payments.PaymentsNavigator paymentsNavigator = targetScope.getInstance(com.zalsavel.app.payments.PaymentsNavigator.class);
    com.zalsavel.app.chat.ChatNavigator chatNavigator = targetScope.getInstance(com.zalsavel.app.chat.ChatNavigator.class);
    com.zalsavel.app.transferbyphone.TransferByPhoneNavigator transferByPhoneNavigator = targetScope.getInstance(com.zalsavel.app.transferbyphone.TransferByPhoneNavigator.class);
    com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator requisitesTransferNavigator = targetScope.getInstance(com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator.class);
    com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator transferCardToCardNavigator = targetScope.getInstance(com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator.class);
    com.zalsavel.app.internaltransfer.InternalTransferNavigator internalTransferNavigator = targetScope.getInstance(com.zalsavel.app.internaltransfer.InternalTransferNavigator.class);
    com.zalsavel.app.loyaltyexecution.LoyaltyExecutionNavigator loyaltyExecutionNavigator = targetScope.getInstance(com.zalsavel.app.loyaltyexecution.LoyaltyExecutionNavigator.class);
    com.zalsavel.app.card.transactions.changecategory.CardTransactionChangeCategoryNavigator cardTransactionChangeCategoryNavigator = targetScope.getInstance(com.zalsavel.app.card.transactions.changecategory.CardTransactionChangeCategoryNavigator.class);
    com.zalsavel.app.history.HistoryChangeCategoryNavigator historyChangeCategoryNavigator = targetScope.getInstance(com.zalsavel.app.history.HistoryChangeCategoryNavigator.class);
    // Arguments are passed in the same order they were resolved above, and that order must match
    // the constructor's parameter list.
    return new LocalProductOperationDetailsNavigator(createAutopaymentNavigator, moneyOperationCheckNavigator, paymentsNavigator, chatNavigator, transferByPhoneNavigator, requisitesTransferNavigator, transferCardToCardNavigator, internalTransferNavigator, loyaltyExecutionNavigator, cardTransactionChangeCategoryNavigator, historyChangeCategoryNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Identity mapping: the navigator is built in whatever scope requested it, not in a fixed
    // parent scope.
    return scope;
  }

  /**
   * This flag and the four below all return false, telling Toothpick the class carries no
   * singleton, releasable or scope annotation.
   */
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds a LocalMoneyOperationDetailsNavigator for Toothpick by pulling a FragmentActivity and
 * eight other navigators out of the requesting scope and passing them to its constructor in a
 * fixed order. createInstance does all the work. The flag methods all return false and
 * getTargetScope returns the scope it receives, so the navigator is built in whatever scope asked
 * for it and is never kept for reuse.
 */
package com.zalsavel.feature.moneyoperations.details.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalMoneyOperationDetailsNavigator__Factory implements Factory<LocalMoneyOperationDetailsNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalMoneyOperationDetailsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call throws if its type cannot be supplied. A scope with no
    // FragmentActivity in reach therefore fails here, before any navigator is looked up or the
    // constructor runs.
    Object param1 =  targetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    Object param2 =  targetScope.getInstance(com.zalsavel.app.autopayments.CreateAutopaymentNavigator.class);
    Object param3 =  targetScope.getInstance(com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator.class);
    Object param4 =  targetScope.getInstance(com.zalsavel.app.payments.PaymentsNavigator.class);
    Object param5 =  targetScope.getInstance(com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator.class);
    Object param6 =  targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    Object param7 =  targetScope.getInstance(com.zalsavel.app.transferbyphone.TransferByPhoneNavigator.class);
    Object param8 =  targetScope.getInstance(com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator.class);
    Object param9 =  targetScope.getInstance(com.zalsavel.app.internaltransfer.InternalTransferNavigator.class);
    // Each cast matches the key used above. The arguments must follow the constructor's parameter
    // order, from the activity first to InternalTransferNavigator last.
    LocalMoneyOperationDetailsNavigator localMoneyOperationDetailsNavigator = new LocalMoneyOperationDetailsNavigator(
      (androidx.fragment.app.FragmentActivity) param1,
      (com.zalsavel.app.autopayments.CreateAutopaymentNavigator) param2,
      (com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator) param3,
      (com.zalsavel.app.payments.PaymentsNavigator) param4,
      (com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator) param5,
      (com.zalsavel.app.root.RootNavigator) param6,
      (com.zalsavel.app.transferbyphone.TransferByPhoneNavigator) param7,
      (com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator) param8,
      (com.zalsavel.app.internaltransfer.InternalTransferNavigator) param9);
    return localMoneyOperationDetailsNavigator;
  }
  /**
   * Because this flag is false, Toothpick does not cache the result as a singleton, and every
   * request that reaches this factory builds a new navigator.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Builds a LocalPaymentsOperationsNavigator for the Toothpick dependency-injection library by
 * resolving its eight constructor dependencies from the scope it is given. createInstance first
 * asks getTargetScope which scope to use, pulls each dependency from it in turn, and passes them
 * to the constructor in that order. Every has*Annotation method returns false, so Toothpick treats
 * the navigator as unscoped and builds a new one on each request instead of caching it.
 */
package com.zalsavel.feature.payments.operations.presentation;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.autopayments.EditAutopaymentNavigator;
import com.zalsavel.app.credit.CreditRefillNavigator;
import com.zalsavel.app.moneyoperationdetails.MoneyOperationDetailsNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;
import com.zalsavel.app.serviceselection.ServiceSelectionNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class LocalPaymentsOperationsNavigator__Factory implements Factory<LocalPaymentsOperationsNavigator> {

  @SuppressWarnings("unchecked")
  @Override
  public LocalPaymentsOperationsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FragmentActivity activity = targetScope.getInstance(FragmentActivity.class);
    // NavController is requested as a Lazy, so it is looked up only when the navigator first calls
    // get on it; every other dependency is resolved now, during createInstance.
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    EditAutopaymentNavigator editAutopaymentNavigator = targetScope.getInstance(EditAutopaymentNavigator.class);
    PaymentsNavigator paymentsNavigator = targetScope.getInstance(PaymentsNavigator.class);
    TransferCardToCardNavigator transferCardToCardNavigator = targetScope.getInstance(TransferCardToCardNavigator.class);
    CreditRefillNavigator creditRefillNavigator = targetScope.getInstance(CreditRefillNavigator.class);
    MoneyOperationDetailsNavigator moneyOperationDetailsNavigator = targetScope.getInstance(MoneyOperationDetailsNavigator.class);
    ServiceSelectionNavigator serviceSelectionNavigator = targetScope.getInstance(ServiceSelectionNavigator.class);
    return new LocalPaymentsOperationsNavigator(activity, navController, editAutopaymentNavigator, paymentsNavigator, transferCardToCardNavigator, creditRefillNavigator, moneyOperationDetailsNavigator, serviceSelectionNavigator);
  }

  /**
   * Returning the given scope means dependencies come from the caller's scope and, through
   * Toothpick's lookup, its parents, not from a separately annotated scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}

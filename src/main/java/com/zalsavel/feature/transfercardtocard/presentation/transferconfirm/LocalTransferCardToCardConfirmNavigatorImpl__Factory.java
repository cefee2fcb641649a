/*
 * Builds LocalTransferCardToCardConfirmNavigatorImpl for Toothpick from the scope that requests
 * it. MoneyOperationResultNavigator is resolved right away. NavController is wrapped in a Lazy, so
 * it is looked up only when the navigator first uses it. Every annotation flag is false, so the
 * navigator is not cached as a singleton or tied to a scope.
 */
package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm;

import androidx.navigation.NavController;

import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalTransferCardToCardConfirmNavigatorImpl__Factory implements Factory<LocalTransferCardToCardConfirmNavigatorImpl> {
  @Override
  public LocalTransferCardToCardConfirmNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultNavigator moneyOperationResultNavigator = targetScope.getInstance(MoneyOperationResultNavigator.class);
    Lazy lazyNavController = targetScope.getLazy(NavController.class);
    return new LocalTransferCardToCardConfirmNavigatorImpl(moneyOperationResultNavigator, lazyNavController);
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
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

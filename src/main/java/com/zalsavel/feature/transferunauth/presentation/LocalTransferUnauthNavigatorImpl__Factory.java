/*
 * Builds LocalTransferUnauthNavigatorImpl for Toothpick from a lazily resolved NavController, the
 * hosting FragmentActivity and a MoneyOperationResultNavigator, all looked up in the requesting
 * scope.
 */
package com.zalsavel.feature.transferunauth.presentation;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

/**
 * Factory for Toothpick to create LocalTransferUnauthNavigatorImpl instances.
 */
public final class LocalTransferUnauthNavigatorImpl__Factory implements Factory<LocalTransferUnauthNavigatorImpl> {

  @Override
  public LocalTransferUnauthNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy hands back a Lazy wrapper instead of the controller itself. The NavController is
    // resolved on the wrapper's first get() call, so building the navigator does not need that
    // binding to be resolvable yet.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    // The activity and the result navigator, by contrast, are resolved eagerly, right here.
    FragmentActivity fragmentActivity = targetScope.getInstance(FragmentActivity.class);
    MoneyOperationResultNavigator moneyOperationResultNavigator = targetScope.getInstance(MoneyOperationResultNavigator.class);
    return new LocalTransferUnauthNavigatorImpl(lazyNavController, fragmentActivity, moneyOperationResultNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

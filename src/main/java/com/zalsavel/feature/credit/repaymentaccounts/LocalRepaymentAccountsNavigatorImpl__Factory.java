/*
 * Builds a LocalRepaymentAccountsNavigatorImpl for the Toothpick injector from a FragmentActivity,
 * a CardOrderNavigator and a lazily resolved NavController, all taken from the scope it is given.
 * Each call creates a new navigator.
 */
package com.zalsavel.feature.credit.repaymentaccounts;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.zalsavel.app.cardorder.CardOrderNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalRepaymentAccountsNavigatorImpl__Factory implements Factory<LocalRepaymentAccountsNavigatorImpl> {
  @Override
  public LocalRepaymentAccountsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The NavController is passed as a Lazy, so the scope is asked for it only when the navigator
    // calls get on it, not while this constructor runs.
    return new LocalRepaymentAccountsNavigatorImpl(targetScope.getInstance(FragmentActivity.class), targetScope.getInstance(CardOrderNavigator.class), targetScope.getLazy(NavController.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}

/*
 * Toothpick factory that builds a RepaymentAccountsViewModel from four scope lookups: the fragment
 * arguments, a ResourceReader, the local repayment accounts navigator and the interactor. The
 * fragment arguments must already be bound in the scope, since nothing here creates them.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation;

import com.zalsavel.feature.credit.repaymentaccounts.LocalRepaymentAccountsNavigator;
import com.zalsavel.feature.credit.repaymentaccounts.domain.RepaymentAccountsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class RepaymentAccountsViewModel__Factory implements Factory<RepaymentAccountsViewModel> {
  @Override
  public RepaymentAccountsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // RepaymentAccountsFragmentArgs is read from the scope like any other dependency, so a scope
    // built without it fails at this first lookup.
    RepaymentAccountsFragmentArgs args = targetScope.getInstance(RepaymentAccountsFragmentArgs.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    LocalRepaymentAccountsNavigator navigator = targetScope.getInstance(LocalRepaymentAccountsNavigator.class);
    RepaymentAccountsInteractor interactor = targetScope.getInstance(RepaymentAccountsInteractor.class);
    return new RepaymentAccountsViewModel(args, resourceReader, navigator, interactor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}

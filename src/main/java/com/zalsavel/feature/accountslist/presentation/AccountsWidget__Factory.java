/*
 * Toothpick factory that assembles an AccountsWidget from four domain interactors and a local
 * navigator, all looked up in the scope that requests the widget. The widget reports no scope or
 * singleton annotations, so it is built in the requesting scope each time. The interactor
 * factories in turn pull the repository, scheduler and state storage from that same scope.
 */
package com.zalsavel.feature.accountslist.presentation;

import com.zalsavel.feature.accountslist.domain.FetchAccountsInteractor;
import com.zalsavel.feature.accountslist.domain.GetNormalAccountsLiveInteractor;
import com.zalsavel.feature.accountslist.domain.IsAccountsWidgetExpandedInteractor;
import com.zalsavel.feature.accountslist.domain.SaveAccountsWidgetStateInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountsWidget__Factory implements Factory<AccountsWidget> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public AccountsWidget createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below runs against the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call may run another Toothpick factory, so building one widget also builds
    // fresh fetch, live-list, expanded-state and save interactors.
    FetchAccountsInteractor fetchAccountsInteractor = targetScope.getInstance(FetchAccountsInteractor.class);
    GetNormalAccountsLiveInteractor getNormalAccountsLiveInteractor = targetScope.getInstance(GetNormalAccountsLiveInteractor.class);
    IsAccountsWidgetExpandedInteractor isAccountsWidgetExpandedInteractor = targetScope.getInstance(IsAccountsWidgetExpandedInteractor.class);
    SaveAccountsWidgetStateInteractor saveAccountsWidgetStateInteractor = targetScope.getInstance(SaveAccountsWidgetStateInteractor.class);
    // The navigator is requested by its interface type, so the scope needs a binding from
    // LocalAccountsWidgetNavigator to a concrete class.
    LocalAccountsWidgetNavigator localAccountsWidgetNavigator = targetScope.getInstance(LocalAccountsWidgetNavigator.class);
    return new AccountsWidget(fetchAccountsInteractor, getNormalAccountsLiveInteractor, isAccountsWidgetExpandedInteractor, saveAccountsWidgetStateInteractor, localAccountsWidgetNavigator);
  }

  /**
   * Declared after createInstance; order has no effect, and it still returns the given scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

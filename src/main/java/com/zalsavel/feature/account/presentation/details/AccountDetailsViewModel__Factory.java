/*
 * Builds an AccountDetailsViewModel for Toothpick from six dependencies taken from the caller's
 * scope. These are a live-account interactor, the fragment arguments, a local navigator, a
 * last-account interactor, a rename interactor and the feature flags. All six are resolved at
 * once, one after another, and then handed to the constructor in the same order. The false
 * annotation answers leave each view model unscoped, so no instance is kept for reuse.
 */
package com.zalsavel.feature.account.presentation.details;

import com.zalsavel.feature.account.domain.GetAccountLiveInteractor;
import com.zalsavel.feature.account.domain.GetLastAccountInteractor;
import com.zalsavel.feature.account.domain.RenameAccountInteractor;
import com.zalsavel.featuretoggle.Features;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AccountDetailsViewModel__Factory implements Factory<AccountDetailsViewModel> {

  @Override
  public AccountDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The local names params0 to params5 match the constructor's parameter positions. Reordering
    // these lookups without also reordering the constructor call would pass a value into the wrong
    // slot only if two types matched, so the types keep this order checked at compile time.
    GetAccountLiveInteractor params0 = targetScope.getInstance(GetAccountLiveInteractor.class);
    AccountDetailsFragmentArgs params1 = targetScope.getInstance(AccountDetailsFragmentArgs.class);
    LocalAccountDetailsNavigator params2 = targetScope.getInstance(LocalAccountDetailsNavigator.class);
    GetLastAccountInteractor params3 = targetScope.getInstance(GetLastAccountInteractor.class);
    RenameAccountInteractor params4 = targetScope.getInstance(RenameAccountInteractor.class);
    Features params5 = targetScope.getInstance(Features.class);
    return new AccountDetailsViewModel(params0, params1, params2, params3, params4, params5);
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

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Returning rootScope unchanged means each dependency is looked up from the scope that asked
    // for the view model and then its parents.
    return rootScope;
  }
}

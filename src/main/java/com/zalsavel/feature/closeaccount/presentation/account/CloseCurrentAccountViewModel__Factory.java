/*
 * Creates a CloseCurrentAccountViewModel for the Toothpick injector. It resolves seven values from
 * the requesting scope and passes them to the constructor in lookup order: the accounts fetcher,
 * an account id string, the close, destinations and bank-product interactors, the local navigator
 * and a resource reader. All flag methods return false, so no singleton, release or scope
 * annotation applies.
 */
package com.zalsavel.feature.closeaccount.presentation.account;

import com.zalsavel.feature.closeaccount.domain.CloseAccountInteractor;
import com.zalsavel.feature.closeaccount.domain.FetchAccountsInteractor;
import com.zalsavel.feature.closeaccount.domain.GetAccountDestinationsInteractor;
import com.zalsavel.feature.closeaccount.domain.GetBankProductInteractor;
import com.zalsavel.feature.closeaccount.presentation.LocalCloseAccountNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CloseCurrentAccountViewModel__Factory implements Factory<CloseCurrentAccountViewModel> {
  @Override public CloseCurrentAccountViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FetchAccountsInteractor getCloseAccountInteractor = targetScope.getInstance(FetchAccountsInteractor.class);
    // The account id is looked up by the plain String type with no name qualifier, so whatever
    // String binding the scope holds is used as the id.
    String accountId = targetScope.getInstance(String.class);
    CloseAccountInteractor closeAccountInteractor = targetScope.getInstance(CloseAccountInteractor.class);
    GetAccountDestinationsInteractor getAccountDestinationsInteractor = targetScope.getInstance(GetAccountDestinationsInteractor.class);
    GetBankProductInteractor getBankProductInteractor = targetScope.getInstance(GetBankProductInteractor.class);
    LocalCloseAccountNavigator navigator = targetScope.getInstance(LocalCloseAccountNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The argument order must follow the constructor, with accountId second, between the fetch
    // interactor and the close interactor.
    return new CloseCurrentAccountViewModel(getCloseAccountInteractor, accountId, closeAccountInteractor, getAccountDestinationsInteractor, getBankProductInteractor, navigator, resourceReader);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

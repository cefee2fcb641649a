package com.zalsavel.feature.account.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of AccountViewModel: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountViewModel__Factory implements Factory<AccountViewModel> {
  @Override
  public AccountViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.account.domain.GetAccountLiveInteractor param1 = targetScope.getInstance(com.zalsavel.feature.account.domain.GetAccountLiveInteractor.class);
    com.zalsavel.feature.account.presentation.AccountFragmentArgs param2 = targetScope.getInstance(com.zalsavel.feature.account.presentation.AccountFragmentArgs.class);
    com.zalsavel.feature.account.domain.GetLastAccountInteractor param3 = targetScope.getInstance(com.zalsavel.feature.account.domain.GetLastAccountInteractor.class);
    com.zalsavel.feature.account.domain.GetNewAccountInteractor param4 = targetScope.getInstance(com.zalsavel.feature.account.domain.GetNewAccountInteractor.class);
    com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler param5 = targetScope.getInstance(com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler.class);
    com.zalsavel.feature.account.presentation.LocalAccountNavigator param6 = targetScope.getInstance(com.zalsavel.feature.account.presentation.LocalAccountNavigator.class);
    com.zalsavel.featuretoggle.Features param7 = targetScope.getInstance(com.zalsavel.featuretoggle.Features.class);
    com.zalsavel.library.resources.ResourceReader param8 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new AccountViewModel(param1, param2, param3, param4, param5, param6, param7, param8);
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

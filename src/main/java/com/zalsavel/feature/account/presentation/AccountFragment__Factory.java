package com.zalsavel.feature.account.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of AccountFragment: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountFragment__Factory implements Factory<AccountFragment> {
  @Override
  public AccountFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.account.di.AccountScope param1 = targetScope.getInstance(com.zalsavel.feature.account.di.AccountScope.class);
    return new AccountFragment(param1);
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

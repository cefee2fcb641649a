package com.zalsavel.feature.account.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetLastAccountInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLastAccountInteractor__Factory implements Factory<GetLastAccountInteractor> {
  @Override
  public GetLastAccountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.data.repository.AccountsDataRepository param1 = targetScope.getInstance(com.zalsavel.legacy.data.repository.AccountsDataRepository.class);
    return new GetLastAccountInteractor(param1);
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

package com.zalsavel.feature.account.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetNewAccountInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNewAccountInteractor__Factory implements Factory<GetNewAccountInteractor> {
  @Override
  public GetNewAccountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.data.repository.AccountsDataRepository param1 = targetScope.getInstance(com.zalsavel.legacy.data.repository.AccountsDataRepository.class);
    return new GetNewAccountInteractor(param1);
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

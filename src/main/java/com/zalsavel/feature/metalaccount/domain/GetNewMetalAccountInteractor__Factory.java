/*
 * Builds GetNewMetalAccountInteractor for Toothpick, supplying the AccountsDataRepository bound in
 * the scope passed to createInstance. getTargetScope returns that same scope untouched. Each of
 * the five annotation flags is false, so the factory claims no scope, singleton or releasable
 * behaviour for what it creates.
 */
package com.zalsavel.feature.metalaccount.domain;

import com.zalsavel.legacy.data.repository.AccountsDataRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNewMetalAccountInteractor__Factory implements Factory<GetNewMetalAccountInteractor> {
  @Override
  public GetNewMetalAccountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new GetNewMetalAccountInteractor(targetScope.getInstance(AccountsDataRepository.class));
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

/*
 * Builds GetLastMetalAccountInteractor for Toothpick and hands it the AccountsDataRepository found
 * in the requested scope. The lookup runs against whatever getTargetScope returns, which is the
 * argument itself. All five annotation flags return false, so the factory declares no scoping,
 * singleton or releasable behaviour.
 */
package com.zalsavel.feature.metalaccount.domain;

import com.zalsavel.legacy.data.repository.AccountsDataRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLastMetalAccountInteractor__Factory implements Factory<GetLastMetalAccountInteractor> {
  @Override
  public GetLastMetalAccountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new GetLastMetalAccountInteractor(targetScope.getInstance(AccountsDataRepository.class));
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

/*
 * Creates an IsShowStartBannerInteractor for Toothpick and hands it the StartBannerStorage bound
 * in the requesting scope. No scope or singleton flag is set, so every injection yields a separate
 * interactor, while the storage it receives follows that binding's own lifetime.
 */
package com.zalsavel.feature.startbanner.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class IsShowStartBannerInteractor__Factory implements Factory<IsShowStartBannerInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public IsShowStartBannerInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The lookup is by interface type, so the scope or one of its parents must bind
    // StartBannerStorage, or Toothpick fails at this call.
    StartBannerStorage startBannerStorage = currentScope.getInstance(StartBannerStorage.class);
    return new IsShowStartBannerInteractor(startBannerStorage);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}

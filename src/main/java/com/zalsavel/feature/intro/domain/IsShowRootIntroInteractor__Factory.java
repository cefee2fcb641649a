/*
 * Supplies Toothpick with IsShowRootIntroInteractor instances, resolving its single
 * IntroVersionStorage dependency from the requesting scope and passing it to the constructor. All
 * annotation flags are false and getTargetScope returns its argument, so each request builds a new
 * interactor in whichever scope asked for it.
 */
package com.zalsavel.feature.intro.domain;

import toothpick.Factory;
import toothpick.Scope;

// ==================================================================================
// Factory implementation for class com.zalsavel.feature.intro.domain.IsShowRootIntroInteractor
// ==================================================================================
public final class IsShowRootIntroInteractor__Factory implements Factory<IsShowRootIntroInteractor> {
  @Override
  public IsShowRootIntroInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Throws at injection time if Toothpick finds neither a binding nor a factory for
    // IntroVersionStorage from this scope up through its parents.
    IntroVersionStorage introVersionStorage = targetScope.getInstance(IntroVersionStorage.class);
    return new IsShowRootIntroInteractor(introVersionStorage);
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
  public boolean hasProvidesSingletonAnnotation() {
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
}

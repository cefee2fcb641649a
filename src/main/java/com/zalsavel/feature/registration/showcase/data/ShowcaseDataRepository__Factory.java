/*
 * Creates a ShowcaseDataRepository for Toothpick around the ShowcaseApi bound in the requesting
 * scope. The repository gets no scope or singleton marking, because all has-methods return false.
 */
package com.zalsavel.feature.registration.showcase.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of ShowcaseDataRepository, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class ShowcaseDataRepository__Factory implements Factory<com.zalsavel.feature.registration.showcase.data.ShowcaseDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.showcase.data.ShowcaseDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ShowcaseApi is resolved by type, so without a binding for it the lookup fails and no
    // repository is built.
    com.zalsavel.feature.registration.showcase.data.network.ShowcaseApi param1 = targetScope.getInstance(com.zalsavel.feature.registration.showcase.data.network.ShowcaseApi.class);
    return new com.zalsavel.feature.registration.showcase.data.ShowcaseDataRepository(param1);
  }

  /**
   * The caller's scope is used unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Returning false means each createInstance call makes its own repository object.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

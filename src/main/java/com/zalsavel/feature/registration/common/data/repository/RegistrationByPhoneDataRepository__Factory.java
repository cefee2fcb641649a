/*
 * Gives Toothpick a way to make a RegistrationByPhoneDataRepository. It resolves a
 * RegistrationByPhoneApi from the scope passed in and hands it to the constructor. Each call
 * yields a new repository, and every annotation flag reports false.
 */
package com.zalsavel.feature.registration.common.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of RegistrationByPhoneDataRepository, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class RegistrationByPhoneDataRepository__Factory implements Factory<com.zalsavel.feature.registration.common.data.repository.RegistrationByPhoneDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.data.repository.RegistrationByPhoneDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the sole dependency. If the scope cannot supply it, the exception propagates out of
    // createInstance.
    com.zalsavel.feature.registration.byphone.data.RegistrationByPhoneApi param1 = targetScope.getInstance(com.zalsavel.feature.registration.byphone.data.RegistrationByPhoneApi.class);
    return new com.zalsavel.feature.registration.common.data.repository.RegistrationByPhoneDataRepository(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false tells Toothpick the class carries no scope annotation, so the factory does not
   * tie the repository to a particular scope.
   */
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds a RemoteRegistrationStepsFragment by passing it a RemoteRegistrationStepsScope resolved
 * from the requesting scope, with no annotation flags set, so the fragment is created in the
 * caller's scope and not cached.
 */
package com.zalsavel.feature.registration.remote.steps.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoteRegistrationStepsFragment__Factory implements Factory<com.zalsavel.feature.registration.remote.steps.presentation.RemoteRegistrationStepsFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.steps.presentation.RemoteRegistrationStepsFragment createInstance(
      Scope scope) {
    // The local is named registrationRemoteScope but holds a RemoteRegistrationStepsScope; when
    // that type is built by RemoteRegistrationStepsScope__Factory, it wraps this same scope.
    com.zalsavel.feature.registration.remote.steps.di.RemoteRegistrationStepsScope registrationRemoteScope = (com.zalsavel.feature.registration.remote.steps.di.RemoteRegistrationStepsScope) getTargetScope(scope).getInstance(com.zalsavel.feature.registration.remote.steps.di.RemoteRegistrationStepsScope.class);
    return new com.zalsavel.feature.registration.remote.steps.presentation.RemoteRegistrationStepsFragment(registrationRemoteScope
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}

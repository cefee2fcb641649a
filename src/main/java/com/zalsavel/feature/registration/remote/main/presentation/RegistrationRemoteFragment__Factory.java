/*
 * Builds a RegistrationRemoteFragment by constructor injection, handing it a
 * RegistrationRemoteScope resolved from the requesting scope. No annotation flags are set, so each
 * createInstance call builds a fresh fragment in the caller's scope without Toothpick caching it.
 */
package com.zalsavel.feature.registration.remote.main.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationRemoteFragment__Factory implements Factory<com.zalsavel.feature.registration.remote.main.presentation.RegistrationRemoteFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.main.presentation.RegistrationRemoteFragment createInstance(
      Scope scope) {
    // When Toothpick resolves this type through RegistrationRemoteScope__Factory, the wrapper
    // holds the same scope the fragment is being created in.
    com.zalsavel.feature.registration.remote.main.di.RegistrationRemoteScope registrationRemoteScope = (com.zalsavel.feature.registration.remote.main.di.RegistrationRemoteScope) getTargetScope(scope).getInstance(com.zalsavel.feature.registration.remote.main.di.RegistrationRemoteScope.class);
    return new com.zalsavel.feature.registration.remote.main.presentation.RegistrationRemoteFragment(registrationRemoteScope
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

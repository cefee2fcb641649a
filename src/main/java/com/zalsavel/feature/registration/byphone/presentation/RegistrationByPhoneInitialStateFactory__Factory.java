/*
 * Provides RegistrationByPhoneInitialStateFactory to Toothpick by looking up a ResourceReader in
 * the scope handed to createInstance and passing it to the constructor. The remaining methods
 * return that same scope and false for every scope, singleton and releasable flag.
 */
package com.zalsavel.feature.registration.byphone.presentation;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationByPhoneInitialStateFactory__Factory implements Factory<RegistrationByPhoneInitialStateFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public RegistrationByPhoneInitialStateFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A new factory instance is built on each request, and only the ResourceReader lookup depends
    // on the scope's bindings.
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new RegistrationByPhoneInitialStateFactory(resourceReader);
  }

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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds RegistrationByPhoneFragment through constructor injection: createInstance resolves a
 * RegistrationByPhoneScope from the given scope and passes it to the fragment. Because
 * getTargetScope returns its argument and every flag is false, the fragment is tied to no
 * particular scope.
 */
package com.zalsavel.feature.registration.byphone.presentation;

import com.zalsavel.feature.registration.byphone.di.RegistrationByPhoneScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationByPhoneFragment__Factory implements Factory<RegistrationByPhoneFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public RegistrationByPhoneFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Without an explicit binding, RegistrationByPhoneScope__Factory builds this object from a
    // Scope found through the same lookup.
    RegistrationByPhoneScope registrationByPhoneScope = targetScope.getInstance(RegistrationByPhoneScope.class);
    return new RegistrationByPhoneFragment(registrationByPhoneScope);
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

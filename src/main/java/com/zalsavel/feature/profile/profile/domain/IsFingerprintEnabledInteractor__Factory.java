/*
 * Creates IsFingerprintEnabledInteractor objects for Toothpick, handing each one the
 * FingerprintFeature found in the given scope; each createInstance call returns a new object.
 */
package com.zalsavel.feature.profile.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class IsFingerprintEnabledInteractor__Factory implements Factory<IsFingerprintEnabledInteractor> {
  @Override
  public IsFingerprintEnabledInteractor createInstance(Scope scope) {
    // DeactivateFingerprintInteractor's factory requests this same FingerprintFeature type, so
    // both interactors rely on whatever binding the scope supplies; a missing binding throws here.
    com.zalsavel.feature.api.fingerprint.FingerprintFeature fingerprintFeature = (com.zalsavel.feature.api.fingerprint.FingerprintFeature) getTargetScope(scope).getInstance(com.zalsavel.feature.api.fingerprint.FingerprintFeature.class)
        ;
    return new IsFingerprintEnabledInteractor(fingerprintFeature);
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

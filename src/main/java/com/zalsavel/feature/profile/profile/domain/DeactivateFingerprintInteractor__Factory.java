/*
 * Creates DeactivateFingerprintInteractor objects for Toothpick by fetching a FingerprintFeature
 * from the given scope and passing it to the constructor; every createInstance call returns a
 * fresh object.
 */
package com.zalsavel.feature.profile.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class DeactivateFingerprintInteractor__Factory implements Factory<DeactivateFingerprintInteractor> {
  @Override
  public DeactivateFingerprintInteractor createInstance(Scope scope) {
    // The cast assumes the FingerprintFeature binding yields that type; a missing or mismatched
    // binding throws here before the interactor exists.
    com.zalsavel.feature.api.fingerprint.FingerprintFeature fingerprintFeature = (com.zalsavel.feature.api.fingerprint.FingerprintFeature) getTargetScope(scope).getInstance(com.zalsavel.feature.api.fingerprint.FingerprintFeature.class)
        ;
    return new DeactivateFingerprintInteractor(fingerprintFeature);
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
    // Every flag is false, so Toothpick sees no scope, singleton or releasable rule for this
    // class.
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

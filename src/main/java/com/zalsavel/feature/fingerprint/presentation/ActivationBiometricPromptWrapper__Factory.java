/*
 * Builds an ActivationBiometricPromptWrapper around the FingerprintStorage bound in the requesting
 * scope. Every flag is false, so a new wrapper is made on each request.
 */
package com.zalsavel.feature.fingerprint.presentation;

import com.zalsavel.feature.fingerprint.data.FingerprintStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ActivationBiometricPromptWrapper__Factory implements Factory<ActivationBiometricPromptWrapper> {
  @Override
  public ActivationBiometricPromptWrapper createInstance(Scope scope) {
    // The lookup asks for the FingerprintStorage interface, so the wrapper receives whatever
    // implementation the scope maps to it, not necessarily FingerprintStorageImpl.
    FingerprintStorage fingerprintStorage = getTargetScope(scope).getInstance(FingerprintStorage.class);
    return new ActivationBiometricPromptWrapper(fingerprintStorage);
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

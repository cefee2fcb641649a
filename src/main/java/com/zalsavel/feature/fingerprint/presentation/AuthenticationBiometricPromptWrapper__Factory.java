/*
 * Builds an AuthenticationBiometricPromptWrapper around the FingerprintStorage resolved from the
 * requesting scope. It is wired the same way as the activation wrapper, and every flag is false.
 */
package com.zalsavel.feature.fingerprint.presentation;

import com.zalsavel.feature.fingerprint.data.FingerprintStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticationBiometricPromptWrapper__Factory implements Factory<AuthenticationBiometricPromptWrapper> {
  @Override
  public AuthenticationBiometricPromptWrapper createInstance(Scope scope) {
    // This resolves the interface rather than a concrete class, so the binding in the scope
    // decides which storage object the wrapper reads and writes.
    FingerprintStorage fingerprintStorage = getTargetScope(scope).getInstance(FingerprintStorage.class);
    return new AuthenticationBiometricPromptWrapper(fingerprintStorage);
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

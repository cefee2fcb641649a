/*
 * Creates an EnableFingerprintFragment with an EnableFingerprintScope resolved from the requesting
 * scope. The flags are all false and the target scope is the one passed in.
 */
package com.zalsavel.feature.fingerprint.presentation.enablefingerprint;

import com.zalsavel.feature.fingerprint.di.EnableFingerprintScope;

import toothpick.Factory;
import toothpick.Scope;

public final class EnableFingerprintFragment__Factory implements Factory<EnableFingerprintFragment> {
  @Override
  public EnableFingerprintFragment createInstance(Scope scope) {
    // If nothing binds EnableFingerprintScope to a cached instance, its own factory runs here and
    // builds a new one for this fragment.
    EnableFingerprintScope enableFingerprintScope = getTargetScope(scope).getInstance(EnableFingerprintScope.class);
    return new EnableFingerprintFragment(enableFingerprintScope);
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

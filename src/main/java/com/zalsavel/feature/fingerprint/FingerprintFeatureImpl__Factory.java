/*
 * Builds a FingerprintFeatureImpl for Toothpick from a FingerprintScope and a Context, both
 * resolved from the scope that asks for it. getTargetScope hands back that same scope, and every
 * annotation flag is false, so the object is built there and not cached by this factory.
 */
package com.zalsavel.feature.fingerprint;

import android.content.Context;

import com.zalsavel.feature.fingerprint.di.FingerprintScope;

import toothpick.Factory;
import toothpick.Scope;

public final class FingerprintFeatureImpl__Factory implements Factory<FingerprintFeatureImpl> {
  @Override
  public FingerprintFeatureImpl createInstance(Scope scope) {
    // Both lookups use this one scope, so a binding held by a parent scope serves either
    // dependency.
    Scope targetScope = getTargetScope(scope);
    FingerprintScope fingerprintScope = targetScope.getInstance(FingerprintScope.class);
    Context context = targetScope.getInstance(Context.class);
    return new FingerprintFeatureImpl(fingerprintScope, context);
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

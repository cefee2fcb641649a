/*
 * Tells Toothpick how to build an OtpFragment by pulling its single OtpScope dependency from the
 * scope that requests the fragment. No annotation flag is set, so the fragment is unscoped.
 */
package com.zalsavel.feature.otp.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpFragment__Factory implements Factory<com.zalsavel.feature.otp.presentation.OtpFragment> {

  @Override
  public com.zalsavel.feature.otp.presentation.OtpFragment createInstance(Scope scope) {
    // Resolved eagerly, so OtpScope must be obtainable from this scope or a parent before the
    // fragment can be built.
    com.zalsavel.feature.otp.di.OtpScope param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.otp.di.OtpScope.class);
    return new com.zalsavel.feature.otp.presentation.OtpFragment(param1);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

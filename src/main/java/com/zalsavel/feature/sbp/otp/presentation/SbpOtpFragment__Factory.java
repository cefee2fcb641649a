/*
 * Gives Toothpick a way to create SbpOtpFragment through its constructor, passing an SbpOtpScope
 * resolved from the injecting scope. No scope or singleton annotation is reported, and
 * getTargetScope returns its argument, so the SbpOtpScope lookup runs in whichever scope creates
 * the fragment.
 */
package com.zalsavel.feature.sbp.otp.presentation;

import com.zalsavel.feature.sbp.otp.di.SbpOtpScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpOtpFragment__Factory implements Factory<SbpOtpFragment> {
  @Override
  public SbpOtpFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SbpOtpScope sbpOtpScope = targetScope.getInstance(com.zalsavel.feature.sbp.otp.di.SbpOtpScope.class);
    SbpOtpFragment sbpOtpFragment = new SbpOtpFragment(sbpOtpScope);
    return sbpOtpFragment;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

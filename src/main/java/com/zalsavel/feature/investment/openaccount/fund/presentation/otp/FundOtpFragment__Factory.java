/*
 * Builds a FundOtpFragment for Toothpick by fetching a FundOtpScope from the supplied scope and
 * passing it to the constructor.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.otp;

import com.zalsavel.feature.investment.openaccount.fund.di.FundOtpScope;

import toothpick.Factory;
import toothpick.Scope;

public final class FundOtpFragment__Factory implements Factory<FundOtpFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public FundOtpFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FundOtpScope fundOtpScope = targetScope.getInstance(FundOtpScope.class);
    return new FundOtpFragment(fundOtpScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, resolution stays in the caller's scope. Because every flag is
    // false, Toothpick treats the fragment as unscoped and keeps no shared instance.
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

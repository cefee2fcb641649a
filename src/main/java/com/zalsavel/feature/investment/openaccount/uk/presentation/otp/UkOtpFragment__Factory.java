/*
 * Builds a UkOtpFragment for Toothpick. It looks up a UkOtpScope in the scope it is given and
 * passes that object to the fragment's constructor. All five flags report no scope, singleton or
 * releasable marking, so the fragment is created in the caller's scope and no shared copy is kept.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.otp;

import com.zalsavel.feature.investment.openaccount.uk.di.UkOtpScope;

import toothpick.Factory;
import toothpick.Scope;

public final class UkOtpFragment__Factory implements Factory<UkOtpFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public UkOtpFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkOtpScope ukOtpScope0 = (UkOtpScope) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.di.UkOtpScope.class);
    return new UkOtpFragment(ukOtpScope0
    );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

/*
 * Creates a BrokerOtpFragment for Toothpick. It looks up a BrokerOtpScope in the scope it is given
 * and passes that object to the fragment's constructor. The flag methods then report that the
 * fragment has no scope, singleton or releasable markers.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.otp;

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerOtpScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerOtpFragment__Factory implements Factory<com.zalsavel.feature.investment.openaccount.broker.presentation.otp.BrokerOtpFragment> {
  public BrokerOtpFragment createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which returns the requesting scope, so the
    // BrokerOtpScope binding must be reachable from there.
    BrokerOtpScope instance = getTargetScope(scope).getInstance(BrokerOtpScope.class);
    return new com.zalsavel.feature.investment.openaccount.broker.presentation.otp.BrokerOtpFragment(instance);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so Toothpick treats the fragment as unscoped and does not cache it.
   */
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }
}

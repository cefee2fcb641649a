/*
 * Builds a CloseAccountOtpFragment for Toothpick by resolving its BrokerOtpScope from the scope it
 * is handed and passing it to the constructor.
 */
package com.zalsavel.feature.closeaccount.presentation.otp;

import com.zalsavel.feature.closeaccount.di.BrokerOtpScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CloseAccountOtpFragment__Factory implements Factory<CloseAccountOtpFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public CloseAccountOtpFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so BrokerOtpScope is looked up in whatever
    // scope the caller supplies, or in that scope's parents.
    Scope $$scope = getTargetScope(scope);
    BrokerOtpScope brokerOtpScope = $$scope.getInstance(BrokerOtpScope.class);
    return new CloseAccountOtpFragment(brokerOtpScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All five flags return false, so no scope or singleton rule applies, and each createInstance
    // call constructs a new fragment.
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}

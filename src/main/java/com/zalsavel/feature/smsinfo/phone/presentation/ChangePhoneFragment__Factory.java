/*
 * Builds a ChangePhoneFragment for Toothpick and passes it the ChangePhoneScope resolved from the
 * requesting scope; the all-false flags leave it unscoped and not a singleton.
 */
package com.zalsavel.feature.smsinfo.phone.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePhoneFragment__Factory implements Factory<com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneFragment> {

  @Override
  public com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Named scope0 so it does not clash with the scope parameter of createInstance; the value is a
    // ChangePhoneScope object, not a Toothpick Scope, so the two must not be swapped.
    com.zalsavel.feature.smsinfo.phone.di.ChangePhoneScope scope0 = (com.zalsavel.feature.smsinfo.phone.di.ChangePhoneScope) targetScope.getInstance(com.zalsavel.feature.smsinfo.phone.di.ChangePhoneScope.class);
    return new com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneFragment(scope0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

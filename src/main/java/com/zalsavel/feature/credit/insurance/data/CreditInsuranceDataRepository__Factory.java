/*
 * Toothpick factory that builds a CreditInsuranceDataRepository on top of a
 * ClosedCreditInsurancePreferencesStorage resolved from the given scope. With every flag false and
 * the target scope left unchanged, each call constructs a fresh repository.
 */
package com.zalsavel.feature.credit.insurance.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditInsuranceDataRepository__Factory implements Factory<CreditInsuranceDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public CreditInsuranceDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Without an explicit binding, Toothpick can create the storage through its own factory, which
    // in turn needs the "user_preferences" SharedPreferences.
    ClosedCreditInsurancePreferencesStorage storage = targetScope.getInstance(com.zalsavel.feature.credit.insurance.data.ClosedCreditInsurancePreferencesStorage.class);
    return new CreditInsuranceDataRepository(storage);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

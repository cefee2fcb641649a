/*
 * A Toothpick factory that builds SalaryCardOfferPreferenceStorage from a SharedPreferences
 * instance resolved by name. It reports no singleton, releasable or scope annotations.
 */
package com.zalsavel.feature.card.salary.offers.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SalaryCardOfferPreferenceStorage__Factory implements Factory<SalaryCardOfferPreferenceStorage> {
  @Override
  public SalaryCardOfferPreferenceStorage createInstance(Scope scope) {
    // The lookup uses the "user_preferences" qualifier, so only a SharedPreferences bound under
    // exactly that name matches; an unnamed binding is not used.
    return new SalaryCardOfferPreferenceStorage(getTargetScope(scope).getInstance(SharedPreferences.class, "user_preferences"));
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

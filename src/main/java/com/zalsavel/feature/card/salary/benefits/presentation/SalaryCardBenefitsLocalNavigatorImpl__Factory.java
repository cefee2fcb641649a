/*
 * Builds SalaryCardBenefitsLocalNavigatorImpl for Toothpick with a Lazy<NavController> in place of
 * a resolved NavController. Lookups stay in the requesting scope, and no scope, singleton or
 * releasable annotation is reported.
 */
package com.zalsavel.feature.card.salary.benefits.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SalaryCardBenefitsLocalNavigatorImpl__Factory implements Factory<SalaryCardBenefitsLocalNavigatorImpl> {
  @Override
  public SalaryCardBenefitsLocalNavigatorImpl createInstance(Scope scope) {
    // getLazy defers resolving NavController until the navigator first calls get(), so a
    // NavController binding only has to exist by then, not when this factory runs.
    Lazy<NavController> navControllerLazy = getTargetScope(scope).getLazy(NavController.class);

    return new SalaryCardBenefitsLocalNavigatorImpl(navControllerLazy);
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
  public boolean hasSingletonAnnotation() {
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

/*
 * Creates InsuranceFeatureImpl for Toothpick injection by resolving an InsuranceWidgetScope from
 * the given scope and passing it to the constructor. A new object is built on each call.
 */
package com.zalsavel.feature.insurance;

import com.zalsavel.feature.insurance.widget.di.InsuranceWidgetScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceFeatureImpl__Factory implements Factory<com.zalsavel.feature.insurance.InsuranceFeatureImpl> {
  @Override
  public InsuranceFeatureImpl createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The target scope is the scope passed in, so the InsuranceWidgetScope must be resolvable from
    // it.
    InsuranceWidgetScope insuranceWidgetScope = targetScope.getInstance(InsuranceWidgetScope.class);
    InsuranceFeatureImpl insuranceFeatureImpl = new InsuranceFeatureImpl(insuranceWidgetScope);
    return insuranceFeatureImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags report no scope, singleton or releasable annotation for the created class.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

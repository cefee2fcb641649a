/*
 * Creates an InsuranceInformScope for Toothpick from the Scope resolved in the requesting scope.
 * Since every annotation query answers false, instances are neither cached as singletons nor
 * attached to a particular scope.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceInformScope__Factory implements Factory<InsuranceInformScope> {
  @Override
  public InsuranceInformScope createInstance(Scope scope) {
    // The lookup runs on the scope passed in, because getTargetScope returns it without change.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    InsuranceInformScope target = new InsuranceInformScope(targetScope);
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Creates a PartialRepaymentScope for Toothpick around the Scope resolved from the requesting
 * scope. All annotation flags are false, so the injector keeps no singleton of it and ties it to
 * no particular scope.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PartialRepaymentScope__Factory implements Factory<PartialRepaymentScope> {
  @Override
  public PartialRepaymentScope createInstance(Scope scope) {
    // The Scope comes from the scope that asked for this instance, because getTargetScope passes
    // that scope straight through.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    PartialRepaymentScope target = new PartialRepaymentScope(targetScope);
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

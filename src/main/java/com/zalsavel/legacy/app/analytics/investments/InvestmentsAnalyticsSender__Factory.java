/*
 * Builds InvestmentsAnalyticsSender for Toothpick by calling its no-argument constructor, without
 * looking anything up in the scope. Every flag returns false, so Toothpick sees no singleton,
 * releasable or scope annotation on the class.
 */
package com.zalsavel.legacy.app.analytics.investments;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class InvestmentsAnalyticsSender__Factory implements Factory<InvestmentsAnalyticsSender> {
  @Override
  public InvestmentsAnalyticsSender createInstance(Scope scope) {
    return new InvestmentsAnalyticsSender();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passes through unchanged, since the constructor takes no dependencies to resolve
    // from it.
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

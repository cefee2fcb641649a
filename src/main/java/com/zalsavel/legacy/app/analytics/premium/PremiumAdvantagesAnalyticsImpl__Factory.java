/*
 * Creates PremiumAdvantagesAnalyticsImpl for Toothpick through its no-argument constructor,
 * reading nothing from the scope. Every annotation flag returns false, so Toothpick is told the
 * class has no singleton, releasable or scope annotation.
 */
package com.zalsavel.legacy.app.analytics.premium;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class PremiumAdvantagesAnalyticsImpl__Factory implements Factory<PremiumAdvantagesAnalyticsImpl> {
  @Override
  public PremiumAdvantagesAnalyticsImpl createInstance(Scope scope) {
    return new PremiumAdvantagesAnalyticsImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The incoming scope is returned as is, since createInstance needs nothing resolved from any
    // scope.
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

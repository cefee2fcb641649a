/*
 * Supplies a CashbackFromPartnersAnalyticsHandlerImpl backed by the Analytics instance resolved
 * from the requesting scope. Since no flag is set, each request gets a new handler rather than a
 * shared one.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class CashbackFromPartnersAnalyticsHandlerImpl__Factory implements Factory<CashbackFromPartnersAnalyticsHandlerImpl> {
  @Override
  public CashbackFromPartnersAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whether this Analytics object is shared depends on how Analytics is bound, not on this
    // factory.
    Analytics p0 = targetScope.getInstance(Analytics.class);
    return new CashbackFromPartnersAnalyticsHandlerImpl(p0
    );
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

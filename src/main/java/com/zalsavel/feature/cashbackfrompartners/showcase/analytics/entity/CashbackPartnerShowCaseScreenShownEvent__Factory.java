/*
 * Builds a CashbackPartnerShowCaseScreenShownEvent from two List values taken from the requesting
 * scope and passed in lookup order. All flags are false, so each call makes a new event.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.analytics.entity;

import java.util.List;

import toothpick.Factory;
import toothpick.Scope;

public final class CashbackPartnerShowCaseScreenShownEvent__Factory implements Factory<CashbackPartnerShowCaseScreenShownEvent> {
  @Override
  public CashbackPartnerShowCaseScreenShownEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    List p0 = targetScope.getInstance(List.class);
    // Both lookups use the same unnamed raw List key, so p0 and p1 come from a single binding.
    List p1 = targetScope.getInstance(List.class);
    return new CashbackPartnerShowCaseScreenShownEvent(p0
    , p1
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

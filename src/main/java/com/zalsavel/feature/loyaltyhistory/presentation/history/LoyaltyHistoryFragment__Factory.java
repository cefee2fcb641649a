/*
 * Creates a LoyaltyHistoryFragment through Toothpick by resolving LoyaltyHistoryScope from the
 * requested scope and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history;

import com.zalsavel.feature.loyaltyhistory.di.LoyaltyHistoryScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltyHistoryFragment__Factory implements Factory<LoyaltyHistoryFragment> {
  @Override
  public LoyaltyHistoryFragment createInstance(Scope scope) {
    // getTargetScope returns the incoming scope unchanged, so LoyaltyHistoryScope must be
    // resolvable from the scope the request came from.
    com.zalsavel.feature.loyaltyhistory.di.LoyaltyHistoryScope loyaltyHistoryScope = (com.zalsavel.feature.loyaltyhistory.di.LoyaltyHistoryScope)getTargetScope(scope).getInstance(com.zalsavel.feature.loyaltyhistory.di.LoyaltyHistoryScope.class);
    return new LoyaltyHistoryFragment(loyaltyHistoryScope);
  }

  /**
   * All five annotation flags return false, so Toothpick treats the fragment as neither scoped,
   * singleton nor releasable.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

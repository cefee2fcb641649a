/*
 * Creates an OfferVirtualResultFragment via Toothpick, injecting the OfferVirtualResultScope
 * object found in the caller's scope. The factory neither redirects the scope nor declares
 * singleton or releasable behaviour, and each createInstance call constructs a new fragment.
 */
package com.zalsavel.feature.offers.result;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualResultFragment__Factory implements Factory<OfferVirtualResultFragment> {
  @Override
  public OfferVirtualResultFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fetched with getInstance, so the OfferVirtualResultScope is resolved before the fragment
    // constructor runs.
    com.zalsavel.feature.offers.result.di.OfferVirtualResultScope virtualResultScope = (com.zalsavel.feature.offers.result.di.OfferVirtualResultScope)targetScope.getInstance(com.zalsavel.feature.offers.result.di.OfferVirtualResultScope.class);
    return new OfferVirtualResultFragment(virtualResultScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}

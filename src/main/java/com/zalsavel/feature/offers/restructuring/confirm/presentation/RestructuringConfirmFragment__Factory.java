/*
 * Creates a RestructuringConfirmFragment by passing it the RestructuringConfirmScope resolved from
 * the requesting scope. Every flag method returns false, so Toothpick gets no caching or scope
 * flags here.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.zalsavel.feature.offers.restructuring.confirm.presentation.RestructuringConfirmFragment}. */
@SuppressWarnings("unchecked")
public final class RestructuringConfirmFragment__Factory implements Factory<RestructuringConfirmFragment> {
  @Override
  public RestructuringConfirmFragment createInstance(Scope scope) {
    // getTargetScope hands back the given scope, so the RestructuringConfirmScope comes from
    // whichever scope requested the fragment.
    return new RestructuringConfirmFragment(getTargetScope(scope).getInstance(com.zalsavel.feature.offers.restructuring.confirm.di.RestructuringConfirmScope.class));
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

  @Override
  public boolean hasSingletonAnnotation() {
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
}

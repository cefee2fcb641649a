/*
 * Builds a RestructuringResultFragment whose only dependency is a lazy NavController from the
 * requesting scope. The false flags leave the fragment unscoped and uncached.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.zalsavel.feature.offers.restructuring.confirm.presentation.RestructuringResultFragment}. */
@SuppressWarnings("unchecked")
public final class RestructuringResultFragment__Factory implements Factory<RestructuringResultFragment> {
  @Override
  public RestructuringResultFragment createInstance(Scope scope) {
    // Taking a Lazy rather than the controller itself lets the fragment be created before a
    // NavController can be resolved. The lookup happens on the first get call.
    return new RestructuringResultFragment(getTargetScope(scope).getLazy(androidx.navigation.NavController.class));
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

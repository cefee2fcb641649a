/*
 * Creates RubblesOfferDetailsScope instances for Toothpick, with the Scope resolved from the
 * requesting scope as the only constructor argument. All five annotation flags return false, so
 * instances are unscoped.
 */
package com.zalsavel.feature.rubbles.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RubblesOfferDetailsScope__Factory implements Factory<RubblesOfferDetailsScope> {
  @Override
  public RubblesOfferDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns the given scope unchanged, so the injected Scope is looked up in the
    // scope making the request.
    return new RubblesOfferDetailsScope(
        (Scope) targetScope.getInstance(Scope.class)
    );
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
  public boolean hasScopeAnnotation() {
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
}

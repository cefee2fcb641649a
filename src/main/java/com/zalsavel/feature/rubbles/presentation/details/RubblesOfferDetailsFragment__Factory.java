/*
 * Creates RubblesOfferDetailsFragment for Toothpick through constructor injection. It resolves a
 * RubblesOfferDetailsScope from the given scope and passes it to the fragment's constructor. Each
 * call yields a new fragment, and every annotation flag is false.
 */
package com.zalsavel.feature.rubbles.presentation.details;

import com.zalsavel.feature.rubbles.di.RubblesOfferDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RubblesOfferDetailsFragment__Factory implements Factory<RubblesOfferDetailsFragment> {
  @Override
  public RubblesOfferDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment gets this object only at construction, so it has to be created through a scope
    // that can supply RubblesOfferDetailsScope.
    RubblesOfferDetailsScope rubblesOfferDetailsScope = targetScope.getInstance(RubblesOfferDetailsScope.class);
    return new RubblesOfferDetailsFragment(rubblesOfferDetailsScope);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}

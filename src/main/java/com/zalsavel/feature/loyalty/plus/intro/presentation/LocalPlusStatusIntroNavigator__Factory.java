/*
 * Supplies LocalPlusStatusIntroNavigator to Toothpick by wrapping the CardOrderNavigator found in
 * the requesting scope. Every annotation flag is false, so nothing is cached, and each request
 * wraps the card order navigator in a new instance.
 */
package com.zalsavel.feature.loyalty.plus.intro.presentation;

import com.zalsavel.app.cardorder.CardOrderNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalPlusStatusIntroNavigator__Factory implements Factory<LocalPlusStatusIntroNavigator> {
  @Override
  public LocalPlusStatusIntroNavigator createInstance(Scope scope) {
    // This is the only dependency, so no local scope variable is needed. A scope without a
    // CardOrderNavigator cannot produce this navigator.
    CardOrderNavigator cardOrderNavigator = getTargetScope(scope).getInstance(CardOrderNavigator.class);
    return new LocalPlusStatusIntroNavigator(cardOrderNavigator);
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

/*
 * A Toothpick factory that builds a CardLimitsExitScope by asking the given scope for its Scope
 * binding and passing the result to the constructor. All of its annotation flags are false, and it
 * stores nothing between calls.
 */
package com.zalsavel.feature.cardlimits.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * A Factory for injecting instances of CardLimitsExitScope
 */
public final class CardLimitsExitScope__Factory implements Factory<com.zalsavel.feature.cardlimits.di.CardLimitsExitScope> {
  @Override
  public com.zalsavel.feature.cardlimits.di.CardLimitsExitScope createInstance(Scope scope) {
    // The Scope is looked up in the same scope that getTargetScope returns, which is the one
    // passed in.
    Scope injectedScope = (Scope) getTargetScope(scope).getInstance(Scope.class);
    CardLimitsExitScope cardLimitsExitScope = new com.zalsavel.feature.cardlimits.di.CardLimitsExitScope(injectedScope);
    return cardLimitsExitScope;
  }

  /**
   * Each annotation query reports false because the class declares none of these annotations.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * No scope annotation exists, so the incoming scope is used unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

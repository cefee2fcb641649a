/*
 * A Toothpick factory that builds a CardLimitsScope from the Scope resolved in the scope it is
 * given. Every annotation query returns false, so no scope, singleton or releasable handling is
 * declared, and the factory holds no state.
 */
package com.zalsavel.feature.cardlimits.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * A Factory for injecting instances of CardLimitsScope
 */
public final class CardLimitsScope__Factory implements Factory<com.zalsavel.feature.cardlimits.di.CardLimitsScope> {
  @Override
  public com.zalsavel.feature.cardlimits.di.CardLimitsScope createInstance(Scope scope) {
    // The lookup uses the scope returned by getTargetScope, which is the caller's scope.
    Scope injectedScope = (Scope) getTargetScope(scope).getInstance(Scope.class);
    CardLimitsScope cardLimitsScope = new com.zalsavel.feature.cardlimits.di.CardLimitsScope(injectedScope);
    return cardLimitsScope;
  }

  /**
   * These flags mirror the class's annotations, and it has none.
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
   * With no scope annotation, the factory resolves in the scope it was called with.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

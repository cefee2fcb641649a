/*
 * Builds an OnlineCallFragment for Toothpick, passing its constructor the CallScope found in the
 * scope the request comes from.
 */
package com.zalsavel.feature.call.presentation;

import com.zalsavel.feature.call.di.CallScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OnlineCallFragment__Factory implements Factory<OnlineCallFragment> {
  @Override public OnlineCallFragment createInstance(Scope scope) {
    // The CallScope is fetched before the fragment exists, so it must be resolvable from this
    // scope at the moment the fragment is created, not later in its lifecycle.
    CallScope callScope = getTargetScope(scope).getInstance(CallScope.class);
    return new OnlineCallFragment(callScope);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

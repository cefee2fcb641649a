/*
 * Builds a CallScope for Toothpick from the Scope instance bound in the scope the request comes
 * from. Every annotation query returns false, so the result is not kept as a singleton or scoped
 * instance.
 */
package com.zalsavel.feature.call.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CallScope__Factory implements Factory<CallScope> {
  @Override public CallScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new CallScope(parentScope);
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

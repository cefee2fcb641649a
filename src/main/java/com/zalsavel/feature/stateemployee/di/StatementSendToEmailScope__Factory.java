/*
 * Toothpick factory producing a StatementSendToEmailScope in the requesting scope. Its flag
 * methods all return false, so it declares no singleton, scope or releasable marking.
 */
package com.zalsavel.feature.stateemployee.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class StatementSendToEmailScope__Factory implements Factory<StatementSendToEmailScope> {
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public StatementSendToEmailScope createInstance(Scope scope) {
    // Since getTargetScope returns its argument, the Scope binding is read from the calling scope
    // and becomes the constructor's only argument.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new StatementSendToEmailScope(parentScope);
  }
}

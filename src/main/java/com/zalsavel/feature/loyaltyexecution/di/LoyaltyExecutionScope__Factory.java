/*
 * Tells Toothpick how to build a LoyaltyExecutionScope. getTargetScope returns the scope it is
 * given and every annotation flag is false, so the object belongs to whichever scope asks for it.
 * createInstance fetches the Scope binding from that scope, passes it to the constructor and makes
 * a new object on every call.
 */
package com.zalsavel.feature.loyaltyexecution.di;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyExecutionScope__Factory implements Factory<LoyaltyExecutionScope> {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public LoyaltyExecutionScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScopeInstance = targetScope.getInstance(Scope.class);
    return new LoyaltyExecutionScope(parentScopeInstance);
  }
}

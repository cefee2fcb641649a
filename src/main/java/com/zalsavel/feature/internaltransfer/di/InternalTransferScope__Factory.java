/*
 * Wraps a Toothpick scope in a new InternalTransferScope. createInstance uses the scope it
 * receives as the target, asks it for a Scope instance and hands that to the constructor. All
 * flags are false, so each request builds a new wrapper.
 */
package com.zalsavel.feature.internaltransfer.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferScope__Factory implements Factory<InternalTransferScope> {
  @SuppressWarnings("unchecked")
  @Override
  public InternalTransferScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A Toothpick scope binds Scope.class to itself unless that binding is overridden, so
    // parentScope is normally the scope this factory was invoked on.
    Scope parentScope = targetScope.getInstance(toothpick.Scope.class);
    InternalTransferScope internalTransferScope = new InternalTransferScope(parentScope);
    return internalTransferScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Creates an AttachedCardDetailsScope for the toothpick injector. It resolves Scope.class from the
 * scope it is called with and passes the result as the constructor argument. getTargetScope
 * returns the given scope unchanged, and all five annotation flags return false.
 */
package com.zalsavel.feature.attached.card.details.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachedCardDetailsScope__Factory implements Factory<AttachedCardDetailsScope> {
  @Override
  public AttachedCardDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new AttachedCardDetailsScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

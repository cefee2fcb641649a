/*
 * Creates an AttachedCardInfoScope by fetching the Scope instance from the requesting scope and
 * handing it in as the parent. Every annotation flag is false, so Toothpick builds a new object on
 * each request instead of caching one.
 */
package com.zalsavel.feature.attached.card.info.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachedCardInfoScope__Factory implements Factory<AttachedCardInfoScope> {

  @Override
  public AttachedCardInfoScope createInstance(Scope scope) {
    // No other scope is chosen; the lookup uses the scope Toothpick passed in.
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new AttachedCardInfoScope(parentScope);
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
  public boolean hasSingletonAnnotation() {
    return false;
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
}

/*
 * Builds an AttachCardFeatureScope for Toothpick: it reads the Scope instance from the requesting
 * scope and passes it to the constructor as the parent. All annotation flags return false, so no
 * instance is kept and createInstance runs on each request.
 */
package com.zalsavel.feature.attached.card.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachCardFeatureScope__Factory implements Factory<AttachCardFeatureScope> {

  @Override
  public AttachCardFeatureScope createInstance(Scope scope) {
    // The target is the requesting scope itself, so the Scope lookup below resolves from there.
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new AttachCardFeatureScope(parentScope);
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

/*
 * Creates a SuccessScope for Toothpick by looking up the Scope instance bound in the requesting
 * scope and passing it to the constructor. All five annotation queries return false, so no scope,
 * singleton or releasable handling is applied to what it builds.
 */
package com.zalsavel.feature.myfamily.member.success.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "SpellCheckingInspection"})
public final class SuccessScope__Factory implements Factory<SuccessScope> {
  @Override
  public SuccessScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new SuccessScope(parentScope);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope targetScope) {
    return targetScope;
  }
}

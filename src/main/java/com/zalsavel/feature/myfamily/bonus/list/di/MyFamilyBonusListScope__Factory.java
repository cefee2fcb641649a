/*
 * Produces a MyFamilyBonusListScope constructed with the Scope that Toothpick binds within the
 * requesting scope, namely that scope itself. With no scope, singleton or releasable flags set,
 * each request yields a separate object.
 */
package com.zalsavel.feature.myfamily.bonus.list.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyBonusListScope__Factory implements Factory<MyFamilyBonusListScope> {
  @Override
  public MyFamilyBonusListScope createInstance(Scope scope) {
  Scope targetScope = getTargetScope(scope);
  // Comes from the caller's scope because getTargetScope passes it through.
  Scope parentScope = targetScope.getInstance(Scope.class);
    return new MyFamilyBonusListScope(parentScope);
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
}

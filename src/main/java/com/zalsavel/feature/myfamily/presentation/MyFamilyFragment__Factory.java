/*
 * Creates a MyFamilyFragment for Toothpick, passing it the MyFamilyScope resolved from the
 * requesting scope. Every annotation flag returns false, so no scope, singleton or releasable
 * handling applies.
 */
package com.zalsavel.feature.myfamily.presentation;

import com.zalsavel.feature.myfamily.di.MyFamilyScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "SpellCheckingInspection"})
public final class MyFamilyFragment__Factory implements Factory<MyFamilyFragment> {
  @Override
  public MyFamilyFragment createInstance(Scope scope) {
    // The MyFamilyScope has to be available in the scope passed in, as getTargetScope hands that
    // same scope back.
    MyFamilyScope parentScope = getTargetScope(scope).getInstance(MyFamilyScope.class);
    return new MyFamilyFragment(parentScope);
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

/*
 * Supplies MyFamilyBonusListFragment objects to Toothpick, passing each a MyFamilyBonusListScope
 * looked up in the scope that requests the fragment. Every flag returns false, so fragments are
 * neither cached nor released by Toothpick and each call builds a new one.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation;

import com.zalsavel.feature.myfamily.bonus.list.di.MyFamilyBonusListScope;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyBonusListFragment__Factory implements Factory<MyFamilyBonusListFragment> {
  @Override
  public MyFamilyBonusListFragment createInstance(Scope scope) {
  Scope targetScope = getTargetScope(scope);
  // Resolved before construction, so a failed lookup means no fragment is created.
  MyFamilyBonusListScope myFamilyBonusListScope = targetScope.getInstance(MyFamilyBonusListScope.class);
    return new MyFamilyBonusListFragment(myFamilyBonusListScope);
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

/*
 * Creates a MyFamilySendBonusFragment for Toothpick by taking a MyFamilySendBonusScope from the
 * scope passed in and handing it to the constructor. Every annotation flag is false, so no
 * instance is cached.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation;

import com.zalsavel.feature.myfamily.bonus.sendbonus.di.MyFamilySendBonusScope;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilySendBonusFragment__Factory implements Factory<MyFamilySendBonusFragment> {
  @Override
  public MyFamilySendBonusFragment createInstance(Scope scope) {
    // getInstance resolves at once, so a missing MyFamilySendBonusScope binding fails when the
    // fragment is created.
    MyFamilySendBonusScope sendBonusScope = getTargetScope(scope).getInstance(MyFamilySendBonusScope.class);
    return new MyFamilySendBonusFragment(sendBonusScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

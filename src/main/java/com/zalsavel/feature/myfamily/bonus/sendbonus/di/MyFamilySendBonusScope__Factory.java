/*
 * Creates a MyFamilySendBonusScope for Toothpick by passing it a Scope object resolved from the
 * scope handed to createInstance. A fresh instance is made on every call.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilySendBonusScope__Factory implements Factory<MyFamilySendBonusScope> {
  @Override
  public MyFamilySendBonusScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Asks the scope for a Scope binding rather than passing parentScope itself. Which scope
    // object comes back depends on what Toothpick has bound for Scope.class here.
    Scope injectedScope = parentScope.getInstance(Scope.class);
    return new MyFamilySendBonusScope(injectedScope);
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
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}

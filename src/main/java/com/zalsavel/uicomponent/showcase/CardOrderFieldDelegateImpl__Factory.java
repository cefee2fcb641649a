/*
 * Supplies a CardOrderFieldDelegateImpl to Toothpick through its no-argument constructor, building
 * a new object on each createInstance call. It keeps the scope it is given as the target scope,
 * and every annotation query answers false, so it declares no scope, singleton or releasable
 * binding.
 */
package com.zalsavel.uicomponent.showcase;

import toothpick.Factory;
import toothpick.Scope;

public final class CardOrderFieldDelegateImpl__Factory implements Factory<CardOrderFieldDelegateImpl> {
  @Override
  public CardOrderFieldDelegateImpl createInstance(Scope scope) {
    return new CardOrderFieldDelegateImpl();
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
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

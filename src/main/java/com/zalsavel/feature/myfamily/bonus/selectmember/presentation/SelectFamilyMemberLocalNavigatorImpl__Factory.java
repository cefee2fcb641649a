/*
 * Creates a SelectFamilyMemberLocalNavigatorImpl for Toothpick from the scope passed in. A new one
 * is made on each call, since no annotation flag is set and getTargetScope returns its argument
 * unchanged.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class SelectFamilyMemberLocalNavigatorImpl__Factory implements Factory<SelectFamilyMemberLocalNavigatorImpl> {
  @Override
  public SelectFamilyMemberLocalNavigatorImpl createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // A Lazy is requested instead of the NavController itself, so the controller is looked up only
    // when the navigator first calls get on it. This means the NavController binding need not
    // exist yet while the navigator is being built.
    Lazy<NavController> navControllerLazy = parentScope.getLazy(NavController.class);
    return new SelectFamilyMemberLocalNavigatorImpl(navControllerLazy);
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

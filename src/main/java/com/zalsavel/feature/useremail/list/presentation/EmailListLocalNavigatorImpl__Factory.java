/*
 * Creates an EmailListLocalNavigatorImpl that receives a Lazy NavController instead of a resolved
 * one. All annotation flags return false, so a new navigator is made per request.
 */
package com.zalsavel.feature.useremail.list.presentation;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class EmailListLocalNavigatorImpl__Factory implements Factory<EmailListLocalNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public EmailListLocalNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The NavController is looked up only when the navigator first calls get(), so it may be bound
    // after the navigator is created but must exist by that first use.
    Lazy<androidx.navigation.NavController> navControllerLazy = targetScope.getLazy(androidx.navigation.NavController.class);
    return new EmailListLocalNavigatorImpl(navControllerLazy);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The deferred lookup will use this same scope.
    return scope;
  }
}

/*
 * Creates EmailListScope objects, giving each one the Toothpick scope it was requested from. All
 * annotation flags return false, so every request wraps the scope in a new object.
 */
package com.zalsavel.feature.useremail.list.di;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailListScope__Factory implements Factory<com.zalsavel.feature.useremail.list.di.EmailListScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.useremail.list.di.EmailListScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope.class in each scope to that scope itself, so this yields the scope the
    // lookup is made in.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.useremail.list.di.EmailListScope(parentScope);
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
    // The wrapped scope is therefore the caller's scope as given.
    return scope;
  }
}

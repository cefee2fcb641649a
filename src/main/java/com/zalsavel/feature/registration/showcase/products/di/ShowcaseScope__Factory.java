/*
 * Creates a ShowcaseScope by asking the scope it is built in for its Scope binding and passing
 * that object to the constructor.
 */
package com.zalsavel.feature.registration.showcase.products.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ShowcaseScope__Factory implements Factory<ShowcaseScope> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public ShowcaseScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup goes through getTargetScope, which leaves the caller's scope as it is. No
    // annotation flag is set, so this factory requests no caching of the result.
    Scope parentScope = (Scope) targetScope.getInstance(Scope.class);
     return new ShowcaseScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

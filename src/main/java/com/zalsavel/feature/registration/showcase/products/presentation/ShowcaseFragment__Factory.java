/*
 * Creates a ShowcaseFragment through Toothpick, passing it the ShowcaseScope resolved from the
 * calling scope.
 */
package com.zalsavel.feature.registration.showcase.products.presentation;

import com.zalsavel.feature.registration.showcase.products.di.ShowcaseScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ShowcaseFragment__Factory implements Factory<ShowcaseFragment> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public ShowcaseFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives a ShowcaseScope object rather than a plain Scope, so ShowcaseScope
    // must be resolvable from this scope. Otherwise getInstance throws and no fragment is created.
    ShowcaseScope showcaseScope = (ShowcaseScope) targetScope.getInstance(ShowcaseScope.class);
     return new ShowcaseFragment(showcaseScope);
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

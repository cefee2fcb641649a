/*
 * Creates an OpenAccumulationFragment for Toothpick, passing it the OpenAccumulationScope instance
 * taken from the scope the request comes from.
 */
package com.zalsavel.feature.openaccumulation.presentation.open;

import com.zalsavel.feature.openaccumulation.di.OpenAccumulationScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenAccumulationFragment__Factory implements Factory<OpenAccumulationFragment> {
  @Override public OpenAccumulationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is resolved right away, so the scope must already supply an OpenAccumulationScope when
    // the fragment is created.
    OpenAccumulationScope openAccumulationScope = targetScope.getInstance(OpenAccumulationScope.class);
    return new OpenAccumulationFragment(openAccumulationScope);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    // Every flag is false: the fragment is tied to no scope, is not a singleton, and each request
    // builds a new one.
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

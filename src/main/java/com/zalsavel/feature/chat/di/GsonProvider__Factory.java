/*
 * Creates a GsonProvider for Toothpick with its no-argument constructor. No annotation applies and
 * no instance is cached, so each request builds a new provider.
 */
package com.zalsavel.feature.chat.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GsonProvider__Factory implements Factory<GsonProvider> {
  /**
   * With no constructor arguments, nothing is read from the scope.
   */
  @Override public GsonProvider createInstance(Scope scope) {
    return new GsonProvider();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

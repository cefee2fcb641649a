/*
 * Lets the Toothpick injector create AtmsAndOfficesMapScope. It passes a Scope, obtained from the
 * same scope the request arrived on, into the constructor.
 */
package com.zalsavel.feature.atmsandoffices.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AtmsAndOfficesMapScope__Factory implements Factory<AtmsAndOfficesMapScope> {
  @Override
  public AtmsAndOfficesMapScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new AtmsAndOfficesMapScope(
        targetScope.getInstance(Scope.class)
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags from here on return false. The injector attaches no scope, singleton or
   * releasable handling to the object.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Toothpick factory that builds a DefaultStopwatch with its no-argument constructor and takes
 * nothing from the scope.
 */
package com.zalsavel.library.timer;

import toothpick.Factory;
import toothpick.Scope;

// Factory for 'DefaultStopwatch'.
public final class DefaultStopwatch__Factory implements Factory<DefaultStopwatch> {

  @Override public DefaultStopwatch createInstance(Scope scope) {
    
    DefaultStopwatch defaultStopwatch = new DefaultStopwatch();
    return defaultStopwatch;
  }

  /**
   * Returns the requesting scope unchanged, so the instance is built where it was asked for.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag here is false, so Toothpick treats the stopwatch as unscoped and builds
   * a new one for each request.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}

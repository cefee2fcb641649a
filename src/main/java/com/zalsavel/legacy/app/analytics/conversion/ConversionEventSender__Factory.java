/*
 * Lets Toothpick create ConversionEventSender through its no-argument constructor; the scope
 * passed in is never read. All five annotation flags return false, so the class is reported as
 * having no singleton, releasable or scope annotation.
 */
package com.zalsavel.legacy.app.analytics.conversion;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class ConversionEventSender__Factory implements Factory<ConversionEventSender> {
  @Override
  public ConversionEventSender createInstance(Scope scope) {
    // Each call builds a new object, and the factory itself holds no state.
    return new ConversionEventSender();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

/*
 * Creates a GibAntiFraudProvider with its no-argument constructor and reads nothing from the scope
 * it is given; each call yields a new object, and all five annotation flags report false.
 */
package com.zalsavel.app.di.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class GibAntiFraudProvider__Factory implements Factory<GibAntiFraudProvider> {
  @Override
  public GibAntiFraudProvider createInstance(Scope scope) {
    // The scope parameter goes unused here because the constructor takes no dependencies.
    return new GibAntiFraudProvider(
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

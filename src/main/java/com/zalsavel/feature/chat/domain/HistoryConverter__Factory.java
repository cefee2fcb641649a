/*
 * Creates a HistoryConverter for Toothpick with its no-argument constructor.
 */
package com.zalsavel.feature.chat.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryConverter__Factory implements Factory<HistoryConverter> {
  @Override
  public HistoryConverter createInstance(Scope scope) {
    // No dependencies are looked up, so the scope argument goes unused and each call returns a new
    // converter.
    return new HistoryConverter();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

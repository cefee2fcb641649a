/*
 * Creates TemplatesAnalyticsSender objects for Toothpick; the class needs no dependencies, so the
 * scope is never consulted in createInstance.
 */
package com.zalsavel.feature.templates.list.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class TemplatesAnalyticsSender__Factory implements Factory<TemplatesAnalyticsSender> {
  @Override
  public TemplatesAnalyticsSender createInstance(Scope scope) {
    // Because every annotation flag is false, each request returns a fresh sender rather than a
    // cached one.
    return new TemplatesAnalyticsSender();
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

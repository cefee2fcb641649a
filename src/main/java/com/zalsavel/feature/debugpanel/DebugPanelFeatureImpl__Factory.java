/*
 * Builds DebugPanelFeatureImpl for Toothpick with its no-argument constructor, so it reads nothing
 * from the scope, and every flag method answers false.
 */
package com.zalsavel.feature.debugpanel;

import toothpick.Factory;
import toothpick.Scope;

public final class DebugPanelFeatureImpl__Factory implements Factory<DebugPanelFeatureImpl> {
  @Override
  public DebugPanelFeatureImpl createInstance(Scope scope) {
    return new DebugPanelFeatureImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The incoming scope is returned unchanged, so no fixed scope is declared and the object
    // belongs to whichever scope requested it.
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

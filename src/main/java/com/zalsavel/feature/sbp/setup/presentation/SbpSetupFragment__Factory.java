/*
 * Constructs SbpSetupFragment with an SbpSetupScope resolved from the requesting scope. Unless a
 * binding replaces it, that object comes from SbpSetupScope__Factory, so building the fragment
 * also builds a new scope object.
 */
package com.zalsavel.feature.sbp.setup.presentation;

import com.zalsavel.feature.sbp.setup.di.SbpSetupScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpSetupFragment__Factory implements Factory<SbpSetupFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public SbpSetupFragment createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    SbpSetupScope sbpSetupScope = toothpickRegistryScope.getInstance(SbpSetupScope.class);
    // The scope object arrives through the constructor, so the fragment holds it as soon as it
    // exists.
    return new SbpSetupFragment(sbpSetupScope);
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
}

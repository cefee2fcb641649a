/*
 * Builds an AttachedCardDetailsFragment for the Toothpick injector: createInstance looks up the
 * fragment's one dependency in the scope it is given and passes it to the constructor.
 * getTargetScope returns that scope unchanged, and every annotation flag is false, so the factory
 * asks for no scoping, singleton caching or release handling.
 */
package com.zalsavel.feature.attached.card.details.presentation;

import com.zalsavel.feature.attached.card.details.di.AttachedCardDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachedCardDetailsFragment__Factory implements Factory<AttachedCardDetailsFragment> {
  @Override
  public AttachedCardDetailsFragment createInstance(Scope toothpickScope) {
    Scope targetScope = getTargetScope(toothpickScope);
    AttachedCardDetailsScope f1 = targetScope.getInstance(AttachedCardDetailsScope.class);
    return new AttachedCardDetailsFragment(f1);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Creates a SaveCreditsWidgetStateInteractor for Toothpick from one CreditsWidgetStateStorage
 * looked up in the target scope, the same storage type the widget-expanded reader takes. All
 * annotation flags return false, so the interactor is neither a singleton nor bound to a scope.
 */
package com.zalsavel.feature.credits.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveCreditsWidgetStateInteractor__Factory implements Factory<SaveCreditsWidgetStateInteractor> {
  @Override
  public SaveCreditsWidgetStateInteractor createInstance(Scope scope) {
    Scope scope_fromGetScope = getTargetScope(scope);
    CreditsWidgetStateStorage storage = (CreditsWidgetStateStorage) scope_fromGetScope.getInstance(CreditsWidgetStateStorage.class);
    return new SaveCreditsWidgetStateInteractor(storage);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The storage is looked up in the scope passed in, unchanged.
    return scope;
  }
}

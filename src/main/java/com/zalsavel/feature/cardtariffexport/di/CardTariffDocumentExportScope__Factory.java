/*
 * Wraps the Toothpick scope given to createInstance in a CardTariffDocumentExportScope, which the
 * export fragment's factory then requests.
 */
package com.zalsavel.feature.cardtariffexport.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardTariffDocumentExportScope__Factory implements Factory<CardTariffDocumentExportScope> {

  @Override
  public CardTariffDocumentExportScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
      // Toothpick binds Scope in every scope to that scope itself, and getTargetScope returns its
      // argument unchanged, so this is the very scope passed to createInstance rather than a new
      // child.
      Scope cardTariffDocumentExportScope = targetScope.getInstance(Scope.class);

    return new CardTariffDocumentExportScope(cardTariffDocumentExportScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}

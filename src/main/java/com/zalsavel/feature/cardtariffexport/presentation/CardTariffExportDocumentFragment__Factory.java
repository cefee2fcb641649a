/*
 * Produces the export document fragment by giving it a CardTariffDocumentExportScope looked up
 * from the current scope; that wrapper's factory wraps the scope it is resolved in.
 */
package com.zalsavel.feature.cardtariffexport.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardTariffExportDocumentFragment__Factory implements Factory<CardTariffExportDocumentFragment> {

  @Override
  public CardTariffExportDocumentFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unless the scope binds the wrapper otherwise, this runs its factory against targetScope, and
    // since getTargetScope returns the scope unchanged, the fragment ends up holding the scope it
    // was created in.
    com.zalsavel.feature.cardtariffexport.di.CardTariffDocumentExportScope cardTariffDocumentExportScope = targetScope.getInstance(com.zalsavel.feature.cardtariffexport.di.CardTariffDocumentExportScope.class);
    return new CardTariffExportDocumentFragment(cardTariffDocumentExportScope);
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

/*
 * Assembles the export screen's view model from the fragment arguments and the two export
 * interactors, all resolved from the given scope. Unless bound otherwise, each interactor comes
 * from its own factory, which in turn pulls a thread scheduler and the export repository, so
 * creating the view model resolves that whole chain.
 */
package com.zalsavel.feature.cardtariffexport.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardTariffExportDocumentViewModel__Factory implements Factory<CardTariffExportDocumentViewModel> {

  @Override
  public CardTariffExportDocumentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in constructor-parameter order: arguments, then the download interactor, then
    // the clear interactor; a failure in an earlier lookup stops the later ones from running.
    com.zalsavel.feature.cardtariffexport.presentation.CardTariffExportDocumentFragmentArgs cardTariffExportDocumentFragmentArgs = targetScope.getInstance(com.zalsavel.feature.cardtariffexport.presentation.CardTariffExportDocumentFragmentArgs.class);
    com.zalsavel.feature.cardtariffexport.domain.export.DownloadDocumentInteractor downloadDocumentInteractor = targetScope.getInstance(com.zalsavel.feature.cardtariffexport.domain.export.DownloadDocumentInteractor.class);
    com.zalsavel.feature.cardtariffexport.domain.export.ClearDownloadedDocumentsInteractor clearDownloadedDocumentsInteractor = targetScope.getInstance(com.zalsavel.feature.cardtariffexport.domain.export.ClearDownloadedDocumentsInteractor.class);
    return new CardTariffExportDocumentViewModel(cardTariffExportDocumentFragmentArgs, downloadDocumentInteractor, clearDownloadedDocumentsInteractor);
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

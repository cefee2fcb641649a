/*
 * Supplies ClearDownloadedDocumentsInteractor instances by resolving a ThreadScheduler and then an
 * ExportDocumentRepository from the scope given to createInstance. Which repository implementation
 * arrives depends only on the bindings in that scope.
 */
package com.zalsavel.feature.cardtariffexport.domain.export;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ClearDownloadedDocumentsInteractor__Factory implements Factory<ClearDownloadedDocumentsInteractor> {

  @Override
  public ClearDownloadedDocumentsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The repository is requested by its domain type rather than a data-layer class, so whatever
    // the scope binds to that type is what the interactor receives.
    com.zalsavel.feature.cardtariffexport.domain.ExportDocumentRepository exportDocumentRepository = targetScope.getInstance(com.zalsavel.feature.cardtariffexport.domain.ExportDocumentRepository.class);
    return new ClearDownloadedDocumentsInteractor(threadScheduler, exportDocumentRepository);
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

  /**
   * False means the container keeps no single shared interactor; another one is built whenever
   * this factory is asked again.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

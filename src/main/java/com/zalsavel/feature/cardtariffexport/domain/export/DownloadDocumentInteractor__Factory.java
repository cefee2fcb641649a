/*
 * Creates DownloadDocumentInteractor instances from the same two dependencies, in the same order,
 * as the clear-documents interactor factory: a ThreadScheduler, then the scope's
 * ExportDocumentRepository binding. Both interactors are then handed to the export view model.
 */
package com.zalsavel.feature.cardtariffexport.domain.export;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class DownloadDocumentInteractor__Factory implements Factory<DownloadDocumentInteractor> {

  @Override
  public DownloadDocumentInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups finish before the constructor runs, so a failed lookup stops creation before
    // any interactor object exists.
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.cardtariffexport.domain.ExportDocumentRepository exportDocumentRepository = targetScope.getInstance(com.zalsavel.feature.cardtariffexport.domain.ExportDocumentRepository.class);
    return new DownloadDocumentInteractor(threadScheduler, exportDocumentRepository);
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

  /**
   * With no scope annotation, Toothpick may build this interactor in whichever scope it is
   * requested from instead of a fixed one.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

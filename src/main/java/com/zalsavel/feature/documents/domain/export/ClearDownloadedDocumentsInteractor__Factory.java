/*
 * Produces a ClearDownloadedDocumentsInteractor by pulling a thread scheduler and the export
 * document repository from the requesting scope and passing them to its constructor. Every flag
 * method is false, so Toothpick builds a new interactor for each request rather than caching one.
 */
package com.zalsavel.feature.documents.domain.export;

import com.zalsavel.feature.documents.domain.ExportDocumentRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ClearDownloadedDocumentsInteractor__Factory implements Factory<ClearDownloadedDocumentsInteractor> {
  @Override
  public ClearDownloadedDocumentsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler param0 = targetScope.getInstance(ThreadScheduler.class);
    ExportDocumentRepository param1 = targetScope.getInstance(ExportDocumentRepository.class);
    return new ClearDownloadedDocumentsInteractor(param0, param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The instance is made in the same scope that was asked, since no scope annotation redirects
    // it.
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

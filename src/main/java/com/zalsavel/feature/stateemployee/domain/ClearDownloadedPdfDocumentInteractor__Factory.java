/*
 * Toothpick factory for ClearDownloadedPdfDocumentInteractor. createInstance takes a
 * ThreadScheduler and an ExportPdfDocumentRepository from the calling scope and passes them to the
 * constructor in that order. Each flag method returns false, so no singleton, scope or release
 * handling is declared.
 */
package com.zalsavel.feature.stateemployee.domain;

import com.zalsavel.feature.stateemployee.data.ExportPdfDocumentRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class ClearDownloadedPdfDocumentInteractor__Factory implements Factory<ClearDownloadedPdfDocumentInteractor> {
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public ClearDownloadedPdfDocumentInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope it was given, so both dependencies are looked up in the
    // scope createInstance was called with. If either lookup throws, the interactor is never
    // built.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    ExportPdfDocumentRepository exportPdfDocumentRepository = targetScope.getInstance(ExportPdfDocumentRepository.class);
    return new ClearDownloadedPdfDocumentInteractor(threadScheduler, exportPdfDocumentRepository);
  }
}

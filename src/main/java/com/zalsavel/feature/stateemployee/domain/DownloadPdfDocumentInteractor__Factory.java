/*
 * Toothpick factory for DownloadPdfDocumentInteractor. It pulls a ThreadScheduler and then an
 * ExportPdfDocumentRepository from the calling scope and passes them to the constructor in that
 * order. Every flag method returns false, so it declares no singleton, scope or releasable
 * behaviour.
 */
package com.zalsavel.feature.stateemployee.domain;

import com.zalsavel.feature.stateemployee.data.ExportPdfDocumentRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class DownloadPdfDocumentInteractor__Factory implements Factory<DownloadPdfDocumentInteractor> {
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

  @Override public DownloadPdfDocumentInteractor createInstance(Scope scope) {
    // The target scope is the argument itself, so both dependencies must be resolvable from the
    // scope this call came from. A lookup that throws stops the call before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    ExportPdfDocumentRepository exportPdfDocumentRepository = targetScope.getInstance(ExportPdfDocumentRepository.class);
    return new DownloadPdfDocumentInteractor(threadScheduler, exportPdfDocumentRepository);
  }
}

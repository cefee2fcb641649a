/*
 * Builds a DownloadDocumentInteractor for Toothpick. It resolves a ContractPdfViewerRepository and
 * a ThreadScheduler from the scope it is given and passes them to the constructor in that order.
 * Every annotation query returns false and getTargetScope returns its argument, so no scope,
 * singleton or releasable behaviour is declared for the class.
 */
package com.zalsavel.feature.contract.pdf.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class DownloadDocumentInteractor__Factory implements Factory<DownloadDocumentInteractor> {
  @Override
  public DownloadDocumentInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ContractPdfViewerRepository param0 = scope.getInstance(ContractPdfViewerRepository.class);
    ThreadScheduler param1 = scope.getInstance(ThreadScheduler.class);
    return new DownloadDocumentInteractor(param0, param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds a ContractPdfViewerViewModel for Toothpick. It resolves a DownloadDocumentInteractor, the
 * fragment arguments and a LocalContractPdfViewerNavigator from the caller's scope, which
 * getTargetScope returns unchanged. Every annotation query answers false.
 */
package com.zalsavel.feature.contract.pdf.presentation;

import com.zalsavel.feature.contract.pdf.domain.DownloadDocumentInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractPdfViewerViewModel__Factory implements Factory<ContractPdfViewerViewModel> {
  @Override
  public ContractPdfViewerViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    DownloadDocumentInteractor param0 = scope.getInstance(DownloadDocumentInteractor.class);
    // The fragment arguments are looked up in the scope like a service, so the view model sees
    // whatever instance that scope yields for ContractPdfViewerFragmentArgs.
    ContractPdfViewerFragmentArgs param1 = scope.getInstance(ContractPdfViewerFragmentArgs.class);
    LocalContractPdfViewerNavigator param2 = scope.getInstance(LocalContractPdfViewerNavigator.class);
    return new ContractPdfViewerViewModel(param0, param1, param2);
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

/*
 * Builds a ContractPdfViewerDataRepository for Toothpick by resolving its API client and a File
 * from the requesting scope. The factory reports no singleton, releasable or scope annotation, so
 * it resolves in the scope it is given.
 */
package com.zalsavel.feature.contract.pdf.data;

import com.zalsavel.feature.contract.pdf.data.network.ContractPdfViewerApi;

import java.io.File;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ContractPdfViewerDataRepository__Factory implements Factory<ContractPdfViewerDataRepository> {
  @Override
  public ContractPdfViewerDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContractPdfViewerApi contractPdfViewerApi = targetScope.getInstance(ContractPdfViewerApi.class);
    // The File is looked up under the name "FILES_DIR", so only a binding with that name satisfies
    // it.
    File file = targetScope.getInstance(File.class, "FILES_DIR");
    return new ContractPdfViewerDataRepository(contractPdfViewerApi, file);
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Without a scope annotation the requesting scope is used unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

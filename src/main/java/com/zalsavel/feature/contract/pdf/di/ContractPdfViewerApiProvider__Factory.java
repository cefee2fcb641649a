/*
 * Builds a ContractPdfViewerApiProvider for Toothpick by resolving an ApiFactory from the
 * requesting scope and passing it to the constructor. Because every annotation flag is false,
 * nothing here ties the provider to a particular scope.
 */
package com.zalsavel.feature.contract.pdf.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ContractPdfViewerApiProvider__Factory implements Factory<ContractPdfViewerApiProvider> {
  @Override
  public ContractPdfViewerApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new ContractPdfViewerApiProvider(apiFactory);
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
   * Returns the requesting scope unchanged, so the ApiFactory lookup happens there.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Builds a ContractPdfViewerScope for Toothpick, handing it the Scope instance resolved from the
 * requesting scope. With every annotation flag false, the requesting scope is used as is.
 */
package com.zalsavel.feature.contract.pdf.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ContractPdfViewerScope__Factory implements Factory<ContractPdfViewerScope> {
  @Override
  public ContractPdfViewerScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving Scope.class asks the scope for its own Scope binding instead of an application
    // type.
    Scope injectedScope = targetScope.getInstance(Scope.class);
    return new ContractPdfViewerScope(injectedScope);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Builds a ContractPdfViewerFragment for Toothpick from a GlobalBuildConfig and a
 * ContractPdfViewerScope, both resolved from the same scope. All five annotation queries return
 * false, so the factory declares no scope, singleton or releasable behaviour.
 */
package com.zalsavel.feature.contract.pdf.presentation;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.contract.pdf.di.ContractPdfViewerScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractPdfViewerFragment__Factory implements Factory<ContractPdfViewerFragment> {
  @Override
  public ContractPdfViewerFragment createInstance(Scope scope) {
    // getTargetScope hands back its argument unchanged, so both dependencies come from the
    // caller's scope.
    scope = getTargetScope(scope);
    GlobalBuildConfig param0 = scope.getInstance(GlobalBuildConfig.class);
    ContractPdfViewerScope param1 = scope.getInstance(ContractPdfViewerScope.class);
    return new ContractPdfViewerFragment(param0, param1);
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

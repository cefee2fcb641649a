/*
 * Creates ContractListScope objects for the Toothpick injector, passing the Scope resolved from
 * the requesting scope; with every flag false, nothing is kept between requests.
 */
package com.zalsavel.feature.contract.list.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractListScope__Factory implements Factory<ContractListScope> {

  @Override
  public ContractListScope createInstance(Scope scope) {
    // Toothpick binds Scope.class to the scope being asked, so the wrapper receives whichever
    // scope this factory was called with.
    ContractListScope contractListScope = new ContractListScope(
        getTargetScope(scope).getInstance(Scope.class)        );
    return contractListScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}

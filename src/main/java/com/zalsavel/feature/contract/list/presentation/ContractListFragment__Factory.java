/*
 * Creates ContractListFragment objects for the Toothpick injector, passing a ContractListScope
 * resolved from the requesting scope into the fragment's constructor.
 */
package com.zalsavel.feature.contract.list.presentation;

import com.zalsavel.feature.contract.list.di.ContractListScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractListFragment__Factory implements Factory<ContractListFragment> {

  @Override
  public ContractListFragment createInstance(Scope scope) {
    // The scope wrapper comes from the same scope the fragment is requested from, since
    // getTargetScope returns its argument unchanged.
    ContractListFragment contractListFragment = new ContractListFragment(
        getTargetScope(scope).getInstance(ContractListScope.class)        );
    return contractListFragment;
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

  /**
   * With every flag false, each request produces a separate fragment instance and the scope keeps
   * no reference to it.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Builds an InvoicesFeatureImpl for Toothpick by resolving its InvoicesRepository from the
 * requesting scope and passing it to the constructor. Every annotation flag reports false, so
 * Toothpick keeps no cached copy and builds a new object for each request that reaches this
 * factory.
 */
package com.zalsavel.feature.invoices;

import com.zalsavel.feature.invoices.common.domain.InvoicesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class InvoicesFeatureImpl__Factory implements Factory<InvoicesFeatureImpl> {
  @Override
  public InvoicesFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InvoicesRepository invoicesRepository = targetScope.getInstance(InvoicesRepository.class);
    return new InvoicesFeatureImpl(invoicesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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

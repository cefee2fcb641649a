/*
 * Provides OpenUkInteractor to Toothpick with a single dependency, UkProductRepository, taken from
 * the target scope and passed to the constructor; all annotation queries return false.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkInteractor__Factory implements Factory<OpenUkInteractor> {
  @Override
  public OpenUkInteractor createInstance(Scope scope) {
    // Because getTargetScope returns its argument, the repository is resolved in the requesting
    // scope.
    Scope targetScope = this.getTargetScope(scope);
    UkProductRepository productRepository = targetScope.getInstance(UkProductRepository.class);
    return new OpenUkInteractor(productRepository);
  }

  /**
   * With no singleton flag, the factory asks for no shared instance.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

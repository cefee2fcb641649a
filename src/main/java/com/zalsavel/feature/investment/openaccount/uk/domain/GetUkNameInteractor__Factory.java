/*
 * Provides GetUkNameInteractor to Toothpick, needing only UkProductRepository, which it fetches
 * from the target scope and passes to the constructor; every annotation query returns false.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkNameInteractor__Factory implements Factory<GetUkNameInteractor> {
  @Override
  public GetUkNameInteractor createInstance(Scope scope) {
    // The target scope equals the requesting scope, as getTargetScope returns its argument.
    Scope targetScope = this.getTargetScope(scope);
    UkProductRepository productRepository = targetScope.getInstance(UkProductRepository.class);
    return new GetUkNameInteractor(productRepository);
  }

  /**
   * A false singleton flag means the factory asks for no single shared instance.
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

/*
 * Builds a UkStrategyViewModel from two values resolved in the caller's Toothpick scope: the
 * strategy screen args and GetUkStrategyByIdInteractor. The args are fetched first and the
 * interactor second, matching the constructor. All flags are false, so each request builds a new
 * view model.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy;

import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkStrategyByIdInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class UkStrategyViewModel__Factory implements Factory<UkStrategyViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public UkStrategyViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The args are looked up in the scope like any other dependency. Whatever
    // UkStrategyFragmentArgs the requesting scope or a parent provides reaches the view model
    // unchanged.
    UkStrategyFragmentArgs ukStrategyFragmentArgs0 = (UkStrategyFragmentArgs) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.presentation.strategy.UkStrategyFragmentArgs.class);
    GetUkStrategyByIdInteractor getUkStrategyByIdInteractor1 = (GetUkStrategyByIdInteractor) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.domain.GetUkStrategyByIdInteractor.class);
    return new UkStrategyViewModel(ukStrategyFragmentArgs0
    , getUkStrategyByIdInteractor1
    );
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

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      
  }
}

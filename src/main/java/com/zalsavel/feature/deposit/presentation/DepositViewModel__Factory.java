/*
 * Creates a DepositViewModel for Toothpick by looking up six dependencies in the requesting scope:
 * the fragment arguments, feature toggles, a local navigator, a transactions pagination handler,
 * the fetch interactor and the deposit repository. They are passed positionally to the
 * constructor. No singleton, scope or releasable annotation is reported, and lookups stay in the
 * given scope.
 */
package com.zalsavel.feature.deposit.presentation;

import com.zalsavel.feature.deposit.domain.DepositRepository;
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor;
import com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler;
import com.zalsavel.featuretoggle.Features;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositViewModel__Factory implements Factory<DepositViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public DepositViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);

    DepositFragmentArgs param0 = (DepositFragmentArgs) targetScope.getInstance(DepositFragmentArgs.class);
    Features param1 = (Features) targetScope.getInstance(Features.class);
    // Requested by the LocalDepositNavigator type; LocalDepositNavigatorImpl__Factory can build an
    // implementation, but the scope's binding decides which one is supplied.
    LocalDepositNavigator param2 = (LocalDepositNavigator) targetScope.getInstance(LocalDepositNavigator.class);
    TransactionsPaginationHandler param3 = (TransactionsPaginationHandler) targetScope.getInstance(TransactionsPaginationHandler.class);
    FetchDepositInteractor param4 = (FetchDepositInteractor) targetScope.getInstance(FetchDepositInteractor.class);
    DepositRepository param5 = (DepositRepository) targetScope.getInstance(DepositRepository.class);
    // The repository is passed directly here, and FetchDepositInteractor also receives one from
    // its own factory when that factory is used, both resolved in this scope tree.
    return new DepositViewModel(param0, param1, param2, param3, param4, param5);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

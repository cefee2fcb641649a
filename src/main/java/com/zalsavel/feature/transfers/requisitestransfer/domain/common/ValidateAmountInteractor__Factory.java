/*
 * Builds a ValidateAmountInteractor for the Toothpick injector. It fetches a
 * RequisitesTransferRepository and a ThreadScheduler from the scope it is given and passes them to
 * the constructor in that order. Every flag method returns false, so the class is treated as
 * unscoped.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateAmountInteractor__Factory implements Factory<com.zalsavel.feature.transfers.requisitestransfer.domain.common.ValidateAmountInteractor> {
  @Override
  public com.zalsavel.feature.transfers.requisitestransfer.domain.common.ValidateAmountInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so both lookups run against the caller's
    // scope.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository repository = (com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The arguments are positional, so they must follow the constructor's parameter order.
    return new com.zalsavel.feature.transfers.requisitestransfer.domain.common.ValidateAmountInteractor(
        repository
        
        , threadScheduler
        );
    }
    @Override
    public Scope getTargetScope(Scope scope) {
      return scope;
    }
    @Override
    public boolean hasReleasableAnnotation() {
      return false;
    }
    /**
     * Because no singleton is declared, each request for this type creates a new interactor.
     */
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
    public boolean hasScopeAnnotation() {
      return false;
    }
  }

/*
 * Supplies Toothpick with a GetJkuRequisitesInteractor built from the same two dependencies that
 * ValidateAmountInteractor uses: the requisites repository and a ThreadScheduler. Both come from
 * the scope passed to createInstance. The flag methods all return false, so nothing marks this
 * type as cached or bound to a particular scope.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.jku;

import toothpick.Factory;
import toothpick.Scope;

public final class GetJkuRequisitesInteractor__Factory implements Factory<com.zalsavel.feature.transfers.requisitestransfer.domain.jku.GetJkuRequisitesInteractor> {
  @Override
  public com.zalsavel.feature.transfers.requisitestransfer.domain.jku.GetJkuRequisitesInteractor createInstance(Scope scope) {
    // Both lookups use this resolved scope. Because getTargetScope returns its input, no parent
    // scope is searched here first.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository repository = (com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The repository comes first and the scheduler second, matching the order of the constructor
    // parameters.
    return new com.zalsavel.feature.transfers.requisitestransfer.domain.jku.GetJkuRequisitesInteractor(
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
     * A false value here means two components that each ask for this interactor get separate
     * objects.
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

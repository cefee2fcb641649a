/*
 * Assembles a ChangeSchemeStepDomainModel from four interactors and a ThreadScheduler, all looked
 * up in the scope handed to createInstance. getTargetScope returns that scope unchanged and the
 * annotation flags are all false, so each call resolves the dependencies again and creates a new
 * model. When the interactors come from the factories shown alongside, each of them in turn takes
 * a RequisitesTransferRepository and a ThreadScheduler from the same scope.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeSchemeStepDomainModel__Factory
    implements Factory<ChangeSchemeStepDomainModel> {
  @Override
  public ChangeSchemeStepDomainModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetInitialSchemeInteractor getInitialSchemeInteractor = targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetInitialSchemeInteractor.class);
    com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetCompanySchemeInteractor getCompanySchemeInteractor = targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetCompanySchemeInteractor.class);
    com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetShortSchemeInteractor getShortSchemeInteractor = targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetShortSchemeInteractor.class);
    com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetCompanyRecipientInteractor getCompanyRecipientInteractor = targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetCompanyRecipientInteractor.class);
    // This scheduler is resolved separately from the ones the interactors receive, so whether they
    // are the same object depends on how the scope binds ThreadScheduler.
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ChangeSchemeStepDomainModel(
       getInitialSchemeInteractor,
       getCompanySchemeInteractor,
       getShortSchemeInteractor,
       getCompanyRecipientInteractor,
       threadScheduler
    );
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
  public boolean hasSingletonAnnotation() {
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
}

/*
 * Assembles UpdateDepositPlanInteractor for Toothpick, the widest of these interactors. From the
 * requesting scope it resolves repositories for the deposit plan, deposit parameters, available
 * deposits, deposit product and money conversion, then a ThreadScheduler, and passes the six to
 * the constructor in that order. Each lookup must succeed in turn, and the first that throws ends
 * createInstance with nothing built. All flag methods return false, so the interactor is unscoped
 * and rebuilt on every request.
 */
package com.zalsavel.feature.opendeposit.domain.depositplan;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "AnonymousInnerClassMayBeStatic", "Anonymous2MethodRef", "Convert2MethodRef", "RedundantTypeArguments", "LoggingSimilarMessage"})
public final class UpdateDepositPlanInteractor__Factory implements Factory<UpdateDepositPlanInteractor> {
  @Override
  public UpdateDepositPlanInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository p0 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository.class);
    com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository p1 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository.class);
    com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository p2 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository.class);
    com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository p3 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository.class);
    com.zalsavel.feature.opendeposit.data.repository.moneyconvesion.MoneyConversionRepository p4 = targetScope.getInstance(com.zalsavel.feature.opendeposit.data.repository.moneyconvesion.MoneyConversionRepository.class);
    ThreadScheduler p5 = targetScope.getInstance(ThreadScheduler.class);
    // Positional arguments p0 to p5 follow the constructor's parameter order. Swapping two
    // repositories of different types would fail to compile, but this order still has to track any
    // change to the constructor.
    return new UpdateDepositPlanInteractor(p0, p1, p2, p3, p4, p5);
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
}

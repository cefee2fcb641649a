/*
 * Assembles an OpenAccumulationInteractor for the Toothpick injector. It resolves ten
 * collaborators from the requesting scope: two repositories, six storages, an OtpHandler and a
 * ThreadScheduler. It then passes them positionally to the constructor. The factory holds no state
 * and does not cache what it builds.
 */
package com.zalsavel.feature.openaccumulation.domain;

import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage;
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenAccumulationInteractor__Factory implements Factory<OpenAccumulationInteractor> {
  @Override
  public OpenAccumulationInteractor createInstance(Scope scope) {
    // All ten dependencies are resolved from this one scope. That scope must be able to supply
    // each of them, and any lookup that fails stops construction before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    OpenAccumulationRepository openAccumulationRepository = targetScope.getInstance(OpenAccumulationRepository.class);
    InterestRateRepository interestRateRepository = targetScope.getInstance(InterestRateRepository.class);
    OpenAccumulationAmountStorage accumulationAmountStorage = targetScope.getInstance(OpenAccumulationAmountStorage.class);
    OpenAccumulationSourceStorage accumulationSourceStorage = targetScope.getInstance(OpenAccumulationSourceStorage.class);
    OpenAccumulationPeriodStorage accumulationPeriodStorage = targetScope.getInstance(OpenAccumulationPeriodStorage.class);
    OpenAccumulationPlanStorage accumulationPlanStorage = targetScope.getInstance(OpenAccumulationPlanStorage.class);
    OpenAccumulationCalculatorStorage accumulationCalculatorStorage = targetScope.getInstance(OpenAccumulationCalculatorStorage.class);
    // OpenGoalStorage is also requested by the other interactor factories. Whether they receive
    // the same object is decided by how the scope binds this type, not by this factory.
    OpenGoalStorage openGoalStorage = targetScope.getInstance(OpenGoalStorage.class);
    OtpHandler otpHandler = targetScope.getInstance(OtpHandler.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments are passed in the constructor's parameter order. If you add or reorder a
    // dependency, change this call together with the lookups above.
    return new OpenAccumulationInteractor(openAccumulationRepository, interestRateRepository, accumulationAmountStorage, accumulationSourceStorage, accumulationPeriodStorage, accumulationPlanStorage, accumulationCalculatorStorage, openGoalStorage, otpHandler, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is, so every lookup in createInstance runs against the
    // caller's scope.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With every flag false, Toothpick keeps no instance, so each injection repeats all ten
    // lookups and builds a new interactor.
    return false;
  }
}

/*
 * Lets Toothpick build GetDetailedCheckDestinationInteractor from five dependencies taken out of
 * the requesting scope: the check repository, a ResourceReader, a ThreadScheduler,
 * GlobalBuildConfig and a FragmentActivity. getTargetScope returns that scope unchanged, so every
 * one of them must be bound there or in an ancestor before the first request.
 */
package com.zalsavel.feature.moneyoperations.check.domain;

import androidx.fragment.app.FragmentActivity;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDetailedCheckDestinationInteractor__Factory implements Factory<GetDetailedCheckDestinationInteractor> {
  @Override
  public GetDetailedCheckDestinationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationCheckRepository moneyOperationCheckRepository = targetScope.getInstance(MoneyOperationCheckRepository.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    GlobalBuildConfig globalBuildConfig = targetScope.getInstance(GlobalBuildConfig.class);
    // Because a FragmentActivity is required, this interactor can be created only from a scope
    // through which an activity is bound.
    FragmentActivity fragmentActivity = targetScope.getInstance(FragmentActivity.class);
    return new GetDetailedCheckDestinationInteractor(moneyOperationCheckRepository, resourceReader, threadScheduler, globalBuildConfig, fragmentActivity);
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
    // False means the interactor is not pinned to a named scope.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Builds a GetDocumentsInteractor from three dependencies resolved in the requesting scope: the
 * subscriptions repository, the thread scheduler and the resource reader. The lookups run in
 * constructor-argument order, so if one binding cannot be resolved Toothpick throws there and the
 * later dependencies are never looked up.
 */
package com.zalsavel.feature.invoices.adddocuments.domain;

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDocumentsInteractor__Factory implements Factory<GetDocumentsInteractor> {
  @Override
  public GetDocumentsInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups start in the scope that asked and fall back
    // through its ancestors.
    Scope targetScope = getTargetScope(scope);
    SubscriptionsRepository subscriptionsRepository = targetScope.getInstance(SubscriptionsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new GetDocumentsInteractor(subscriptionsRepository, threadScheduler, resourceReader);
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

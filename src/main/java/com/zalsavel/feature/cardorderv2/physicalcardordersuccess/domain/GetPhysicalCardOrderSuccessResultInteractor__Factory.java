/*
 * Builds GetPhysicalCardOrderSuccessResultInteractor for Toothpick by resolving a
 * PhysicalCardOrderSuccessStorage and a ThreadScheduler from the calling scope. Both are then
 * passed to the constructor, storage first. No annotation flag is set, so the factory leaves the
 * interactor unscoped and not singleton.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordersuccess.domain;

import com.zalsavel.feature.cardorderv2.delivery.domain.PhysicalCardOrderSuccessStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class GetPhysicalCardOrderSuccessResultInteractor__Factory implements Factory<GetPhysicalCardOrderSuccessResultInteractor> {
  @Override
  public GetPhysicalCardOrderSuccessResultInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The storage type lives in the delivery domain package, so whichever scope serves this lookup
    // must also hold that binding.
    PhysicalCardOrderSuccessStorage storage = parentScope.getInstance(PhysicalCardOrderSuccessStorage.class);
    // The scheduler is passed to the constructor as its execution-thread argument.
    ThreadScheduler executionThread = parentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetPhysicalCardOrderSuccessResultInteractor(storage, executionThread);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False here, with getTargetScope returning its argument, means the interactor is resolved
    // wherever it is requested.
    return false;
  }
}

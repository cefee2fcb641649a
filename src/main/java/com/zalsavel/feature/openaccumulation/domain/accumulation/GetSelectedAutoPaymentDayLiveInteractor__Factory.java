/*
 * Builds a GetSelectedAutoPaymentDayLiveInteractor for Toothpick. It looks up one OpenGoalStorage
 * in the scope it is given and passes it to the interactor's constructor. The flags below report
 * the type as unscoped and not a singleton.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedAutoPaymentDayLiveInteractor__Factory implements Factory<GetSelectedAutoPaymentDayLiveInteractor> {
  @Override public GetSelectedAutoPaymentDayLiveInteractor createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the storage is resolved from wherever the
    // request came in.
    Scope scope__ = getTargetScope(scope);
    OpenGoalStorage openGoalStorage = scope__.getInstance(OpenGoalStorage.class);
    return new GetSelectedAutoPaymentDayLiveInteractor(openGoalStorage);
  }

  /**
   * All five flags return false, so Toothpick keeps no built instance, and each request that
   * reaches this factory runs createInstance again.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

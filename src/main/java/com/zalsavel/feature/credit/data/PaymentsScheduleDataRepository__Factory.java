/*
 * Creates a PaymentsScheduleDataRepository whose only dependency, CreditApi, is taken from the
 * requesting scope. The false flags mean Toothpick makes a fresh repository each time one is
 * requested.
 */
package com.zalsavel.feature.credit.data;

import com.zalsavel.feature.credit.data.network.CreditApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class PaymentsScheduleDataRepository__Factory implements Factory<PaymentsScheduleDataRepository> {
  @Override @SuppressWarnings("unchecked")
  public PaymentsScheduleDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only CreditApi is needed, so this repository can be built in any scope that binds CreditApi,
    // without the storages or scheduler that CreditsDataRepository requires.
    CreditApi creditApi = (CreditApi) targetScope.getInstance(CreditApi.class);
    return new PaymentsScheduleDataRepository(creditApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

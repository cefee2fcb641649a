/*
 * Builds an InvestmentPersonalDataRepository for Toothpick from three dependencies taken from the
 * given scope: the investment API, the session storage and the client notes storage.
 * getTargetScope hands the scope back unchanged, so lookups happen where the injection was
 * requested. All five annotation flags report false, so the result is not held as a singleton.
 */
package com.zalsavel.feature.investment.openaccount.common.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentPersonalDataRepository__Factory implements Factory<InvestmentPersonalDataRepository> {
  @Override
  public InvestmentPersonalDataRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Object param1 = scope.getInstance(com.zalsavel.feature.investment.common.data.InvestmentApi.class);
    Object param2 = scope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    Object param3 = scope.getInstance(com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage.class);
    // The casts follow the order the values were fetched, which must match the constructor's
    // parameter order.
    return new InvestmentPersonalDataRepository((com.zalsavel.feature.investment.common.data.InvestmentApi) param1, (com.zalsavel.feature.data.storage.session.SessionStorage) param2, (com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage) param3);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}

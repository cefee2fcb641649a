/*
 * Builds a FamilyBonusExchangeDataRepository for Toothpick from a BonusExchangeApi found in the
 * given scope. Each createInstance call constructs a new repository, because getTargetScope
 * returns the same scope and no annotation flag is reported.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.data;

import com.zalsavel.feature.myfamily.bonus.sendbonus.data.api.BonusExchangeApi;

import toothpick.Factory;
import toothpick.Scope;

public final class FamilyBonusExchangeDataRepository__Factory implements Factory<FamilyBonusExchangeDataRepository> {
  @Override
  public FamilyBonusExchangeDataRepository createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The API object is the repository's only constructor dependency, so whichever
    // BonusExchangeApi the scope binds is the one the repository is built around.
    BonusExchangeApi bonusExchangeApi = parentScope.getInstance(BonusExchangeApi.class);
    return new FamilyBonusExchangeDataRepository(bonusExchangeApi);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

/*
 * Builds a UkProductDataRepository for Toothpick from the UK account API, the account and
 * calculator storages of UK account opening, and FundProductStorage. Resolution happens against
 * the incoming scope, and every flag method returns false, so no singleton or scope handling is
 * declared.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkProductDataRepository__Factory implements Factory<UkProductDataRepository> {
  @Override
  public UkProductDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FundProductStorage is pulled from the fund account-opening package, so this repository
    // depends on that feature's storage as well as the UK ones.
    UkProductDataRepository ukproductdatarepository = new UkProductDataRepository(targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi.class), targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountStorage.class), targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkCalculatorStorage.class), targetScope.getInstance(com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorage.class));
    return ukproductdatarepository;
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
}

/*
 * Supplies Toothpick with DepositOfferDataRepository instances. The scope that asks for one also
 * provides the product-offer API, the deposit storage, the investment-note storage and the
 * product-offer storage, which go to the constructor in that order. All five annotation checks
 * return false, so the result is unscoped and not releasable, and a new repository is built on
 * every request.
 */
package com.zalsavel.feature.productoffer.data;

import com.zalsavel.feature.data.storage.deposit.DepositsStorage;
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage;
import com.zalsavel.feature.productoffer.data.storage.ProductOfferStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositOfferDataRepository__Factory implements Factory<DepositOfferDataRepository> {
  @Override
  public DepositOfferDataRepository createInstance(Scope scope) {
    // No scope redirection happens here: lookups start in the requesting scope and fall back to
    // its ancestors, so any missing binding fails before the constructor runs.
    Scope toothpick_scope = getTargetScope(scope);
    ProductOfferApi productOfferApi = toothpick_scope.getInstance(ProductOfferApi.class);
    DepositsStorage depositsStorage = toothpick_scope.<DepositsStorage>getInstance(DepositsStorage.class);
    InvestmentClientNotesStorage investmentClientNotesStorage = toothpick_scope.<InvestmentClientNotesStorage>getInstance(InvestmentClientNotesStorage.class);
    ProductOfferStorage productOfferStorage = toothpick_scope.<ProductOfferStorage>getInstance(ProductOfferStorage.class);
    DepositOfferDataRepository depositOfferDataRepository = new DepositOfferDataRepository(productOfferApi, depositsStorage, investmentClientNotesStorage, productOfferStorage);
    return depositOfferDataRepository;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

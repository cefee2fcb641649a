/*
 * Builds an InvestmentsDataRepository for the Toothpick injector. It pulls the repository's nine
 * collaborators out of the requesting scope and passes them to the constructor. createInstance
 * resolves every dependency before it constructs anything, so a lookup that fails stops the
 * request before any repository exists. getTargetScope hands back the caller's scope unchanged.
 * Every annotation flag reports false, so the injector treats the class as unscoped and not
 * releasable.
 */
package com.zalsavel.feature.investment.refill.data;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentsDataRepository__Factory implements Factory<InvestmentsDataRepository> {
  @Override
  public InvestmentsDataRepository createInstance(Scope scope) {
    // Every lookup below goes through this scope, and because getTargetScope returns its argument,
    // that is the same scope that asked for the repository.
    Scope target = getTargetScope(scope);
    com.zalsavel.legacy.data.network.api.Api api5 = target.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage moneyOperationResultsStorage3 = target.getInstance(com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage.class);
    com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillStorage investmentRefillStorage4 = target.getInstance(com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillStorage.class);
    com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage investmentDirectionsStorage9 = target.getInstance(com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage.class);
    com.zalsavel.feature.investment.widget.data.InvestmentsStorage investmentsStorage10 = target.getInstance(com.zalsavel.feature.investment.widget.data.InvestmentsStorage.class);
    com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountStorage investmentRefillAmountStorage7 = target.getInstance(com.zalsavel.feature.investment.refill.data.storage.InvestmentRefillAmountStorage.class);
    com.zalsavel.feature.investment.common.data.InvestmentApi investmentApi8 = target.getInstance(com.zalsavel.feature.investment.common.data.InvestmentApi.class);
    ResourceReader resourceReader11 = target.getInstance(ResourceReader.class);
    com.zalsavel.featuretoggle.Features features12 = target.getInstance(com.zalsavel.featuretoggle.Features.class);
    // A new repository is built on every call; nothing in this factory keeps a reference to it or
    // to the resolved collaborators.
    InvestmentsDataRepository investmentsDataRepository = new InvestmentsDataRepository(api5, moneyOperationResultsStorage3, investmentRefillStorage4, investmentDirectionsStorage9, investmentsStorage10, investmentRefillAmountStorage7, investmentApi8, resourceReader11, features12);
    return investmentsDataRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // With this flag and the others below all false, Toothpick does not cache the result in any
    // scope, so each injection that reaches this factory yields a fresh repository.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

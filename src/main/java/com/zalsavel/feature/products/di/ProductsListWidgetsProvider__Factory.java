/*
 * Toothpick factory for ProductsListWidgetsProvider. createInstance resolves twelve feature
 * interfaces from the target scope, which getTargetScope makes the same scope the request arrived
 * on, and passes them to the constructor. Each resolution walks that scope and its parents, so
 * every feature type must be bound somewhere in that chain before a provider is requested. The
 * flag methods all return false, marking the class as neither scoped, singleton nor releasable for
 * Toothpick.
 */
package com.zalsavel.feature.products.di;

import com.zalsavel.feature.api.accountslist.AccountsListFeature;
import com.zalsavel.feature.api.accumulations.AccumulationsFeature;
import com.zalsavel.feature.api.attached.AttachCardFeature;
import com.zalsavel.feature.api.banners.BannersFeature;
import com.zalsavel.feature.api.cards.CardsFeature;
import com.zalsavel.feature.api.credits.CreditsListFeature;
import com.zalsavel.feature.api.deposits.DepositsFeature;
import com.zalsavel.feature.api.insurance.InsuranceFeature;
import com.zalsavel.feature.api.investment.InvestmentListFeature;
import com.zalsavel.feature.api.metalaccounts.MetalAccountsFeature;
import com.zalsavel.feature.api.offers.OffersFeature;
import com.zalsavel.feature.newyear.report.NewYearReportFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductsListWidgetsProvider__Factory implements Factory<ProductsListWidgetsProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ProductsListWidgetsProvider createInstance(Scope scope) {
    // Because the given scope is returned unchanged, dependencies come from the caller's scope
    // rather than from a narrower annotated one.
    Scope targetScope = getTargetScope(scope);
    // Lookups run top to bottom. If one binding cannot be resolved, getInstance fails, and the
    // remaining lookups and the constructor are skipped.
    AttachCardFeature attachCardFeature = (AttachCardFeature)targetScope.getInstance(AttachCardFeature.class);
    CardsFeature cardsFeature = (CardsFeature)targetScope.getInstance(CardsFeature.class);
    NewYearReportFeature newYearReportFeature = (NewYearReportFeature)targetScope.getInstance(NewYearReportFeature.class);
    DepositsFeature depositsFeature = (DepositsFeature)targetScope.getInstance(DepositsFeature.class);
    AccumulationsFeature accumulationsFeature = (AccumulationsFeature)targetScope.getInstance(AccumulationsFeature.class);
    InsuranceFeature insuranceFeature = (InsuranceFeature)targetScope.getInstance(InsuranceFeature.class);
    AccountsListFeature accountsListFeature = (AccountsListFeature)targetScope.getInstance(AccountsListFeature.class);
    CreditsListFeature creditsListFeature = (CreditsListFeature)targetScope.getInstance(CreditsListFeature.class);
    OffersFeature offersFeature = (OffersFeature)targetScope.getInstance(OffersFeature.class);
    MetalAccountsFeature metalAccountsFeature = (MetalAccountsFeature)targetScope.getInstance(MetalAccountsFeature.class);
    InvestmentListFeature investmentListFeature = (InvestmentListFeature)targetScope.getInstance(InvestmentListFeature.class);
    BannersFeature bannersFeature = (BannersFeature)targetScope.getInstance(BannersFeature.class);
    // Arguments follow the constructor's parameter order, which differs from alphabetical or
    // import order; reordering parameters there requires the same change here.
    return new ProductsListWidgetsProvider(attachCardFeature, cardsFeature, newYearReportFeature, depositsFeature, accumulationsFeature, insuranceFeature, accountsListFeature, creditsListFeature, offersFeature, metalAccountsFeature, investmentListFeature, bannersFeature);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Toothpick reads these flags to decide whether to cache or release instances. Returning false
   * throughout means no shared instance is kept by this factory.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

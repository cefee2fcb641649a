/*
 * Toothpick factory for SliderWidgetsProvider. createInstance looks up fifteen feature interfaces
 * in the requesting scope, which getTargetScope returns unchanged, and passes them to the
 * constructor in its parameter order. Any of them missing from that scope and its parents makes
 * getInstance fail before construction. All flag methods return false, so Toothpick treats the
 * provider as unscoped and non-singleton. OffersFeature is also requested by
 * ProductsListWidgetsProvider__Factory; whether both receive one object depends on how the scope
 * binds that interface.
 */
package com.zalsavel.feature.products.di;

import com.zalsavel.feature.api.appupdate.AppUpdateFeature;
import com.zalsavel.feature.api.balance.BalanceFeature;
import com.zalsavel.feature.api.card.CardFeature;
import com.zalsavel.feature.api.cardexpiry.CardExpiryFeature;
import com.zalsavel.feature.api.cardsalaryoffers.SalaryCardOffersFeature;
import com.zalsavel.feature.api.credit.CreditFeature;
import com.zalsavel.feature.api.creditinsurance.CreditInsuranceFeature;
import com.zalsavel.feature.api.exchangerates.ExchangeRatesFeature;
import com.zalsavel.feature.api.geolocation.GeolocationFeature;
import com.zalsavel.feature.api.infomessages.InfoMessagesFeature;
import com.zalsavel.feature.api.offers.OffersFeature;
import com.zalsavel.feature.api.rateapp.RateAppFeature;
import com.zalsavel.feature.api.rtm.RtmFeature;
import com.zalsavel.feature.api.rubbles.RubblesFeature;
import com.zalsavel.feature.api.userpassport.UserPassportFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class SliderWidgetsProvider__Factory implements Factory<SliderWidgetsProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SliderWidgetsProvider createInstance(Scope scope) {
    // Using the scope passed in, rather than a narrower one, means the provider sees exactly the
    // bindings visible from where it was requested.
    Scope targetScope = getTargetScope(scope);
    // Resolution order follows the constructor arguments. The first unresolvable type stops the
    // rest, so a missing binding for InfoMessagesFeature hides any later missing ones.
    InfoMessagesFeature infoMessagesFeature = (InfoMessagesFeature)targetScope.getInstance(InfoMessagesFeature.class);
    BalanceFeature balanceFeature = (BalanceFeature)targetScope.getInstance(BalanceFeature.class);
    RubblesFeature rubblesFeature = (RubblesFeature)targetScope.getInstance(RubblesFeature.class);
    RtmFeature rtmFeature = (RtmFeature)targetScope.getInstance(RtmFeature.class);
    OffersFeature offersFeature = (OffersFeature)targetScope.getInstance(OffersFeature.class);
    CardFeature cardFeature = (CardFeature)targetScope.getInstance(CardFeature.class);
    CreditFeature creditFeature = (CreditFeature)targetScope.getInstance(CreditFeature.class);
    ExchangeRatesFeature exchangeRatesFeature = (ExchangeRatesFeature)targetScope.getInstance(ExchangeRatesFeature.class);
    RateAppFeature rateAppFeature = (RateAppFeature)targetScope.getInstance(RateAppFeature.class);
    CardExpiryFeature cardExpiryFeature = (CardExpiryFeature)targetScope.getInstance(CardExpiryFeature.class);
    GeolocationFeature geolocationFeature = (GeolocationFeature)targetScope.getInstance(GeolocationFeature.class);
    SalaryCardOffersFeature salaryCardOffersFeature = (SalaryCardOffersFeature)targetScope.getInstance(SalaryCardOffersFeature.class);
    CreditInsuranceFeature creditInsuranceFeature = (CreditInsuranceFeature)targetScope.getInstance(CreditInsuranceFeature.class);
    AppUpdateFeature appUpdateFeature = (AppUpdateFeature)targetScope.getInstance(AppUpdateFeature.class);
    UserPassportFeature userPassportFeature = (UserPassportFeature)targetScope.getInstance(UserPassportFeature.class);
    // The argument list must stay aligned with the constructor's parameter order, since several
    // parameters are interface types that would not reorder silently only if their types all
    // differ.
    return new SliderWidgetsProvider(infoMessagesFeature, balanceFeature, rubblesFeature, rtmFeature, offersFeature, cardFeature, creditFeature, exchangeRatesFeature, rateAppFeature, cardExpiryFeature, geolocationFeature, salaryCardOffersFeature, creditInsuranceFeature, appUpdateFeature, userPassportFeature);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Flags consulted by Toothpick for caching and release. All return false, so this factory keeps
   * no instance of its own between requests.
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

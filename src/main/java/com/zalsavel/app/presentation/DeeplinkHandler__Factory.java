/*
 * Assembles a DeeplinkHandler from fourteen collaborators resolved in the requesting scope: six
 * feature entry points, seven navigators including the RootDeeplinkNavigator, and a
 * ResourceReader. Every lookup is eager, so all fourteen bindings must be present when the handler
 * is first created, and a new handler is built on each call since no annotation flag is set. The
 * RootDeeplinkNavigator ties this factory to RootDeeplinkNavigatorImpl__Factory through whatever
 * binding the scope holds for that type.
 */
package com.zalsavel.app.presentation;

import com.zalsavel.app.broker.OpenBrokerAccountNavigator;
import com.zalsavel.app.cardsalary.CardSalaryNavigator;
import com.zalsavel.app.investment.InvestmentNavigator;
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator;
import com.zalsavel.app.openmetalaccount.OpenMetalAccountNavigator;
import com.zalsavel.app.uk.OpenUkAccountNavigator;
import com.zalsavel.feature.api.cards.CardsFeature;
import com.zalsavel.feature.api.cardshowcase.CardShowcaseFeature;
import com.zalsavel.feature.api.creditviaweb.CreditViaWebFeature;
import com.zalsavel.feature.api.offers.OffersFeature;
import com.zalsavel.feature.api.products.ProductsFeature;
import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class DeeplinkHandler__Factory implements Factory<DeeplinkHandler> {
  @Override
  public DeeplinkHandler createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    RegistrationFeature registrationFeature = (RegistrationFeature) targetScope.getInstance(RegistrationFeature.class);
    ProductsFeature productsFeature = (ProductsFeature) targetScope.getInstance(ProductsFeature.class);
    OffersFeature offersFeature = (OffersFeature) targetScope.getInstance(OffersFeature.class);
    CardsFeature cardsFeature = (CardsFeature) targetScope.getInstance(CardsFeature.class);
    // The lookup uses the type RootDeeplinkNavigator, not RootDeeplinkNavigatorImpl, so the object
    // that arrives depends on how the scope binds that type.
    RootDeeplinkNavigator rootDeeplinkNavigator = (RootDeeplinkNavigator) targetScope.getInstance(RootDeeplinkNavigator.class);
    InvestmentTransferRefillNavigator investmentTransferRefillNavigator = (InvestmentTransferRefillNavigator) targetScope.getInstance(InvestmentTransferRefillNavigator.class);
    CreditViaWebFeature creditViaWebFeature = (CreditViaWebFeature) targetScope.getInstance(CreditViaWebFeature.class);
    CardShowcaseFeature cardShowcaseFeature = (CardShowcaseFeature) targetScope.getInstance(CardShowcaseFeature.class);
    InvestmentNavigator investmentNavigator = (InvestmentNavigator) targetScope.getInstance(InvestmentNavigator.class);
    OpenUkAccountNavigator openUkAccountNavigator = (OpenUkAccountNavigator) targetScope.getInstance(OpenUkAccountNavigator.class);
    OpenBrokerAccountNavigator openBrokerAccountNavigator = (OpenBrokerAccountNavigator) targetScope.getInstance(OpenBrokerAccountNavigator.class);
    OpenMetalAccountNavigator openMetalAccountNavigator = (OpenMetalAccountNavigator) targetScope.getInstance(OpenMetalAccountNavigator.class);
    CardSalaryNavigator cardSalaryNavigator = (CardSalaryNavigator) targetScope.getInstance(CardSalaryNavigator.class);
    // ResourceReader is also requested by RootDeeplinkNavigatorImpl__Factory, and whether both
    // receive the same reader depends on how the scope provides ResourceReader, not on these
    // factories.
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    // The fourteen arguments are positional and must follow the constructor's parameter order; the
    // lookups above run in the same order, so the first failing one stops construction.
    return new DeeplinkHandler(registrationFeature, productsFeature, offersFeature, cardsFeature, rootDeeplinkNavigator, investmentTransferRefillNavigator, creditViaWebFeature, cardShowcaseFeature, investmentNavigator, openUkAccountNavigator, openBrokerAccountNavigator, openMetalAccountNavigator, cardSalaryNavigator, resourceReader
    );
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
}

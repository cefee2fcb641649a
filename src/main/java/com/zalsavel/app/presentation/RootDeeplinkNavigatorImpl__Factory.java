/*
 * Creates a RootDeeplinkNavigatorImpl from a ResourceReader and twenty-four navigators, one per
 * destination such as transfers, payments, loyalty, cards, documents, offers, deposits and
 * accumulation accounts, all resolved from the requesting scope each time the factory runs.
 * DeeplinkHandler__Factory asks for a RootDeeplinkNavigator, so this object reaches the handler
 * when the scope binds that type to this implementation. Every navigator is fetched eagerly with
 * getInstance, so all twenty-four bindings must exist before the first instance is built.
 */
package com.zalsavel.app.presentation;

import com.zalsavel.app.accumulation.OpenAccumulationNavigator;
import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator;
import com.zalsavel.app.card.CardReissueNavigator;
import com.zalsavel.app.card.CardTariffNavigator;
import com.zalsavel.app.cardorder.CardOrderNavigator;
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator;
import com.zalsavel.app.cashbackfrompartners.CashbackFromPartnersNavigator;
import com.zalsavel.app.changebackground.ChangeBackgroundNavigator;
import com.zalsavel.app.contract.ContractListNavigator;
import com.zalsavel.app.creditviaweb.CreditViaWebNavigator;
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator;
import com.zalsavel.app.deposit.OpenDepositNavigator;
import com.zalsavel.app.documents.AvailableDocumentsNavigator;
import com.zalsavel.app.enrollment.EnrollmentNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.loyalty.LoyaltyNavigator;
import com.zalsavel.app.loyaltyhistory.LoyaltyHistoryNavigator;
import com.zalsavel.app.loyaltyselection.LoyaltySelectionNavigator;
import com.zalsavel.app.offers.OfferNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;
import com.zalsavel.app.requisites.RequisitesNavigator;
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator;
import com.zalsavel.app.rubbles.RubblesOfferNavigator;
import com.zalsavel.app.spendbonuses.SpendBonusesNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class RootDeeplinkNavigatorImpl__Factory implements Factory<RootDeeplinkNavigatorImpl> {
  @Override
  public RootDeeplinkNavigatorImpl createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope, so this lookup and each later one search that
    // scope and then its parents.
    Scope targetScope = (Scope) getTargetScope(scope);
    // The ResourceReader is resolved ahead of the navigators and is the only dependency here that
    // is not a navigator.
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    // From here through the OpenAccumulationNavigator lookup, each line resolves one navigator
    // type. The lookup order only decides which missing binding fails first, while the argument
    // order below must match the constructor.
    EnrollmentNavigator enrollmentNavigator = (EnrollmentNavigator) targetScope.getInstance(EnrollmentNavigator.class);
    AtmsAndOfficesNavigator atmsAndOfficesNavigator = (AtmsAndOfficesNavigator) targetScope.getInstance(AtmsAndOfficesNavigator.class);
    InternalTransferNavigator internalTransferNavigator = (InternalTransferNavigator) targetScope.getInstance(InternalTransferNavigator.class);
    CurrencyExchangeNavigator currencyExchangeNavigator = (CurrencyExchangeNavigator) targetScope.getInstance(CurrencyExchangeNavigator.class);
    PaymentsNavigator paymentsNavigator = (PaymentsNavigator) targetScope.getInstance(PaymentsNavigator.class);
    RequisitesTransferNavigator requisitesTransferNavigator = (RequisitesTransferNavigator) targetScope.getInstance(RequisitesTransferNavigator.class);
    CardOrderNavigator cardOrderNavigator = (CardOrderNavigator) targetScope.getInstance(CardOrderNavigator.class);
    // Loyalty destinations use separate navigator types, LoyaltyNavigator,
    // LoyaltySelectionNavigator and LoyaltyHistoryNavigator, each resolved on its own, so a scope
    // must bind all three.
    LoyaltyNavigator loyaltyNavigator = (LoyaltyNavigator) targetScope.getInstance(LoyaltyNavigator.class);
    CashbackFromPartnersNavigator cashbackFromPartnersNavigator = (CashbackFromPartnersNavigator) targetScope.getInstance(CashbackFromPartnersNavigator.class);
    SpendBonusesNavigator spendBonusesNavigator = (SpendBonusesNavigator) targetScope.getInstance(SpendBonusesNavigator.class);
    LoyaltySelectionNavigator loyaltySelectionNavigator = (LoyaltySelectionNavigator) targetScope.getInstance(LoyaltySelectionNavigator.class);
    LoyaltyHistoryNavigator loyaltyHistoryNavigator = (LoyaltyHistoryNavigator) targetScope.getInstance(LoyaltyHistoryNavigator.class);
    AvailableDocumentsNavigator availableDocumentsNavigator = (AvailableDocumentsNavigator) targetScope.getInstance(AvailableDocumentsNavigator.class);
    RequisitesNavigator requisitesNavigator = (RequisitesNavigator) targetScope.getInstance(RequisitesNavigator.class);
    // Card destinations (tariff, reissue, order and showcase) also come from distinct navigator
    // types, and CardShowcaseNavigator is a different type from the CardShowcaseFeature that
    // DeeplinkHandler__Factory requests.
    CardTariffNavigator cardTariffNavigator = (CardTariffNavigator) targetScope.getInstance(CardTariffNavigator.class);
    CardReissueNavigator cardReissueNavigator = (CardReissueNavigator) targetScope.getInstance(CardReissueNavigator.class);
    OfferNavigator offerNavigator = (OfferNavigator) targetScope.getInstance(OfferNavigator.class);
    CardShowcaseNavigator cardShowcaseNavigator = (CardShowcaseNavigator) targetScope.getInstance(CardShowcaseNavigator.class);
    // CreditViaWebNavigator is likewise separate from the CreditViaWebFeature used by
    // DeeplinkHandler__Factory, so both bindings are needed when both objects are built.
    CreditViaWebNavigator creditViaWebNavigator = (CreditViaWebNavigator) targetScope.getInstance(CreditViaWebNavigator.class);
    RubblesOfferNavigator rubblesOfferNavigator = (RubblesOfferNavigator) targetScope.getInstance(RubblesOfferNavigator.class);
    ChangeBackgroundNavigator changeBackgroundNavigator = (ChangeBackgroundNavigator) targetScope.getInstance(ChangeBackgroundNavigator.class);
    ContractListNavigator contractListNavigator = (ContractListNavigator) targetScope.getInstance(ContractListNavigator.class);
    OpenDepositNavigator openDepositNavigator = (OpenDepositNavigator) targetScope.getInstance(OpenDepositNavigator.class);
    OpenAccumulationNavigator openAccumulationNavigator = (OpenAccumulationNavigator) targetScope.getInstance(OpenAccumulationNavigator.class);
    // All twenty-five arguments are passed positionally; since every one has a distinct type,
    // swapping two would not compile, but the order must still follow the constructor.
    return new RootDeeplinkNavigatorImpl(resourceReader, enrollmentNavigator, atmsAndOfficesNavigator, internalTransferNavigator, currencyExchangeNavigator, paymentsNavigator, requisitesTransferNavigator, cardOrderNavigator, loyaltyNavigator, cashbackFromPartnersNavigator, spendBonusesNavigator, loyaltySelectionNavigator, loyaltyHistoryNavigator, availableDocumentsNavigator, requisitesNavigator, cardTariffNavigator, cardReissueNavigator, offerNavigator, cardShowcaseNavigator, creditViaWebNavigator, rubblesOfferNavigator, changeBackgroundNavigator, contractListNavigator, openDepositNavigator, openAccumulationNavigator
    );
  }

  /**
   * Returning the incoming scope means the factory never redirects resolution to a parent or
   * annotated scope, which matches hasScopeAnnotation returning false.
   */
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

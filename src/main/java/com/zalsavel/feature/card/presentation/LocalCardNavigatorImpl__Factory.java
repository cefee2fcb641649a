/*
 * Assembles LocalCardNavigatorImpl from the hosting FragmentActivity, twenty-four feature
 * navigators, a lazily resolved NavController and a ResourceReader, all drawn from the requesting
 * scope and passed to the constructor in parameter order. Everything except the NavController is
 * resolved eagerly, so those bindings must exist when this factory runs. The NavController is
 * looked up only when its Lazy is first read. The flag overrides leave caching and scope choice to
 * the bindings, and getTargetScope keeps resolution in the scope that asked.
 */
package com.zalsavel.feature.card.presentation;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

/**
 * The raw Lazy cast on the NavController lookup is the unchecked, raw-type conversion these
 * suppressions cover.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalCardNavigatorImpl__Factory implements Factory<LocalCardNavigatorImpl> {
  @Override
  public LocalCardNavigatorImpl createInstance(Scope scope) {
    // targetScope is the requesting scope. The FragmentActivity and navigators seen here are
    // therefore whatever that scope, or one of its ancestors, binds at creation time.
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call below completes before the next starts. A navigator that needs further
    // objects has them built here, before LocalCardNavigatorImpl exists.
    androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity)targetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    com.zalsavel.app.requisites.RequisitesNavigator requisitesNavigator = (com.zalsavel.app.requisites.RequisitesNavigator)targetScope.getInstance(com.zalsavel.app.requisites.RequisitesNavigator.class);
    com.zalsavel.app.root.RootNavigator rootNavigator = (com.zalsavel.app.root.RootNavigator)targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    com.zalsavel.app.documents.AvailableDocumentsNavigator availableDocumentsNavigator = (com.zalsavel.app.documents.AvailableDocumentsNavigator)targetScope.getInstance(com.zalsavel.app.documents.AvailableDocumentsNavigator.class);
    com.zalsavel.app.smsinfo.SmsInfoNavigator smsInfoNavigator = (com.zalsavel.app.smsinfo.SmsInfoNavigator)targetScope.getInstance(com.zalsavel.app.smsinfo.SmsInfoNavigator.class);
    com.zalsavel.app.privacy.ProductPrivacySettingsNavigator privacyNavigator = (com.zalsavel.app.privacy.ProductPrivacySettingsNavigator)targetScope.getInstance(com.zalsavel.app.privacy.ProductPrivacySettingsNavigator.class);
    // getLazy defers the NavController lookup. Toothpick resolves it on the first get() and
    // returns the same instance afterwards, so the binding only has to be present when navigation
    // actually reads it, not when the navigator is constructed.
    Lazy<androidx.navigation.NavController> tabsNavigatorController = (Lazy)targetScope.getLazy(androidx.navigation.NavController.class);
    // The remaining navigators are fetched eagerly again. A binding missing for any of them stops
    // creation here, even if that destination is never used.
    com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator transferCardToCardNavigator = (com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator)targetScope.getInstance(com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator.class);
    com.zalsavel.app.internaltransfer.InternalTransferNavigator internalTransferNavigator = (com.zalsavel.app.internaltransfer.InternalTransferNavigator)targetScope.getInstance(com.zalsavel.app.internaltransfer.InternalTransferNavigator.class);
    com.zalsavel.app.cardrefinance.CardRefinanceNavigator cardRefinanceNavigator = (com.zalsavel.app.cardrefinance.CardRefinanceNavigator)targetScope.getInstance(com.zalsavel.app.cardrefinance.CardRefinanceNavigator.class);
    com.zalsavel.app.card.CardReissueNavigator cardReissueNavigator = (com.zalsavel.app.card.CardReissueNavigator)targetScope.getInstance(com.zalsavel.app.card.CardReissueNavigator.class);
    com.zalsavel.app.transaction.TransactionNavigator transactionNavigator = (com.zalsavel.app.transaction.TransactionNavigator)targetScope.getInstance(com.zalsavel.app.transaction.TransactionNavigator.class);
    com.zalsavel.app.loyalty.LoyaltyNavigator loyaltyNavigator = (com.zalsavel.app.loyalty.LoyaltyNavigator)targetScope.getInstance(com.zalsavel.app.loyalty.LoyaltyNavigator.class);
    com.zalsavel.app.pinchange.PinChangeNavigator pinChangeNavigator = (com.zalsavel.app.pinchange.PinChangeNavigator)targetScope.getInstance(com.zalsavel.app.pinchange.PinChangeNavigator.class);
    com.zalsavel.app.card.CardRenameNavigator cardRenameNavigator = (com.zalsavel.app.card.CardRenameNavigator)targetScope.getInstance(com.zalsavel.app.card.CardRenameNavigator.class);
    com.zalsavel.app.card.CardTariffNavigator cardTariffNavigator = (com.zalsavel.app.card.CardTariffNavigator)targetScope.getInstance(com.zalsavel.app.card.CardTariffNavigator.class);
    com.zalsavel.app.cardclose.CardCloseNavigator cardCloseNavigator = (com.zalsavel.app.cardclose.CardCloseNavigator)targetScope.getInstance(com.zalsavel.app.cardclose.CardCloseNavigator.class);
    com.zalsavel.app.cardlimits.CardLimitsNavigator cardLimitsNavigator = (com.zalsavel.app.cardlimits.CardLimitsNavigator)targetScope.getInstance(com.zalsavel.app.cardlimits.CardLimitsNavigator.class);
    com.zalsavel.app.insurance.details.InsuranceDetailsNavigator insuranceDetailsNavigator = (com.zalsavel.app.insurance.details.InsuranceDetailsNavigator)targetScope.getInstance(com.zalsavel.app.insurance.details.InsuranceDetailsNavigator.class);
    com.zalsavel.app.loyalty.LoyaltyPlusStatusNavigator loyaltyPlusStatusNavigator = (com.zalsavel.app.loyalty.LoyaltyPlusStatusNavigator)targetScope.getInstance(com.zalsavel.app.loyalty.LoyaltyPlusStatusNavigator.class);
    com.zalsavel.app.additionalcard.AdditionalCardOrderNavigator additionalCardOrderNavigator = (com.zalsavel.app.additionalcard.AdditionalCardOrderNavigator)targetScope.getInstance(com.zalsavel.app.additionalcard.AdditionalCardOrderNavigator.class);
    com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator premiumAdvantagesNavigator = (com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator)targetScope.getInstance(com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator.class);
    com.zalsavel.app.documents.ExportDocumentNavigator exportDocumentNavigator = (com.zalsavel.app.documents.ExportDocumentNavigator)targetScope.getInstance(com.zalsavel.app.documents.ExportDocumentNavigator.class);
    com.zalsavel.app.cardfriendinvite.FriendInviteNavigator friendInviteNavigator = (com.zalsavel.app.cardfriendinvite.FriendInviteNavigator)targetScope.getInstance(com.zalsavel.app.cardfriendinvite.FriendInviteNavigator.class);
    com.zalsavel.app.cardsalary.CardSalaryNavigator cardSalaryNavigator = (com.zalsavel.app.cardsalary.CardSalaryNavigator)targetScope.getInstance(com.zalsavel.app.cardsalary.CardSalaryNavigator.class);
    com.zalsavel.app.webview.WebViewNavigator webViewNavigator = (com.zalsavel.app.webview.WebViewNavigator)targetScope.getInstance(com.zalsavel.app.webview.WebViewNavigator.class);
    ResourceReader resourceReader = (ResourceReader)targetScope.getInstance(ResourceReader.class);
    // There are twenty-seven arguments, passed positionally. The twenty-four navigator types are
    // all distinct, and the activity, Lazy and ResourceReader differ from them, so the compiler
    // rejects any reordering.
    return new LocalCardNavigatorImpl(activity, requisitesNavigator, rootNavigator, availableDocumentsNavigator, smsInfoNavigator, privacyNavigator, tabsNavigatorController, transferCardToCardNavigator, internalTransferNavigator, cardRefinanceNavigator, cardReissueNavigator, transactionNavigator, loyaltyNavigator, pinChangeNavigator, cardRenameNavigator, cardTariffNavigator, cardCloseNavigator, cardLimitsNavigator, insuranceDetailsNavigator, loyaltyPlusStatusNavigator, additionalCardOrderNavigator, premiumAdvantagesNavigator, exportDocumentNavigator, friendInviteNavigator, cardSalaryNavigator, webViewNavigator, resourceReader);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // Returning false means every createInstance call builds a new navigator, unless a binding
  // elsewhere asks for sharing.
  @Override
  public boolean hasSingletonAnnotation() {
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

  // Returning the given scope keeps all lookups, including the deferred NavController, tied to the
  // scope that requested the navigator.
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}

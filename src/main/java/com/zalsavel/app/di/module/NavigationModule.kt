/*
 * Maps navigator types, imported mostly from the com.zalsavel.app feature packages, to coordinator
 * classes, mostly from com.zalsavel.routing, as a Toothpick module. Code that asks its dependency
 * scope for a navigator type receives an instance of the coordinator class paired with it here,
 * typed only as the navigator. Screens can therefore depend on the navigator type while the
 * coordinators do the routing. All the work happens in the init block, and nothing is instantiated
 * there: each toClass binding only records which class to build when that navigator is later
 * requested from a scope that has installed this module.
 */
package com.zalsavel.app.di.module

import com.zalsavel.app.aboutapp.AboutAppNavigator
import com.zalsavel.app.account.AccountNavigator
import com.zalsavel.app.accumulation.AccumulationLoyaltyNavigator
import com.zalsavel.app.accumulation.AccumulationNavigator
import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.additionalcard.AdditionalCardOrderNavigator
import com.zalsavel.app.airback.AirBackNavigator
import com.zalsavel.app.airbackonboarding.AirbackOnboardingNavigator
import com.zalsavel.app.allprivacyproducts.AllPrivacyProductsNavigator
import com.zalsavel.app.appupdate.AppUpdateNavigator
import com.zalsavel.app.atmsandoffices.AtmsAndOfficesNavigator
import com.zalsavel.app.attached.AddAttachedCardNavigator
import com.zalsavel.app.attached.AttachedCardNavigator
import com.zalsavel.app.authorization.AuthorizationNavigator
import com.zalsavel.app.autopayments.AutopaymentsNavigator
import com.zalsavel.app.autopayments.CreateAutopaymentNavigator
import com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator
import com.zalsavel.app.autopayments.CreateInternalTransferAutopaymentNavigator
import com.zalsavel.app.autopayments.CreateRequisitesTransferAutopaymentNavigator
import com.zalsavel.app.autopayments.EditAutopaymentNavigator
import com.zalsavel.app.bankselection.BankSelectionNavigator
import com.zalsavel.app.binbank.BinBankNavigator
import com.zalsavel.app.broker.OpenBrokerAccountNavigator
import com.zalsavel.app.call.OnlineCallNavigator
import com.zalsavel.app.card.CardNavigator
import com.zalsavel.app.card.CardReissueNavigator
import com.zalsavel.app.card.CardRenameNavigator
import com.zalsavel.app.card.CardTariffNavigator
import com.zalsavel.app.card.transactions.changecategory.CardTransactionChangeCategoryNavigator
import com.zalsavel.app.cardactivation.CardActivationPanNavigator
import com.zalsavel.app.cardactivation.CardActivationPinNavigator
import com.zalsavel.app.cardclose.CardCloseNavigator
import com.zalsavel.app.carddelivery.CardDeliveryNavigator
import com.zalsavel.app.cardfriendinvite.FriendInviteNavigator
import com.zalsavel.app.cardlimits.CardLimitsNavigator
import com.zalsavel.app.cardorder.CardOrderNavigator
import com.zalsavel.app.cardrefinance.CardRefinanceNavigator
import com.zalsavel.app.cardsalary.CardSalaryNavigator
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.cashbackfrompartners.CashbackFromPartnersNavigator
import com.zalsavel.app.changebackground.ChangeBackgroundNavigator
import com.zalsavel.app.chat.ChatNavigator
import com.zalsavel.app.chooseservice.ChooseServiceNavigator
import com.zalsavel.app.cityselection.CitySelectionNavigator
import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.confirmpin.ConfirmPinNavigator
import com.zalsavel.app.contacts.ContactsNavigator
import com.zalsavel.app.contract.ContractListNavigator
import com.zalsavel.app.createproviderautopayment.CreateProviderAutopaymentNavigator
import com.zalsavel.app.credit.CreditNavigator
import com.zalsavel.app.credit.CreditRefillNavigator
import com.zalsavel.app.creditinsurance.CreditInsuranceNavigator
import com.zalsavel.app.creditrepaymentaccounts.CreditRepaymentAccountsNavigator
import com.zalsavel.app.creditviaweb.CreditViaWebNavigator
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeCreateOrderNavigator
import com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator
import com.zalsavel.app.deposit.CloseDepositNavigator
import com.zalsavel.app.deposit.DepositDetailsNavigator
import com.zalsavel.app.deposit.DepositNavigator
import com.zalsavel.app.deposit.MultiDepositNavigator
import com.zalsavel.app.deposit.OpenDepositNavigator
import com.zalsavel.app.designkitdemo.DesignKitDemoNavigator
import com.zalsavel.app.documents.AvailableDocumentsNavigator
import com.zalsavel.app.documents.ExportDocumentNavigator
import com.zalsavel.app.enrollment.EnrollmentNavigator
import com.zalsavel.app.exchangerates.ExchangeRatesNavigator
import com.zalsavel.app.fieldSelection.FieldSelectionNavigator
import com.zalsavel.app.finelocation.FineLocationNavigator
import com.zalsavel.app.fines.invoices.AllInvoicesNavigator
import com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator
import com.zalsavel.app.gosuslugi.GosuslugiNavigator
import com.zalsavel.app.history.HistoryChangeCategoryNavigator
import com.zalsavel.app.insurance.InsurancesNavigator
import com.zalsavel.app.insurance.details.InsuranceDetailsNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.intro.IntroNavigator
import com.zalsavel.app.investment.InvestmentNavigator
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator
import com.zalsavel.app.invoices.AddDocumentsNavigator
import com.zalsavel.app.invoices.ServiceInvoicesNavigator
import com.zalsavel.app.loyalty.LoyaltyNavigator
import com.zalsavel.app.loyalty.LoyaltyPlusStatusNavigator
import com.zalsavel.app.loyaltyexecution.LoyaltyExecutionNavigator
import com.zalsavel.app.loyaltyhistory.LoyaltyHistoryNavigator
import com.zalsavel.app.loyaltyintro.LoyaltyIntroNavigator
import com.zalsavel.app.loyaltyselection.LoyaltySelectionNavigator
import com.zalsavel.app.metal.MetalOperationsNavigator
import com.zalsavel.app.metalaccount.MetalAccountNavigator
import com.zalsavel.app.metalaccount.MetalFinalNavigator
import com.zalsavel.app.moneyoperationdetails.MoneyOperationDetailsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationCheckNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator
import com.zalsavel.app.myfamily.MyFamilyNavigator
import com.zalsavel.app.myfamilybonus.MyFamilyBonusNavigator
import com.zalsavel.app.myfamilyinvite.FamilyInviteNavigator
import com.zalsavel.app.myfamilyprofile.MyFamilyMemberProfileNavigator
import com.zalsavel.app.newyearreport.NewYearReportNavigator
import com.zalsavel.app.nfc.NfcCardScanNavigator
import com.zalsavel.app.notifications.NotificationSelectionNavigator
import com.zalsavel.app.notifications.NotificationsActivationNavigator
import com.zalsavel.app.notifications.NotificationsHistoryNavigator
import com.zalsavel.app.offers.OfferNavigator
import com.zalsavel.app.openbankdefaultsbp.OpenBankDefaultSbpDialogNavigator
import com.zalsavel.app.openmetalaccount.OpenMetalAccountNavigator
import com.zalsavel.app.otp.OtpNavigator
import com.zalsavel.app.payments.PaymentOperationsNavigator
import com.zalsavel.app.payments.PaymentsNavigator
import com.zalsavel.app.pinchange.PinChangeNavigator
import com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator
import com.zalsavel.app.presentation.RootCoordinator
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator
import com.zalsavel.app.productoffer.ProductOfferNavigator
import com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator
import com.zalsavel.app.profile.ProfileNavigator
import com.zalsavel.app.regionSelection.RegionSelectionNavigator
import com.zalsavel.app.registration.RegistrationNavigator
import com.zalsavel.app.requisites.RequisitesNavigator
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.app.rootalert.RootAlertNavigator
import com.zalsavel.app.rtm.RtmNavigator
import com.zalsavel.app.rubbles.RubblesOfferNavigator
import com.zalsavel.app.sbp.SbpSetupNavigator
import com.zalsavel.app.serviceinfo.ServiceInfoNavigator
import com.zalsavel.app.services.AllServicesSearchNavigator
import com.zalsavel.app.services.PaymentServicesSearchNavigator
import com.zalsavel.app.services.ServiceProvidersNavigator
import com.zalsavel.app.serviceselection.ServiceSelectionNavigator
import com.zalsavel.app.session.ChangePinNavigator
import com.zalsavel.app.spendbonuses.SpendBonusesNavigator
import com.zalsavel.app.stateemployee.StateEmployeeNavigator
import com.zalsavel.app.statement.StatementNavigator
import com.zalsavel.app.templates.CreateTemplateNavigator
import com.zalsavel.app.templates.TemplatesNavigator
import com.zalsavel.app.thanks.ThanksNavigator
import com.zalsavel.app.transaction.TransactionNavigator
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.app.transferunauth.TransferUnauthNavigator
import com.zalsavel.app.travelPrivileges.TravelPrivilegesNavigator
import com.zalsavel.app.uk.OpenUkAccountNavigator
import com.zalsavel.app.uk.UkAccountNavigator
import com.zalsavel.app.user.ChangeEmailNavigator
import com.zalsavel.app.user.PhoneAndEmailNavigator
import com.zalsavel.app.user.TariffsAndConditionsNavigator
import com.zalsavel.app.useremail.UserEmailNavigator
import com.zalsavel.app.webview.WebViewNavigator
import com.zalsavel.app.westernunion.WorldwideTransferNavigator
import com.zalsavel.feature.app.closeaccount.CloseAccountNavigator
import com.zalsavel.routing.aboutapp.AboutAppCoordinator
import com.zalsavel.routing.account.AccountCoordinator
import com.zalsavel.routing.accumulation.AccumulationCoordinator
import com.zalsavel.routing.accumulation.AccumulationLoyaltyCoordinator
import com.zalsavel.routing.accumulation.OpenAccumulationCoordinator
import com.zalsavel.routing.additionalcard.AdditionalCardOrderCoordinator
import com.zalsavel.routing.airback.AirBackCoordinator
import com.zalsavel.routing.airbackonboarding.AirbackOnboardingCoordinator
import com.zalsavel.routing.allprivacy.AllPrivacyProductsCoordinator
import com.zalsavel.routing.appupdate.AppUpdateCoordinator
import com.zalsavel.routing.atmsandoffices.AtmsAndOfficesCoordinator
import com.zalsavel.routing.attached.AddAttachedCardCoordinator
import com.zalsavel.routing.attached.AttachedCardCoordinator
import com.zalsavel.routing.authorization.AuthorizationCoordinator
import com.zalsavel.routing.autopayments.AutopaymentsCoordinator
import com.zalsavel.routing.autopayments.CreateAutopaymentCoordinator
import com.zalsavel.routing.autopayments.CreateAutopaymentSuccessCoordinator
import com.zalsavel.routing.autopayments.CreateInternalTransferAutopaymentCoordinator
import com.zalsavel.routing.autopayments.CreateRequisitesTransferAutopaymentCoordinator
import com.zalsavel.routing.autopayments.EditAutopaymentCoordinator
import com.zalsavel.routing.bankselection.BankSelectionCoordinator
import com.zalsavel.routing.binbank.BinkBankCoordinator
import com.zalsavel.routing.broker.OpenBrokerAccountCoordinator
import com.zalsavel.routing.call.OnlineCallCoordinator
import com.zalsavel.routing.card.CardCoordinator
import com.zalsavel.routing.card.CardReissueCoordinator
import com.zalsavel.routing.card.CardRenameCoordinator
import com.zalsavel.routing.card.CardTariffCoordinator
import com.zalsavel.routing.card.transactions.changecategory.CardTransactionChangeCategoryCoordinator
import com.zalsavel.routing.cardactivation.CardActivationPanCoordinator
import com.zalsavel.routing.cardactivation.CardActivationPinCoordinator
import com.zalsavel.routing.cardclose.CardCloseCoordinator
import com.zalsavel.routing.carddelivery.CardDeliveryCoordinator
import com.zalsavel.routing.cardfriendinvite.FriendInviteCoordinator
import com.zalsavel.routing.cardlimits.CardLimitsCoordinator
import com.zalsavel.routing.cardorder.CardOrderCoordinator
import com.zalsavel.routing.cardrefinance.CardRefinanceCoordinator
import com.zalsavel.routing.cardsalary.CardSalaryCoordinator
import com.zalsavel.routing.cashbackfrompartners.CashbackFromPartnersCoordinator
import com.zalsavel.routing.changebackground.ChangeBackgroundCoordinator
import com.zalsavel.routing.chat.ChatCoordinator
import com.zalsavel.routing.chooseservice.ChooseServiceCoordinator
import com.zalsavel.routing.cityselection.CitySelectionCoordinator
import com.zalsavel.routing.closeaccount.CloseAccountCoordinator
import com.zalsavel.routing.codescan.CodeScanCoordinator
import com.zalsavel.routing.confirmpin.ConfirmPinCoordinator
import com.zalsavel.routing.contacts.ContactsCoordinator
import com.zalsavel.routing.contract.ContractListCoordinator
import com.zalsavel.routing.createproviderautopayment.CreateProviderAutopaymentCoordinator
import com.zalsavel.routing.credit.CreditCoordinator
import com.zalsavel.routing.credit.CreditRefillCoordinator
import com.zalsavel.routing.creditinsurance.CreditInsuranceCoordinator
import com.zalsavel.routing.creditrepaymentaccounts.CreditRepaymentAccountsCoordinator
import com.zalsavel.routing.creditviaweb.CreditViaWebCoordinator
import com.zalsavel.routing.currencyexchange.CurrencyExchangeCoordinator
import com.zalsavel.routing.currencyexchangeorders.CurrencyExchangeCreateOrderCoordinator
import com.zalsavel.routing.currencyexchangeorders.CurrencyExchangeOrdersCoordinator
import com.zalsavel.routing.deposit.CloseDepositCoordinator
import com.zalsavel.routing.deposit.DepositCoordinator
import com.zalsavel.routing.deposit.DepositDetailsCoordinator
import com.zalsavel.routing.deposit.MultiDepositCoordinator
import com.zalsavel.routing.deposit.OpenDepositCoordinator
import com.zalsavel.routing.designkitdemo.DesignKitDemoCoordinator
import com.zalsavel.routing.documents.AvailableDocumentsCoordinator
import com.zalsavel.routing.documents.ExportDocumentCoordinator
import com.zalsavel.routing.enrollment.EnrollmentCoordinator
import com.zalsavel.routing.exchangerates.ExchangeRatesCoordinator
import com.zalsavel.routing.fieldselection.FieldSelectionCoordinator
import com.zalsavel.routing.finelocation.FineLocationCoordinator
import com.zalsavel.routing.gosuslugi.GosuslugiCoordinator
import com.zalsavel.routing.history.HistoryChangeCategoryCoordinator
import com.zalsavel.routing.insurance.InsurancesCoordinator
import com.zalsavel.routing.insurance.details.InsuranceDetailsCoordinator
import com.zalsavel.routing.internaltransfer.InternalTransferCoordinator
import com.zalsavel.routing.intro.IntroCoordinator
import com.zalsavel.routing.investment.InvestmentCoordinator
import com.zalsavel.routing.investment.InvestmentTransferRefillCoordinator
import com.zalsavel.routing.invoices.adddocuments.AddDocumentsCoordinator
import com.zalsavel.routing.invoices.allinvoices.AllInvoicesCoordinator
import com.zalsavel.routing.invoices.serviceinvoices.ServiceInvoicesCoordinator
import com.zalsavel.routing.invoices.subscriptions.SubscriptionsCoordinator
import com.zalsavel.routing.loyalty.LoyaltyCoordinator
import com.zalsavel.routing.loyalty.LoyaltyPlusStatusCoordinator
import com.zalsavel.routing.loyaltyexecution.LoyaltyExecutionCoordinator
import com.zalsavel.routing.loyaltyhistory.LoyaltyHistoryCoordinator
import com.zalsavel.routing.loyaltyintro.LoyaltyIntroCoordinator
import com.zalsavel.routing.loyaltyselection.LoyaltySelectionCoordinator
import com.zalsavel.routing.metal.MetalOperationsCoordinator
import com.zalsavel.routing.metalaccount.MetalAccountCoordinator
import com.zalsavel.routing.metalaccount.MetalFinalCoordinator
import com.zalsavel.routing.moneyoperationdetails.MoneyOperationDetailsCoordinator
import com.zalsavel.routing.moneyoperations.MoneyOperationCheckCoordinator
import com.zalsavel.routing.moneyoperations.MoneyOperationResultCoordinator
import com.zalsavel.routing.myfamily.MyFamilyCoordinator
import com.zalsavel.routing.myfamilybonus.MyFamilyBonusCoordinator
import com.zalsavel.routing.myfamilyinvite.FamilyInviteCoordinator
import com.zalsavel.routing.myfamilymemberprofile.MyFamilyMemberProfileCoordinator
import com.zalsavel.routing.newyearreport.NewYearReportCoordinator
import com.zalsavel.routing.nfc.NfcCardScanCoordinator
import com.zalsavel.routing.notifications.NotificationSelectionCoordinator
import com.zalsavel.routing.notifications.NotificationsActivationCoordinator
import com.zalsavel.routing.notifications.NotificationsHistoryCoordinator
import com.zalsavel.routing.offers.OfferCoordinator
import com.zalsavel.routing.openbankdefaultsbp.OpenBankDefaultSbpDialogCoordinator
import com.zalsavel.routing.openmetalaccount.OpenMetalAccountCoordinator
import com.zalsavel.routing.otp.OtpCoordinator
import com.zalsavel.routing.payments.PaymentOperationsCoordinator
import com.zalsavel.routing.payments.PaymentsCoordinator
import com.zalsavel.routing.pinchange.PinChangeCoordinator
import com.zalsavel.routing.premiumadvantages.PremiumAdvantagesCoordinator
import com.zalsavel.routing.privacy.ProductPrivacySettingsCoordinator
import com.zalsavel.routing.productoffer.ProductOfferCoordinator
import com.zalsavel.routing.productoperationdetails.ProductOperationDetailsCoordinator
import com.zalsavel.routing.profile.ProfileCoordinator
import com.zalsavel.routing.regionselection.RegionSelectionCoordinator
import com.zalsavel.routing.registration.RegistrationCoordinator
import com.zalsavel.routing.requisites.RequisitesCoordinator
import com.zalsavel.routing.requisitestransfer.RequisitesTransferCoordinator
import com.zalsavel.routing.rootalert.RootAlertCoordinator
import com.zalsavel.routing.rtm.RtmCoordinator
import com.zalsavel.routing.rubbles.RubblesOfferCoordinator
import com.zalsavel.routing.sbp.SbpSetupCoordinator
import com.zalsavel.routing.serviceinfo.ServiceInfoDialogCoordinator
import com.zalsavel.routing.services.AllServicesSearchCoordinator
import com.zalsavel.routing.services.PaymentServicesSearchCoordinator
import com.zalsavel.routing.services.ServiceProvidersCoordinator
import com.zalsavel.routing.serviceselection.ServiceSelectionCoordinator
import com.zalsavel.routing.session.ChangePinCoordinator
import com.zalsavel.routing.showcase.CardShowcaseCoordinator
import com.zalsavel.routing.spendbonuses.SpendBonusesCoordinator
import com.zalsavel.routing.stateemployee.StateEmployeeCoordinator
import com.zalsavel.routing.statement.StatementCoordinator
import com.zalsavel.routing.templates.CreateTemplateCoordinator
import com.zalsavel.routing.templates.TemplatesCoordinator
import com.zalsavel.routing.thanks.ThanksCoordinator
import com.zalsavel.routing.transaction.TransactionCoordinator
import com.zalsavel.routing.transferbyphone.TransferByPhoneCoordinator
import com.zalsavel.routing.transfercardtocard.TransferCardToCardCoordinator
import com.zalsavel.routing.transferunauth.TransferUnauthCoordinator
import com.zalsavel.routing.travelPrivileges.TravelPrivilegesCoordinator
import com.zalsavel.routing.uk.OpenUkAccountCoordinator
import com.zalsavel.routing.uk.UkAccountCoordinator
import com.zalsavel.routing.user.ChangeEmailCoordinator
import com.zalsavel.routing.user.PhoneAndEmailCoordinator
import com.zalsavel.routing.user.TariffsAndConditionsCoordinator
import com.zalsavel.routing.useremail.UserEmailCoordinator
import com.zalsavel.routing.webview.WebViewCoordinator
import com.zalsavel.routing.westernunion.WorldwideTransferCoordinator

import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Extends toothpick.config.Module, whose bind calls record bindings inside the module object
 * itself. Toothpick consults them only when a scope installs the module, so constructing a
 * NavigationModule without installing it has no effect on injection.
 */
class NavigationModule : Module() {
    /**
     * The bindings are registered from init so they exist as soon as the module is constructed,
     * before any scope can install it. Their order carries no meaning for lookup, because
     * Toothpick finds a binding by the requested class rather than by position, so a new screen's
     * binding can go anywhere in this block.
     */
    init {
        // Worked trace: a class that injects ProfileNavigator receives, on resolution, a
        // ProfileCoordinator built through Toothpick's factory for that class, with its
        // constructor arguments also resolved through the scope. The caller only ever sees the
        // ProfileNavigator type. The same path applies to every toClass line below with its own
        // pair of classes.
        bind(ProfileNavigator::class).toClass(ProfileCoordinator::class)
        // The ktp bind(...).toClass(...) form takes KClass arguments and requires the second class
        // to be a subtype of the first. A coordinator that stops implementing its navigator
        // therefore breaks the build on its line here, rather than failing at run time.
        bind(EnrollmentNavigator::class).toClass(EnrollmentCoordinator::class)
        bind(ContractListNavigator::class).toClass(ContractListCoordinator::class)
        // Building a coordinator needs a Toothpick factory for that class, normally one generated
        // from a constructor marked for injection. A coordinator without one makes the matching
        // navigator fail when it is first resolved, not when this module is built or installed.
        bind(CurrencyExchangeNavigator::class).toClass(CurrencyExchangeCoordinator::class)
        bind(CurrencyExchangeOrdersNavigator::class).toClass(CurrencyExchangeOrdersCoordinator::class)
        // The three currency exchange navigators each get their own coordinator, so a screen
        // injecting CurrencyExchangeCreateOrderNavigator is never handed
        // CurrencyExchangeOrdersCoordinator. Replacing one of the three is a one-line change that
        // leaves the other two bindings as they are.
        bind(CurrencyExchangeCreateOrderNavigator::class).toClass(CurrencyExchangeCreateOrderCoordinator::class)
        // CloseAccountNavigator is the only navigator here imported from com.zalsavel.feature.app
        // rather than com.zalsavel.app, while its coordinator still comes from
        // com.zalsavel.routing. Moving either type means updating its import at the top, not this
        // line.
        bind(CloseAccountNavigator::class).toClass(CloseAccountCoordinator::class)
        // ChangePinNavigator here and PinChangeNavigator further down are distinct keys with
        // distinct coordinators, ChangePinCoordinator and PinChangeCoordinator. Injecting one
        // never yields the other's implementation, so a change to one PIN flow's routing must be
        // made on the right line.
        bind(ChangePinNavigator::class).toClass(ChangePinCoordinator::class)
        bind(TariffsAndConditionsNavigator::class).toClass(TariffsAndConditionsCoordinator::class)
        bind(AllPrivacyProductsNavigator::class).toClass(AllPrivacyProductsCoordinator::class)
        // AirbackOnboardingNavigator and AirBackNavigator differ in casing and come from separate
        // packages, airbackonboarding and airback. They resolve to separate coordinators, so the
        // onboarding binding is independent of the other one.
        bind(AirbackOnboardingNavigator::class).toClass(AirbackOnboardingCoordinator::class)
        bind(AirBackNavigator::class).toClass(AirBackCoordinator::class)
        // ChangeEmailNavigator, PhoneAndEmailNavigator and TariffsAndConditionsNavigator above all
        // come from com.zalsavel.app.user, with coordinators in com.zalsavel.routing.user.
        // UserEmailNavigator near the end comes from a separate useremail package and has its own
        // coordinator, so the two email-related keys resolve differently.
        bind(ChangeEmailNavigator::class).toClass(ChangeEmailCoordinator::class)
        bind(PhoneAndEmailNavigator::class).toClass(PhoneAndEmailCoordinator::class)
        bind(WorldwideTransferNavigator::class).toClass(WorldwideTransferCoordinator::class)
        bind(CreditRefillNavigator::class).toClass(CreditRefillCoordinator::class)
        bind(ServiceSelectionNavigator::class).toClass(ServiceSelectionCoordinator::class)
        // The card-to-card, requisites and internal transfer navigators bind to three separate
        // coordinators. The autopayment variants for requisites and internal transfers further
        // down are different navigator types with their own coordinators, so changing how a plain
        // transfer resolves leaves the autopayment bindings untouched.
        bind(TransferCardToCardNavigator::class).toClass(TransferCardToCardCoordinator::class)
        bind(AccumulationNavigator::class).toClass(AccumulationCoordinator::class)
        bind(AccumulationLoyaltyNavigator::class).toClass(AccumulationLoyaltyCoordinator::class)
        bind(RequisitesTransferNavigator::class).toClass(RequisitesTransferCoordinator::class)
        bind(InternalTransferNavigator::class).toClass(InternalTransferCoordinator::class)
        bind(MetalOperationsNavigator::class).toClass(MetalOperationsCoordinator::class)
        bind(MoneyOperationCheckNavigator::class).toClass(MoneyOperationCheckCoordinator::class)
        // This is wrapped across lines only because of its length; it is the same single toClass
        // binding as the rest. CardTransactionChangeCategoryNavigator and
        // HistoryChangeCategoryNavigator on the next binding are separate keys that resolve to
        // different coordinator classes, one from the card transactions package and one from
        // history.
        bind(CardTransactionChangeCategoryNavigator::class).toClass(
            CardTransactionChangeCategoryCoordinator::class,
        )
        bind(HistoryChangeCategoryNavigator::class).toClass(HistoryChangeCategoryCoordinator::class)
        // AllInvoicesNavigator and SubscriptionsNavigator come from subpackages of
        // com.zalsavel.app.fines, while their coordinators live under
        // com.zalsavel.routing.invoices. The package names differ between the two sides, so
        // tracing these screens means searching both trees.
        bind(AllInvoicesNavigator::class).toClass(AllInvoicesCoordinator::class)
        // MoneyOperationCheck, MoneyOperationResult, MoneyOperationDetails and
        // ProductOperationDetails navigators each map to a coordinator of matching name. No two
        // different navigator keys in this block share one coordinator class, so a screen that
        // injects two of these navigators receives objects of two different classes.
        bind(MoneyOperationResultNavigator::class).toClass(MoneyOperationResultCoordinator::class)
        bind(ProductOperationDetailsNavigator::class).toClass(
            ProductOperationDetailsCoordinator::class,
        )
        bind(MoneyOperationDetailsNavigator::class).toClass(MoneyOperationDetailsCoordinator::class)
        // NotificationsActivationNavigator uses the plural form, like
        // NotificationsHistoryNavigator below, while NotificationSelectionNavigator uses the
        // singular. All three come from the notifications package on each side, and each import
        // must match its exact spelling.
        bind(NotificationsActivationNavigator::class).toClass(
            NotificationsActivationCoordinator::class,
        )
        // SubscriptionsNavigator belongs with AllInvoicesNavigator above. Its coordinator is
        // imported from com.zalsavel.routing.invoices.subscriptions, not from a fines package.
        bind(SubscriptionsNavigator::class).toClass(SubscriptionsCoordinator::class)
        bind(CodeScanNavigator::class).toClass(CodeScanCoordinator::class)
        // OpenBrokerAccountNavigator, UkAccountNavigator and OpenUkAccountNavigator bind to their
        // own coordinators. The two Uk navigators share one package on each side,
        // com.zalsavel.app.uk and com.zalsavel.routing.uk.
        bind(OpenBrokerAccountNavigator::class).toClass(OpenBrokerAccountCoordinator::class)
        bind(UkAccountNavigator::class).toClass(UkAccountCoordinator::class)
        bind(OpenUkAccountNavigator::class).toClass(OpenUkAccountCoordinator::class)
        bind(BankSelectionNavigator::class).toClass(BankSelectionCoordinator::class)
        bind(TemplatesNavigator::class).toClass(TemplatesCoordinator::class)
        // CardShowcaseNavigator comes from the cardshowcase package, but its coordinator comes
        // from com.zalsavel.routing.showcase. This is one of the places where the navigator and
        // coordinator package trees are not named alike.
        bind(CardShowcaseNavigator::class).toClass(CardShowcaseCoordinator::class)
        // The autopayment navigators are split into create, internal-transfer create,
        // requisites-transfer create and edit here, with the list and success navigators further
        // down. CreateProviderAutopaymentNavigator, from its own package, is bound near the end.
        // Removing any one of these lines removes only that navigator's mapping; the others still
        // resolve.
        bind(CreateAutopaymentNavigator::class).toClass(CreateAutopaymentCoordinator::class)
        bind(CreateInternalTransferAutopaymentNavigator::class).toClass(
            CreateInternalTransferAutopaymentCoordinator::class,
        )
        bind(CreateRequisitesTransferAutopaymentNavigator::class).toClass(
            CreateRequisitesTransferAutopaymentCoordinator::class,
        )
        bind(EditAutopaymentNavigator::class).toClass(EditAutopaymentCoordinator::class)
        // CitySelectionNavigator, RegionSelectionNavigator, FieldSelectionNavigator,
        // BankSelectionNavigator and ServiceSelectionNavigator are separate selection keys. Each
        // resolves to its own coordinator, so a picker screen gets only the coordinator bound to
        // the exact type it declares.
        bind(CitySelectionNavigator::class).toClass(CitySelectionCoordinator::class)
        bind(AvailableDocumentsNavigator::class).toClass(AvailableDocumentsCoordinator::class)
        // RootNavigator is the only navigator here bound to a coordinator from
        // com.zalsavel.app.presentation instead of com.zalsavel.routing. RootCoordinator therefore
        // sits in a different package tree from every other implementation in this block.
        bind(RootNavigator::class).toClass(RootCoordinator::class)
        bind(CreditNavigator::class).toClass(CreditCoordinator::class)
        // MetalAccountNavigator and MetalFinalNavigator share the metalaccount package.
        // MetalOperationsNavigator above and OpenMetalAccountNavigator near the end each use a
        // package of their own, giving four separate metal bindings.
        bind(MetalAccountNavigator::class).toClass(MetalAccountCoordinator::class)
        bind(MetalFinalNavigator::class).toClass(MetalFinalCoordinator::class)
        bind(AccountNavigator::class).toClass(AccountCoordinator::class)
        bind(LoyaltyExecutionNavigator::class).toClass(LoyaltyExecutionCoordinator::class)
        // CardActivationPanNavigator and CardActivationPinNavigator are separate keys with
        // separate coordinators, both from the cardactivation package on each side. Either step's
        // coordinator can be replaced without affecting the other.
        bind(CardActivationPanNavigator::class).toClass(CardActivationPanCoordinator::class)
        bind(CardActivationPinNavigator::class).toClass(CardActivationPinCoordinator::class)
        bind(PaymentsNavigator::class).toClass(PaymentsCoordinator::class)
        bind(PaymentOperationsNavigator::class).toClass(PaymentOperationsCoordinator::class)
        bind(InvestmentTransferRefillNavigator::class).toClass(
            InvestmentTransferRefillCoordinator::class,
        )
        // InsuranceDetailsNavigator comes from a details subpackage under insurance, mirrored by
        // com.zalsavel.routing.insurance.details, next to the InsurancesNavigator binding.
        // CreditInsuranceNavigator near the end is a third, unrelated key with its own
        // coordinator.
        bind(InsurancesNavigator::class).toClass(InsurancesCoordinator::class)
        bind(InsuranceDetailsNavigator::class).toClass(InsuranceDetailsCoordinator::class)
        bind(TransferByPhoneNavigator::class).toClass(TransferByPhoneCoordinator::class)
        bind(OfferNavigator::class).toClass(OfferCoordinator::class)
        // RubblesOfferNavigator is a separate key from OfferNavigator above and
        // ProductOfferNavigator further down. Each of the three resolves to its own coordinator
        // class.
        bind(RubblesOfferNavigator::class).toClass(RubblesOfferCoordinator::class)
        bind(NewYearReportNavigator::class).toClass(NewYearReportCoordinator::class)
        bind(CardOrderNavigator::class).toClass(CardOrderCoordinator::class)
        bind(CardDeliveryNavigator::class).toClass(CardDeliveryCoordinator::class)
        bind(AutopaymentsNavigator::class).toClass(AutopaymentsCoordinator::class)
        bind(CreateAutopaymentSuccessNavigator::class).toClass(CreateAutopaymentSuccessCoordinator::class)
        // CardNavigator, AttachedCardNavigator and AddAttachedCardNavigator resolve independently.
        // An attached-card screen that injects CardNavigator still receives CardCoordinator,
        // because the requested key, not the caller, selects the implementation.
        bind(CardNavigator::class).toClass(CardCoordinator::class)
        bind(AttachedCardNavigator::class).toClass(AttachedCardCoordinator::class)
        bind(AddAttachedCardNavigator::class).toClass(AddAttachedCardCoordinator::class)
        // DepositNavigator, MultiDepositNavigator and OpenDepositNavigator, together with
        // DepositDetailsNavigator and CloseDepositNavigator further down, all come from
        // com.zalsavel.app.deposit. Their coordinators all come from com.zalsavel.routing.deposit.
        bind(DepositNavigator::class).toClass(DepositCoordinator::class)
        bind(MultiDepositNavigator::class).toClass(MultiDepositCoordinator::class)
        bind(OpenDepositNavigator::class).toClass(OpenDepositCoordinator::class)
        // OpenAccumulationNavigator joins the two accumulation bindings near the top. All three
        // share the accumulation package on both the navigator and coordinator side.
        bind(OpenAccumulationNavigator::class).toClass(OpenAccumulationCoordinator::class)
        bind(ExchangeRatesNavigator::class).toClass(ExchangeRatesCoordinator::class)
        bind(InvestmentNavigator::class).toClass(InvestmentCoordinator::class)
        bind(CardReissueNavigator::class).toClass(CardReissueCoordinator::class)
        bind(CardRefinanceNavigator::class).toClass(CardRefinanceCoordinator::class)
        bind(AboutAppNavigator::class).toClass(AboutAppCoordinator::class)
        bind(ThanksNavigator::class).toClass(ThanksCoordinator::class)
        bind(AtmsAndOfficesNavigator::class).toClass(AtmsAndOfficesCoordinator::class)
        bind(RequisitesNavigator::class).toClass(RequisitesCoordinator::class)
        // RegionSelectionNavigator and FieldSelectionNavigator are imported from packages spelled
        // regionSelection and fieldSelection, while their coordinator packages are all lower case.
        // Package names are case-sensitive, so each import must match its own spelling.
        bind(RegionSelectionNavigator::class).toClass(RegionSelectionCoordinator::class)
        bind(FieldSelectionNavigator::class).toClass(FieldSelectionCoordinator::class)
        bind(TransactionNavigator::class).toClass(TransactionCoordinator::class)
        // LoyaltyNavigator and LoyaltyPlusStatusNavigator here sit alongside the LoyaltyExecution,
        // LoyaltyIntro, LoyaltyHistory and LoyaltySelection navigators elsewhere in the block,
        // plus AccumulationLoyaltyNavigator. Each is its own key, so a loyalty screen receives
        // only the coordinator bound to the exact navigator type it declares.
        bind(LoyaltyNavigator::class).toClass(LoyaltyCoordinator::class)
        bind(LoyaltyPlusStatusNavigator::class).toClass(LoyaltyPlusStatusCoordinator::class)
        bind(PinChangeNavigator::class).toClass(PinChangeCoordinator::class)
        bind(CardRenameNavigator::class).toClass(CardRenameCoordinator::class)
        bind(CardTariffNavigator::class).toClass(CardTariffCoordinator::class)
        bind(ExportDocumentNavigator::class).toClass(ExportDocumentCoordinator::class)
        bind(CardCloseNavigator::class).toClass(CardCloseCoordinator::class)
        bind(CardLimitsNavigator::class).toClass(CardLimitsCoordinator::class)
        bind(TransferUnauthNavigator::class).toClass(TransferUnauthCoordinator::class)
        bind(NotificationSelectionNavigator::class).toClass(
            NotificationSelectionCoordinator::class,
        )
        bind(NotificationsHistoryNavigator::class).toClass(NotificationsHistoryCoordinator::class)
        bind(NfcCardScanNavigator::class).toClass(NfcCardScanCoordinator::class)
        bind(DepositDetailsNavigator::class).toClass(DepositDetailsCoordinator::class)
        bind(CloseDepositNavigator::class).toClass(CloseDepositCoordinator::class)
        // ServiceInvoicesNavigator and AddDocumentsNavigator both come from
        // com.zalsavel.app.invoices. Their coordinators sit in separate serviceinvoices and
        // adddocuments subpackages of com.zalsavel.routing.invoices.
        bind(ServiceInvoicesNavigator::class).toClass(ServiceInvoicesCoordinator::class)
        bind(AddDocumentsNavigator::class).toClass(AddDocumentsCoordinator::class)
        bind(ChooseServiceNavigator::class).toClass(ChooseServiceCoordinator::class)
        // PaymentServicesSearchNavigator, ServiceProvidersNavigator and AllServicesSearchNavigator
        // all come from com.zalsavel.app.services. ChooseServiceNavigator just above and
        // ServiceSelectionNavigator near the top come from other packages and map to different
        // coordinators.
        bind(PaymentServicesSearchNavigator::class).toClass(PaymentServicesSearchCoordinator::class)
        bind(ServiceProvidersNavigator::class).toClass(ServiceProvidersCoordinator::class)
        bind(CreateTemplateNavigator::class).toClass(CreateTemplateCoordinator::class)
        bind(CreateProviderAutopaymentNavigator::class).toClass(
            CreateProviderAutopaymentCoordinator::class,
        )
        bind(AllServicesSearchNavigator::class).toClass(AllServicesSearchCoordinator::class)
        bind(OnlineCallNavigator::class).toClass(OnlineCallCoordinator::class)
        // CreditViaWebNavigator and WebViewNavigator are separate bindings. A credit screen that
        // injects WebViewNavigator receives WebViewCoordinator, not CreditViaWebCoordinator.
        bind(CreditViaWebNavigator::class).toClass(CreditViaWebCoordinator::class)
        bind(WebViewNavigator::class).toClass(WebViewCoordinator::class)
        // RegistrationNavigator, AuthorizationNavigator, RootAlertNavigator and IntroNavigator,
        // like the rest, resolve only from a scope that has installed this module directly or
        // through a parent. A request from a scope without it does not find these mappings.
        bind(RegistrationNavigator::class).toClass(RegistrationCoordinator::class)
        bind(AuthorizationNavigator::class).toClass(AuthorizationCoordinator::class)
        bind(RootAlertNavigator::class).toClass(RootAlertCoordinator::class)
        bind(IntroNavigator::class).toClass(IntroCoordinator::class)
        bind(RtmNavigator::class).toClass(RtmCoordinator::class)
        bind(PremiumAdvantagesNavigator::class).toClass(PremiumAdvantagesCoordinator::class)
        bind(ChangeBackgroundNavigator::class).toClass(ChangeBackgroundCoordinator::class)
        // ConfirmPinNavigator is another PIN-related key, beside ChangePinNavigator,
        // PinChangeNavigator and CardActivationPinNavigator. Each of these resolves to its own
        // coordinator.
        bind(ConfirmPinNavigator::class).toClass(ConfirmPinCoordinator::class)
        bind(SbpSetupNavigator::class).toClass(SbpSetupCoordinator::class)
        bind(SpendBonusesNavigator::class).toClass(SpendBonusesCoordinator::class)
        bind(CashbackFromPartnersNavigator::class).toClass(CashbackFromPartnersCoordinator::class)
        bind(LoyaltyIntroNavigator::class).toClass(LoyaltyIntroCoordinator::class)
        bind(LoyaltyHistoryNavigator::class).toClass(LoyaltyHistoryCoordinator::class)
        bind(LoyaltySelectionNavigator::class).toClass(LoyaltySelectionCoordinator::class)
        bind(ProductOfferNavigator::class).toClass(ProductOfferCoordinator::class)
        bind(DesignKitDemoNavigator::class).toClass(DesignKitDemoCoordinator::class)
        // BinBankNavigator maps to a coordinator imported as BinkBankCoordinator from
        // com.zalsavel.routing.binbank. The two class names differ by one letter, so a search for
        // the implementation must use the coordinator's spelling.
        bind(BinBankNavigator::class).toClass(BinkBankCoordinator::class)
        bind(ChatNavigator::class).toClass(ChatCoordinator::class)
        bind(AdditionalCardOrderNavigator::class).toClass(AdditionalCardOrderCoordinator::class)
        bind(ProductPrivacySettingsNavigator::class).toClass(ProductPrivacySettingsCoordinator::class)
        bind(OtpNavigator::class).toClass(OtpCoordinator::class)
        bind(AdditionalCardOrderNavigator::class).toClass(AdditionalCardOrderCoordinator::class)
        bind(StateEmployeeNavigator::class).toClass(StateEmployeeCoordinator::class)
        bind(TravelPrivilegesNavigator::class).toClass(TravelPrivilegesCoordinator::class)
        bind(FineLocationNavigator::class).toClass(FineLocationCoordinator::class)
        bind(StatementNavigator::class).toClass(StatementCoordinator::class)
        bind(ContactsNavigator::class).toClass(ContactsCoordinator::class)
        bind(OpenMetalAccountNavigator::class).toClass(OpenMetalAccountCoordinator::class)
        bind(GosuslugiNavigator::class).toClass(GosuslugiCoordinator::class)
        // MyFamilyNavigator, MyFamilyBonusNavigator and MyFamilyMemberProfileNavigator come from
        // the myfamily, myfamilybonus and myfamilyprofile packages, and FamilyInviteNavigator
        // below comes from myfamilyinvite. The member profile coordinator's package is named
        // myfamilymemberprofile instead of myfamilyprofile.
        bind(MyFamilyNavigator::class).toClass(MyFamilyCoordinator::class)
        bind(MyFamilyBonusNavigator::class).toClass(MyFamilyBonusCoordinator::class)
        bind(MyFamilyMemberProfileNavigator::class).toClass(MyFamilyMemberProfileCoordinator::class)
        bind(CreditRepaymentAccountsNavigator::class).toClass(
            CreditRepaymentAccountsCoordinator::class,
        )
        bind(CreditInsuranceNavigator::class).toClass(CreditInsuranceCoordinator::class)
        // ServiceInfoNavigator is bound to ServiceInfoDialogCoordinator, whose name carries a
        // Dialog suffix the navigator lacks. Injecting ServiceInfoNavigator returns that
        // coordinator, imported from com.zalsavel.routing.serviceinfo.
        bind(ServiceInfoNavigator::class).toClass(ServiceInfoDialogCoordinator::class)
        bind(FamilyInviteNavigator::class).toClass(FamilyInviteCoordinator::class)
        bind(AppUpdateNavigator::class).toClass(AppUpdateCoordinator::class)
        bind(OpenBankDefaultSbpDialogNavigator::class).toClass(OpenBankDefaultSbpDialogCoordinator::class)
        // FriendInviteNavigator comes from the cardfriendinvite package and is a separate key from
        // FamilyInviteNavigator a few lines above. The two invite flows resolve to different
        // coordinators.
        bind(FriendInviteNavigator::class).toClass(FriendInviteCoordinator::class)
        bind(UserEmailNavigator::class).toClass(UserEmailCoordinator::class)
        // A new screen is added by importing its navigator and coordinator and adding one bind
        // line to this block. Two conditions must hold for it to resolve: the coordinator must be
        // a subtype of the navigator, which the compiler checks, and the coordinator must have a
        // Toothpick factory, which is checked only when it is first resolved.
        bind(CardSalaryNavigator::class).toClass(CardSalaryCoordinator::class)
    }
}

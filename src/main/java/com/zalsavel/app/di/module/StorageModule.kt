/*
 * Registers Toothpick dependency-injection bindings for the app's storages and a few repositories.
 * Most entries map an interface to a concrete class, to an already-existing object or to a
 * provider. Nothing is built here: instances are created only when a scope that installed this
 * module is asked for them. Bindings marked singleton give one shared instance per scope, while
 * unmarked class bindings give a new instance for every injection. The legacy and feature OTP
 * token storages are separate types, imported under aliases and bound side by side, so each has
 * its own singleton.
 */
package com.zalsavel.app.di.module

import com.zalsavel.app.di.provider.NotificationDaoProvider
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.attached.card.add.data.AttachCardDataRepository
import com.zalsavel.feature.balance.data.BalanceInMemoryStorage
import com.zalsavel.feature.balance.data.BalanceStorage
import com.zalsavel.feature.cardorderv2.common.data.CardOrderParamsDataStorage
import com.zalsavel.feature.cardorderv2.common.domain.CardOrderParamsStorage
import com.zalsavel.feature.cardorderv2.delivery.data.AvailableSlotsInMemoryStorage
import com.zalsavel.feature.cardorderv2.delivery.data.AvailableSlotsStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsInMemoryStorage
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetDataStorage
import com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetStorage
import com.zalsavel.feature.data.storage.autopayments.MoneyOperationTypeInMemoryStorage
import com.zalsavel.feature.data.storage.autopayments.MoneyOperationTypeStorage
import com.zalsavel.feature.data.storage.background.BackgroundsInMemoryStorage
import com.zalsavel.feature.data.storage.background.BackgroundsStorage
import com.zalsavel.feature.data.storage.background.CurrentBackgroundDataUrlStorage
import com.zalsavel.feature.data.storage.background.CurrentBackgroundUrlStorage
import com.zalsavel.feature.data.storage.bankinfo.BankInfoInMemoryStorage
import com.zalsavel.feature.data.storage.bankinfo.BankInfoStorage
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointDataStorage
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.feature.data.storage.bankselection.BankSelectionInMemoryStorage
import com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage
import com.zalsavel.feature.data.storage.bottomnavigation.BottomNavigationStateInMemoryStorage
import com.zalsavel.feature.data.storage.bottomnavigation.BottomNavigationStateStorage
import com.zalsavel.feature.data.storage.card.AttachedCardInMemoryStorage
import com.zalsavel.feature.data.storage.card.AttachedCardStorage
import com.zalsavel.feature.data.storage.card.CardReissueInfoInMemoryStorage
import com.zalsavel.feature.data.storage.cardorder.CitiesInMemoryStorage
import com.zalsavel.feature.data.storage.cardorder.CitiesStorage
import com.zalsavel.feature.data.storage.contacts.SelectedContactInMemoryStorage
import com.zalsavel.feature.data.storage.contacts.SelectedContactStorage
import com.zalsavel.feature.data.storage.credit.CreditsInMemoryStorage
import com.zalsavel.feature.data.storage.credit.CreditsStorage
import com.zalsavel.feature.data.storage.documents.DocumentsInMemoryStorage
import com.zalsavel.feature.data.storage.documents.DocumentsStorage
import com.zalsavel.feature.data.storage.googlepay.GooglePayPublicKeyDataStorage
import com.zalsavel.feature.data.storage.googlepay.GooglePayPublicKeyStorage
import com.zalsavel.feature.data.storage.infomessages.InfoMessagesInMemoryStorage
import com.zalsavel.feature.data.storage.invoices.InvoicesInMemoryStorage
import com.zalsavel.feature.data.storage.invoices.InvoicesStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsInMemoryStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.pin.ConfirmedPinDataStorage
import com.zalsavel.feature.data.storage.pin.ConfirmedPinStorage
import com.zalsavel.feature.data.storage.restriction.RestrictionsInMemoryStorage
import com.zalsavel.feature.data.storage.sbp.SbpClientsInMemoryStorage
import com.zalsavel.feature.data.storage.sbp.SbpClientsStorage
import com.zalsavel.feature.data.storage.service.SelectedPaymentCategoryDataStorage
import com.zalsavel.feature.data.storage.service.SelectedPaymentCategoryStorage
import com.zalsavel.feature.data.storage.session.SessionInMemoryStorage
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountInMemoryStorage
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage
import com.zalsavel.feature.investment.openaccount.uk.data.storage.UkAccountInMemoryStorage
import com.zalsavel.feature.investment.openaccount.uk.data.storage.UkAccountStorage
import com.zalsavel.feature.nfc.data.NfcScanResultInMemoryStorage
import com.zalsavel.feature.nfc.data.NfcScanResultStorage
import com.zalsavel.feature.offers.form.data.AutoCompleteInMemoryStorage
import com.zalsavel.feature.offers.form.domain.AutoCompleteStorage
import com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesInMemoryStorage
import com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesStorage
import com.zalsavel.feature.push.data.storage.DeviceAddressInMemoryStorage
import com.zalsavel.feature.push.data.storage.DeviceAddressStorage
import com.zalsavel.feature.push.data.storage.NotifiedNotificationsInMemoryStorage
import com.zalsavel.feature.push.data.storage.NotifiedNotificationsStorage
import com.zalsavel.feature.push.data.storage.PushMessageInMemoryStorage
import com.zalsavel.feature.push.data.storage.PushMessageStorage
import com.zalsavel.feature.transfercardtocard.data.TransferCardToCardInMemoryStorage
import com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage
import com.zalsavel.legacy.app.internal.di.app.provider.CommonDatabaseProvider
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.storage.AppStorage
import com.zalsavel.legacy.data.storage.InMemoryAppStorage
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.storage.LegacyAccumulationStorage
import com.zalsavel.legacy.data.storage.LegacyCardReissueInfoStorage
import com.zalsavel.legacy.data.storage.LegacyMessagesStorage
import com.zalsavel.legacy.data.storage.LegacyRestrictionsStorage
import com.zalsavel.legacy.data.storage.OtpTokenStorage
import com.zalsavel.legacy.data.storage.PaymentStorage
import com.zalsavel.legacy.data.storage.RegionStorage
import com.zalsavel.legacy.data.storage.RegisteredStorage
import com.zalsavel.legacy.data.storage.impl.AppDataStorage
import com.zalsavel.legacy.data.storage.impl.InMemoryAppDataStorage
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.legacy.data.storage.impl.OtpTokenDataStorage
import com.zalsavel.legacy.data.storage.impl.PaymentDataStorage
import com.zalsavel.legacy.data.storage.impl.RegionDataStorage
import com.zalsavel.legacy.data.storage.impl.RegisteredDataStorage
import com.zalsavel.legacy.data.storage.source.database.CommonDatabase
import com.zalsavel.legacy.data.storage.source.database.dao.NotificationDao
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository
import com.zalsavel.feature.data.storage.otp.OtpTokenDataStorage as OtpTokenDataStorageNew
import com.zalsavel.feature.data.storage.otp.OtpTokenStorage as OtpTokenStorageNew

import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.toClass
import toothpick.ktp.binding.toProvider

/**
 * Toothpick module whose whole configuration happens in its init block, so all bindings are
 * registered as soon as the module is constructed, before any scope installs it. It keeps no other
 * state.
 */
class StorageModule : Module() {

    /**
     * Bindings only describe how to obtain each type, and Toothpick resolves constructor
     * dependencies when an instance is first requested, so a binding may depend on types bound
     * further down.
     */
    init {
        // Binding a class to itself with singleton lets Toothpick build SessionMemory once per
        // scope, so every class that injects it shares the same object.
        bind<SessionMemory>().singleton()
        bind<AppMemory>().singleton()
        // No singleton here: each class that injects SessionStorage gets its own
        // SessionInMemoryStorage. Data written through one instance is seen by another only if the
        // implementation keeps it in shared state.
        bind<SessionStorage>().toClass<SessionInMemoryStorage>()
        // Singleton scoping keeps one SelectedPointDataStorage per scope, so a value stored by one
        // consumer can be read later by another consumer in the same scope.
        bind<SelectedPointStorage>().toClass<SelectedPointDataStorage>().singleton()
        bind<CardOrderParamsStorage>().toClass<CardOrderParamsDataStorage>().singleton()
        // Card-order slots, cities, bank selection and NFC scan results are likewise one instance
        // per scope, so separate screens share what was stored.
        bind<AvailableSlotsStorage>().toClass<AvailableSlotsInMemoryStorage>().singleton()
        bind<CitiesStorage>().toClass<CitiesInMemoryStorage>().singleton()
        bind<BankSelectionStorage>().toClass<BankSelectionInMemoryStorage>().singleton()
        bind<NfcScanResultStorage>().toClass<NfcScanResultInMemoryStorage>().singleton()
        bind<RegionStorage>().toClass<RegionDataStorage>().singleton()
        // Backgrounds and the current background URL are unscoped, so each injection starts from a
        // newly constructed object.
        bind<BackgroundsStorage>().toClass<BackgroundsInMemoryStorage>()
        bind<CurrentBackgroundUrlStorage>().toClass<CurrentBackgroundDataUrlStorage>()

        // Invoices and both payment-scheme storages are unscoped: two injectors of the same
        // interface hold different instances.
        bind<InvoicesStorage>().toClass<InvoicesInMemoryStorage>()
        bind<PaymentSchemeParamsStorage>().toClass<PaymentSchemeParamsInMemoryStorage>()
        bind<PaymentSchemeSourcesStorage>().toClass<PaymentSchemeSourcesInMemoryStorage>()
        // ConfirmedPinDataStorage is one instance per scope, so a value stored by one consumer is
        // visible to every other consumer in that scope.
        bind<ConfirmedPinStorage>().toClass<ConfirmedPinDataStorage>().singleton()

        bind<AutoCompleteStorage>().toClass<AutoCompleteInMemoryStorage>().singleton()
        bind<CreditsStorage>().toClass<CreditsInMemoryStorage>().singleton()
        bind<BottomNavigationStateStorage>().toClass<BottomNavigationStateInMemoryStorage>()

        // Balance and the three push-related storages are bound without singleton, so, for
        // example, two classes injecting PushMessageStorage each receive their own
        // PushMessageInMemoryStorage.
        bind<BalanceStorage>().toClass<BalanceInMemoryStorage>()
        bind<PushMessageStorage>().toClass<PushMessageInMemoryStorage>()
        bind<DeviceAddressStorage>().toClass<DeviceAddressInMemoryStorage>()
        bind<NotifiedNotificationsStorage>().toClass<NotifiedNotificationsInMemoryStorage>()

        bind<SbpClientsStorage>().toClass<SbpClientsInMemoryStorage>()
        // Autopayments, the autopayment preset and the money-operation type are scoped singletons,
        // so data stored by one consumer stays visible to the others in the scope.
        bind<AutopaymentsStorage>().toClass<AutopaymentsInMemoryStorage>().singleton()
        // The singleton call on the next line still belongs to this binding; the chained call just
        // continues onto a second line.
        bind<CreateAutopaymentPresetStorage>().toClass<CreateAutopaymentPresetDataStorage>()
            .singleton()
        bind<MoneyOperationTypeStorage>().toClass<MoneyOperationTypeInMemoryStorage>().singleton()
        // GooglePayPublicKeyDataStorage is unscoped, so each injection constructs a new instance.
        bind<GooglePayPublicKeyStorage>().toClass<GooglePayPublicKeyDataStorage>()
        bind<SelectedContactStorage>().toClass<SelectedContactInMemoryStorage>().singleton()

        // toInstance hands out the object given here rather than creating one, so AppDataStorage,
        // InMemoryAppDataStorage, InMemorySessionDataStorage and RegisteredDataStorage are used as
        // existing objects, the same one for every injection.
        bind<AppStorage>().toInstance(AppDataStorage)
        bind<InMemoryAppStorage>().toInstance(InMemoryAppDataStorage)
        // providesSingleton makes Toothpick call CommonDatabaseProvider once per scope and reuse
        // the CommonDatabase it returns, so only one database object is built.
        bind<CommonDatabase>().toProvider<CommonDatabaseProvider>().providesSingleton()
        bind<InMemorySessionStorage>().toInstance(InMemorySessionDataStorage)
        bind<RegisteredStorage>().toInstance(RegisteredDataStorage)
        // PaymentDataStorage is a scoped singleton, while DeviceInfoDataRepository on the next
        // line is rebuilt on every injection.
        bind<PaymentStorage>().toClass<PaymentDataStorage>().singleton()
        bind<DeviceInfoRepository>().toClass<DeviceInfoDataRepository>()
        // Unlike the database binding, the NotificationDao result is not cached, so each injection
        // asks NotificationDaoProvider for a DAO again.
        bind<NotificationDao>().toProvider<NotificationDaoProvider>()

        bind<SessionMemory>().singleton()
        bind<AppMemory>().singleton()
        // DocumentsInMemoryStorage is one instance per scope and is shared by every class that
        // injects DocumentsStorage.
        bind<DocumentsStorage>().toClass<DocumentsInMemoryStorage>().singleton()

        // Card-to-card transfer data and the selected payment category are scoped singletons, so
        // data stored by one consumer is visible to later consumers in the same scope.
        bind<TransferCardToCardStorage>().toClass<TransferCardToCardInMemoryStorage>().singleton()
        bind<SelectedPaymentCategoryStorage>().toClass<SelectedPaymentCategoryDataStorage>()
            .singleton()

        // Legacy storage interfaces are served by feature-package in-memory classes. All five
        // bindings in this group are unscoped, including MoneyOperationsStorage, so every
        // injection gets a fresh instance.
        bind<LegacyAccumulationStorage>().toClass<AccumulationInMemoryStorage>()
        bind<LegacyRestrictionsStorage>().toClass<RestrictionsInMemoryStorage>()
        bind<LegacyMessagesStorage>().toClass<InfoMessagesInMemoryStorage>()
        bind<LegacyCardReissueInfoStorage>().toClass<CardReissueInfoInMemoryStorage>()
        bind<MoneyOperationsStorage>().toClass<MoneyOperationsInMemoryStorage>()

        //Legacy OTP token storage
        bind<OtpTokenStorage>().toClass<OtpTokenDataStorage>().singleton()

        //Feature OTP token storage
        bind<OtpTokenStorageNew>().toClass<OtpTokenDataStorageNew>().singleton()
        // The legacy attached-cards repository interface is implemented by the feature's
        // AttachCardDataRepository, with a new instance per injection. AttachedCardStorage on the
        // next line is a single instance per scope.
        bind<LegacyAttachedCardsRepository>().toClass<AttachCardDataRepository>()
        bind<AttachedCardStorage>().toClass<AttachedCardInMemoryStorage>().singleton()

        // BankInfoInMemoryStorage is unscoped, so each injector gets its own copy of whatever it
        // stores.
        bind<BankInfoStorage>().toClass<BankInfoInMemoryStorage>()

        // BrokerAccountStorage and UkAccountStorage are both unscoped. Each class that injects
        // them gets its own in-memory instance, and nothing stored is shared between injectors
        // unless the implementation shares it itself.
        bind<BrokerAccountStorage>().toClass<BrokerAccountInMemoryStorage>()
        bind<UkAccountStorage>().toClass<UkAccountInMemoryStorage>()
    }
}

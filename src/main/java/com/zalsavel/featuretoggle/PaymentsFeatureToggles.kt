/*
 * Declares the payments toggles as read-only SimpleFeature properties with no defaults, so every
 * implementing class must supply each one and callers depend only on this interface. How a
 * SimpleFeature is evaluated lives in that type, not here. Each member is a val, so an
 * implementation may hold a stored instance or build a new one in a getter on every read, and
 * callers should not assume repeated reads return the same object.
 */
package com.zalsavel.featuretoggle

/**
 * Adding a member here breaks the source of every implementing class until it overrides the new
 * property, and removing one breaks every caller that reads it.
 */
interface PaymentsFeatureToggles {
    val paymentsFeature: SimpleFeature
    /**
     * The autopayment members are declared as independent properties with no link between them
     * here, so any rule that one depends on another has to be enforced by callers or
     * implementations.
     */
    val autopaymentsListFeature: SimpleFeature
    val autopaymentOperationsFeature: SimpleFeature
    val editAutopaymentOperationFeature: SimpleFeature
    val createAutopaymentFeature: SimpleFeature
    /**
     * Member names do not share one suffix: some end in Feature and some, like this one, do not,
     * so code or tooling that matches members by suffix will miss them.
     */
    val createPhoneTransferAutopayment: SimpleFeature
    val createProviderAutopayment: SimpleFeature
    val createCardTransferAutopayment: SimpleFeature
    val requisitesTransferFeature: SimpleFeature
    val createRequisitesTransferAutopayment: SimpleFeature
    val createDebtAutopaymentFeature: SimpleFeature
    val createOriginalAutopayment: SimpleFeature
    val createPlannableTemplateFeature: SimpleFeature
    val editPlannableTemplateFeature: SimpleFeature
    val templatesFeature: SimpleFeature
    val editCommonTemplateFeature: SimpleFeature
    val updateTemplateOnOperationFeature: SimpleFeature
    val internalTransferFeature: SimpleFeature
    val transferUnauthFeature: SimpleFeature
    val moneyOperationsFeature: SimpleFeature
    val moneyOperationCheckFeature: SimpleFeature
    val moneyOperationDetailsFeature: SimpleFeature
    val eskrouTransferFeature: SimpleFeature
    val sendToFriendTransferFeature: SimpleFeature
    val p2pBeneficiaryNameFeature: SimpleFeature
    val badgesNewInvoicesCount: SimpleFeature
    val chooseQrCodeServiceFeature: SimpleFeature
    val qrCodeScanFeature: SimpleFeature
    val barcodeScanFeature: SimpleFeature
    val compositeQrCodeScannerFeature: SimpleFeature
    val p2pExternalSuggestionsFeature: SimpleFeature
    val p2pTransborderTransferFeature: SimpleFeature
    val paymentsServiceInfoFeature: SimpleFeature
    val contactPhoneInputClearButtonFeature: SimpleFeature
    val phoneContactImage: SimpleFeature
    val worldwideTransferFeature: SimpleFeature
    val internalTransferCommissionInfoFeature: SimpleFeature
    val freeRequisitesSuggestionsFeature: SimpleFeature
    val byPhoneSuggestionsFeature: SimpleFeature
    val paymentSuggestionsFeature: SimpleFeature
    val sbpPhoneTransferFeature: SimpleFeature
    val sbpBankSearchFeature: SimpleFeature
    val sbpBankClientNameFeature: SimpleFeature
    val originalTemplatesFeature: SimpleFeature
    val createAutopaymentFromTemplateFeature: SimpleFeature
    val createTemplateFeature: SimpleFeature
    val createTransferTemplateFeature: SimpleFeature
    val metalOperationsFeature: SimpleFeature
    val invoicesQuickActionFeature: SimpleFeature
    val autopaymentsQuickAction: SimpleFeature
    val templatesQuickActionFeature: SimpleFeature
    val paymentCalendarFeature: SimpleFeature
    val paymentRepeatFeature: SimpleFeature
    val requestFioOnBankChange: SimpleFeature
    val openBankDefaultSbpDialog: SimpleFeature
    val templatePaymentFeature: SimpleFeature
    val sbpInternalTransferFeature: SimpleFeature
    val myselfPhoneTransferFeature: SimpleFeature
    val phoneAndOperatorSchemeDefault: SimpleFeature
    val jkuMetersFeature: SimpleFeature
    val newRequisitesTransferControls: SimpleFeature
    val sbpSettingsFeature: SimpleFeature
    val shareSberSbpInfoFeature: SimpleFeature
    val templatePromotionFeature: SimpleFeature
    val autopaymentsPromotionFeature: SimpleFeature
    val requisitesTransferKppOrgNameFeature: SimpleFeature
    val p2pCheckBeneficiaryName: SimpleFeature
    val qrCodeScanErrorScreenFeature: SimpleFeature
    val moneyOperationResultFeature: SimpleFeature
    val documentsRedesignFeature: SimpleFeature
    val samsungPayFeature: SimpleFeature
    val googlePayFeature: SimpleFeature
    val secure3D2Feature: SimpleFeature
    /**
     * The three scanNfc members are separate properties, so an implementation can give each its
     * own SimpleFeature instance instead of sharing one.
     */
    val scanNfcInRegistration: SimpleFeature
    val scanNfcInAttachCard: SimpleFeature
    val scanNfcInCardToCardTransfer: SimpleFeature
}

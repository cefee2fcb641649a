/*
 * Defines one fixed set of payments feature switches and a table that pairs each switch's string
 * id with a Boolean. The anonymous object supplies each PaymentsFeatureToggles property as a
 * SimpleFeature built from a literal id. The map below reads those ids back through the object
 * rather than repeating the literals. Both are top-level vals in one file, so Kotlin initializes
 * them in textual order; the object must stay above the map that dereferences it, or the map would
 * read it before it exists.
 */
package com.zalsavel.featuretoggle

/**
 * A single object expression, so every reader of this val sees the same SimpleFeature instances,
 * each created once when the object itself is created.
 */
val paymentsToggles =
    object : PaymentsFeatureToggles {
        // The id string, not the property name, becomes the key in paymentsToggleConfig. Renaming
        // this property leaves the key unchanged, while editing the literal changes it. Callers
        // that look up the old text would then miss the entry.
        override val sbpPhoneTransferFeature = SimpleFeature("sbp_phone_transfer")
        override val sbpInternalTransferFeature = SimpleFeature("sbp_internal_transfer")
        override val sbpSettingsFeature = SimpleFeature("sbp_settings")
        override val sbpBankSearchFeature = SimpleFeature("sbp_bank_search")
        override val barcodeScanFeature = SimpleFeature("barcode_scan")
        override val moneyOperationsFeature = SimpleFeature("money_operations")
        override val templatesFeature = SimpleFeature("templates")
        override val templatesQuickActionFeature = SimpleFeature("templates_quick_action")
        override val invoicesQuickActionFeature = SimpleFeature("invoices_quick_action")
        override val editCommonTemplateFeature = SimpleFeature("edit_common_template")
        override val createPlannableTemplateFeature = SimpleFeature("create_plannable_template")
        override val editPlannableTemplateFeature = SimpleFeature("edit_plannable_template")
        override val qrCodeScanFeature = SimpleFeature("qr_code_scan")
        override val qrCodeScanErrorScreenFeature = SimpleFeature("qr_code_scan_error_screen")
        override val templatePaymentFeature = SimpleFeature("template_payment")
        override val moneyOperationDetailsFeature = SimpleFeature("money_operation_details")
        override val moneyOperationResultFeature = SimpleFeature("money_operation_result")
        override val moneyOperationCheckFeature = SimpleFeature("money_operation_check")
        override val paymentsFeature = SimpleFeature("payments")
        // Here the name and the id diverge: this property is keyed as choose_service. A lookup by
        // chooseQrCodeServiceFeature or by qr_code_service finds nothing.
        override val chooseQrCodeServiceFeature = SimpleFeature("choose_service")
        // The id orders its words differently from the property name, as transfer_send_to_friend.
        // Search by the id, not the name, when tracing where this key is read.
        override val sendToFriendTransferFeature = SimpleFeature("transfer_send_to_friend")
        override val requisitesTransferFeature = SimpleFeature("requisites_transfer")
        // The id starts with the requisites_transfer text, but to the map it is an unrelated flat
        // key. Its value does not follow requisitesTransferFeature; both happen to be true below.
        override val jkuMetersFeature = SimpleFeature("requisites_transfer_jku_meter")
        // The autopayment ids in this group carry a payments_ prefix that the property names lack,
        // for example payments_create_autopayment for createAutopaymentFeature.
        override val createAutopaymentFeature = SimpleFeature("payments_create_autopayment")
        override val createDebtAutopaymentFeature = SimpleFeature("payments_create_debt_autopayment")
        override val editAutopaymentOperationFeature = SimpleFeature("payments_edit_autopayment_from_operation")
        override val autopaymentsListFeature = SimpleFeature("payments_autopayments_list")
        override val autopaymentOperationsFeature = SimpleFeature("payments_autopayment_transactions")
        // This and several later lines give an explicit SimpleFeature type and pass the id by
        // name. The type matches what Kotlin infers for the shorter lines, so the two styles
        // behave the same at run time.
        override val transferUnauthFeature: SimpleFeature = SimpleFeature(id = "transfer_unauth")
        override val createTemplateFeature: SimpleFeature = SimpleFeature(id = "templates_create_template")
        override val createTransferTemplateFeature: SimpleFeature = SimpleFeature(id = "templates_create_template_from_transfer")
        override val internalTransferFeature: SimpleFeature = SimpleFeature(id = "transfer_between_accounts")
        override val metalOperationsFeature: SimpleFeature = SimpleFeature(id = "transfer_metal_operations")
        override val eskrouTransferFeature: SimpleFeature = SimpleFeature(id = "transfer_eskrou")
        override val requestFioOnBankChange: SimpleFeature = SimpleFeature(id = "transfers_by_phone_request_fio_on_bank_change")
        override val samsungPayFeature: SimpleFeature = SimpleFeature(id = "samsung_pay")
        override val googlePayFeature: SimpleFeature = SimpleFeature(id = "google_pay")
        override val originalTemplatesFeature: SimpleFeature = SimpleFeature(id = "original_templates")
        // Ids in this group contain dots. To the map these are ordinary characters, so
        // suggestions.payments is one flat key with no nesting or prefix matching.
        override val paymentSuggestionsFeature: SimpleFeature = SimpleFeature(id = "suggestions.payments")
        override val byPhoneSuggestionsFeature: SimpleFeature = SimpleFeature(id = "suggestions.by_phone")
        override val p2pExternalSuggestionsFeature: SimpleFeature = SimpleFeature(id = "suggestions.p2p_external")
        override val freeRequisitesSuggestionsFeature: SimpleFeature = SimpleFeature(id = "suggestions.free_requisites")
        override val updateTemplateOnOperationFeature = SimpleFeature(id = "update_template_on_operation")
        override val paymentsServiceInfoFeature = SimpleFeature(id = "payments_service_info")
        override val requisitesTransferKppOrgNameFeature = SimpleFeature(id = "requisites_transfer_kpp_org_name")
        override val worldwideTransferFeature = SimpleFeature(id = "transfers_western_union")
        override val p2pBeneficiaryNameFeature = SimpleFeature(id = "p2p_beneficiary_name")
        override val p2pTransborderTransferFeature = SimpleFeature(id = "p2p_transborder_transfer")
        // The three NFC features have separate ids, so each can be switched on its own. All three
        // are true in the map below.
        override val scanNfcInAttachCard = SimpleFeature(id = "nfc_attach_card")
        override val scanNfcInCardToCardTransfer = SimpleFeature(id = "nfc_p2p")
        override val scanNfcInRegistration = SimpleFeature(id = "nfc_registration")
        override val paymentCalendarFeature = SimpleFeature(id = "payment_calendar")
        override val sbpBankClientNameFeature = SimpleFeature(id = "sbp_show_banks_fio")
        override val shareSberSbpInfoFeature = SimpleFeature(id = "sbp_sber_info")
        // The original-autopayment creation features each have their own id. In the map, the phone
        // and card variants are false, while the generic, provider and requisites variants are
        // true.
        override val createOriginalAutopayment = SimpleFeature(id = "create_original_autopayment")
        override val createProviderAutopayment = SimpleFeature(id = "create_provider_original_autopayment")
        override val createPhoneTransferAutopayment = SimpleFeature(id = "create_phone_original_autopayment")
        override val createCardTransferAutopayment = SimpleFeature(id = "create_p2p_original_autopayment")
        override val createRequisitesTransferAutopayment = SimpleFeature(id = "create_requisites_original_autopayment")
        override val autopaymentsQuickAction = SimpleFeature(id = "autopayments_quick_action")
        override val templatePromotionFeature: SimpleFeature = SimpleFeature(id = "template_promotion")
        override val autopaymentsPromotionFeature: SimpleFeature = SimpleFeature(id = "autopayments_promotion")
        override val documentsRedesignFeature = SimpleFeature(id = "documents_redesign")
        override val createAutopaymentFromTemplateFeature = SimpleFeature(id = "create_autopayment_from_template")
        override val p2pCheckBeneficiaryName = SimpleFeature(id = "p2p_check_beneficiary_name")
        override val phoneAndOperatorSchemeDefault = SimpleFeature(id = "payments_phone_and_operator_scheme_default")
        override val phoneContactImage = SimpleFeature(id = "phone_contact_image")
        // The id keeps a trailing _feature that most ids here omit, payment_repeat_feature. Copy
        // it exactly when reading the key elsewhere.
        override val paymentRepeatFeature = SimpleFeature(id = "payment_repeat_feature")
        override val badgesNewInvoicesCount = SimpleFeature(id = "badges_new_invoices_count")
        override val contactPhoneInputClearButtonFeature = SimpleFeature(id = "contact_phone_input_clear_button")
        override val internalTransferCommissionInfoFeature = SimpleFeature(id = "internal_transfer_commission")
        override val myselfPhoneTransferFeature = SimpleFeature(id = "myself_phone_transfer")
        override val openBankDefaultSbpDialog = SimpleFeature(id = "open_bank_default_sbp_dialog")
        // Another name that differs from its id: secure3D2Feature is keyed as
        // three_ds_version_2_feature, passed positionally like the earliest lines.
        override val secure3D2Feature = SimpleFeature("three_ds_version_2_feature")
        override val compositeQrCodeScannerFeature = SimpleFeature(id = "composite_qr_code_scanner")
        override val newRequisitesTransferControls = SimpleFeature("new_requisites_transfer_controls")
    }

/**
 * Pairs each feature id with a Boolean. Every property of the object above has exactly one entry,
 * though not in declaration order. The keys come from .id reads, so they always equal the strings
 * in the object. mapOf keeps the last pair when two keys are equal. Two features given the same id
 * would therefore collapse silently into one entry, holding whichever value appears later. Eight
 * entries are false, among them barcodeScanFeature, sendToFriendTransferFeature and
 * transferUnauthFeature; the rest are true. A key with no entry makes Map.get return null, which
 * any reader must handle.
 */
val paymentsToggleConfig: Map<String, Boolean> =
    mapOf(
        paymentsToggles.sbpPhoneTransferFeature.id to true,
        paymentsToggles.sbpInternalTransferFeature.id to true,
        paymentsToggles.sbpSettingsFeature.id to true,
        paymentsToggles.sbpBankSearchFeature.id to true,
        paymentsToggles.barcodeScanFeature.id to false,
        paymentsToggles.moneyOperationsFeature.id to true,
        paymentsToggles.templatesFeature.id to true,
        paymentsToggles.templatesQuickActionFeature.id to true,
        paymentsToggles.invoicesQuickActionFeature.id to true,
        paymentsToggles.editCommonTemplateFeature.id to true,
        paymentsToggles.createPlannableTemplateFeature.id to true,
        paymentsToggles.editPlannableTemplateFeature.id to true,
        paymentsToggles.moneyOperationDetailsFeature.id to true,
        paymentsToggles.moneyOperationResultFeature.id to true,
        paymentsToggles.moneyOperationCheckFeature.id to true,
        paymentsToggles.templatePaymentFeature.id to true,
        paymentsToggles.qrCodeScanFeature.id to true,
        paymentsToggles.qrCodeScanErrorScreenFeature.id to true,
        paymentsToggles.paymentsFeature.id to true,
        paymentsToggles.chooseQrCodeServiceFeature.id to true,
        paymentsToggles.sendToFriendTransferFeature.id to false,
        paymentsToggles.requisitesTransferFeature.id to true,
        paymentsToggles.jkuMetersFeature.id to true,
        paymentsToggles.transferUnauthFeature.id to false,
        paymentsToggles.internalTransferFeature.id to true,
        paymentsToggles.metalOperationsFeature.id to true,
        paymentsToggles.eskrouTransferFeature.id to true,
        paymentsToggles.samsungPayFeature.id to true,
        paymentsToggles.googlePayFeature.id to false,
        paymentsToggles.originalTemplatesFeature.id to true,
        paymentsToggles.updateTemplateOnOperationFeature.id to true,
        paymentsToggles.paymentSuggestionsFeature.id to true,
        paymentsToggles.byPhoneSuggestionsFeature.id to true,
        paymentsToggles.p2pExternalSuggestionsFeature.id to true,
        paymentsToggles.freeRequisitesSuggestionsFeature.id to true,
        paymentsToggles.paymentsServiceInfoFeature.id to true,
        paymentsToggles.requisitesTransferKppOrgNameFeature.id to true,
        paymentsToggles.createAutopaymentFeature.id to true,
        paymentsToggles.createDebtAutopaymentFeature.id to true,
        paymentsToggles.autopaymentsListFeature.id to true,
        paymentsToggles.autopaymentOperationsFeature.id to true,
        paymentsToggles.createTemplateFeature.id to true,
        paymentsToggles.createTransferTemplateFeature.id to false,
        paymentsToggles.editAutopaymentOperationFeature.id to false,
        paymentsToggles.worldwideTransferFeature.id to true,
        paymentsToggles.p2pBeneficiaryNameFeature.id to true,
        paymentsToggles.p2pTransborderTransferFeature.id to true,
        paymentsToggles.requestFioOnBankChange.id to true,
        paymentsToggles.scanNfcInAttachCard.id to true,
        paymentsToggles.scanNfcInCardToCardTransfer.id to true,
        paymentsToggles.scanNfcInRegistration.id to true,
        paymentsToggles.paymentCalendarFeature.id to true,
        paymentsToggles.sbpBankClientNameFeature.id to true,
        paymentsToggles.shareSberSbpInfoFeature.id to true,
        paymentsToggles.createOriginalAutopayment.id to true,
        paymentsToggles.createProviderAutopayment.id to true,
        paymentsToggles.createPhoneTransferAutopayment.id to false,
        paymentsToggles.createCardTransferAutopayment.id to false,
        paymentsToggles.createRequisitesTransferAutopayment.id to true,
        paymentsToggles.autopaymentsQuickAction.id to true,
        paymentsToggles.templatePromotionFeature.id to true,
        paymentsToggles.autopaymentsPromotionFeature.id to true,
        paymentsToggles.createAutopaymentFromTemplateFeature.id to true,
        paymentsToggles.p2pCheckBeneficiaryName.id to true,
        paymentsToggles.phoneAndOperatorSchemeDefault.id to true,
        paymentsToggles.phoneContactImage.id to true,
        paymentsToggles.paymentRepeatFeature.id to true,
        paymentsToggles.badgesNewInvoicesCount.id to true,
        paymentsToggles.contactPhoneInputClearButtonFeature.id to true,
        paymentsToggles.internalTransferCommissionInfoFeature.id to true,
        paymentsToggles.myselfPhoneTransferFeature.id to true,
        paymentsToggles.documentsRedesignFeature.id to true,
        paymentsToggles.openBankDefaultSbpDialog.id to true,
        paymentsToggles.secure3D2Feature.id to true,
        paymentsToggles.compositeQrCodeScannerFeature.id to true,
        paymentsToggles.newRequisitesTransferControls.id to true,
    )

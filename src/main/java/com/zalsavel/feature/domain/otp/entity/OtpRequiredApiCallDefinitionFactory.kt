/*
 * Builds one OtpRequiredApiCallDefinition per operation that is confirmed with a one-time code,
 * each pairing a request description with display values and string resources for the prompt and
 * error screens. Every factory passes ACTION_NAME first, then a resource name, a service segment,
 * and a map holding at least "url" and "method", except the credentials factory, whose map is
 * empty. Some factories add a second map of display values built with the two private helpers,
 * which format the currency and mask account or card numbers; where such a map may hold nulls,
 * those entries are removed before the definition is built. The object holds no mutable state, so
 * the factories can be called in any order and each call returns a new definition.
 */
package com.zalsavel.feature.domain.otp.entity

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.otp.OtpCopyrights
import com.zalsavel.feature.domain.R
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card

/**
 * Stateless holder of factory methods; the two constants below are the only shared values, and
 * every factory reads them.
 */
object OtpRequiredApiCallDefinitionFactory {

    /**
     * Shared by most money-moving and product-closing factories; the others pass the literal
     * "front_otp", "front_conditional" or "/credentials" in the same position.
     */
    const val RESOURCE_NAME_3_DAYS = "front_otp_3_days"

    /**
     * Always POST and passed first by every factory, even when the wrapped request in the "method"
     * entry is PUT, as in the block, unlock, contract-state, limits and sms-info factories.
     */
    val ACTION_NAME = HttpMethod.POST

    // Roubles are shown as "р.", other currencies by their code
    private fun Money.currencyCodeOf(): String {
        // Any other currency falls through to its code, so the "currency" display value differs in
        // form between roubles and everything else.
        return if (currency is Money.Currency.RUR) "\u0440." else currency.code
    }

    // Keeps only the last four characters, prefixed with "*"
    private fun String.maskAllButLastFour(): String {
        // takeLast(4) returns the whole string when it is shorter than four, so "1234567890123456"
        // gives "*3456", "12" gives "*12", and "" gives "*".
        return "*${takeLast(4)}"
    }

    /**
     * Takes no parameters, has no "isOtpRequired" entry and no display values, and uses the
     * three-day resource name.
     */
    fun forActivateCard(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "card",
            mapOf(
                "url" to "/card/card/activate",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_activate_card,
                R.string.otp_activate_card_error_toolbar,
                R.string.otp_activate_card_error_text,
            ),
        )

    fun forAdditionalCardOrder(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            "front_conditional",
            "card",
            mapOf(
                "url" to "card/additional/order/send",
                "method" to HttpMethod.POST,
                "isOtpRequired" to false,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_order_additional_card_request,
                R.string.otp_order_additional_card_toolbar,
                R.string.otp_order_additional_card_error,
            ),
        )

    /**
     * The ":virtualCardNum" placeholder in the URL is left as written here. Block and unlock share
     * this URL and PUT method and differ only in the "status" value and the "isOtpRequired" flag,
     * which is false here.
     */
    fun forBlockCard(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            "front_conditional",
            "card",
            mapOf(
                "url" to "/card/product/card/:virtualCardNum/status/",
                "method" to HttpMethod.PUT,
                "isOtpRequired" to false,
            ),
            mapOf(
                "status" to "block",
            ),
            OtpCopyrights(
                R.string.otp_block_card,
                R.string.otp_block_card_error_toolbar,
                R.string.otp_block_card_error_text,
            ),
        )

    /**
     * Reuses the card-number transfer strings but sends no amount or mask values, unlike
     * forByCardNumberTransfer.
     */
    fun forByCardNumberRefinanceTransfer(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "money-transfer",
            mapOf(
                "url" to "/money-transfer/refinance-p2p/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_card_number_transfer,
                R.string.otp_card_number_transfer_error_toolbar,
                R.string.otp_card_number_transfer_error_text,
            ),
        )

    /**
     * Builds display values for a transfer to a card number. For example, with a rouble amount and
     * cardNum "4276123456789012", the map holds amount, currency "р.", an empty recipientMaskAcc
     * and maskCardNumShort "*9012".
     */
    fun forByCardNumberTransfer(
        amount: Money,
        cardNum: String?,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        RESOURCE_NAME_3_DAYS,
        "money-transfer",
        mapOf(
            "url" to "/money-transfer/money/transfer/external/p2p/",
            "method" to HttpMethod.POST,
        ),
        // Entries with null values are dropped
        mapOf(
            "amount" to amount.toAmountStringOrZero(),
            "currency" to amount.currencyCodeOf(),
            "recipientMaskAcc" to "",
            "maskCardNumShort" to cardNum?.maskAllButLastFour(),
        ).filterValues { it != null }.mapValues { it.value as String },
        OtpCopyrights(
            R.string.otp_card_number_transfer,
            R.string.otp_card_number_transfer_error_toolbar,
            R.string.otp_card_number_transfer_error_text,
        ),
    )

    /**
     * plasticTypeCode is passed unchanged as "plasticType". The strings are shared with
     * forVirtualSalaryCardOrder.
     */
    fun forCardOrder(
        plasticTypeCode: String,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        "front_conditional",
        "card",
        mapOf(
            "url" to "/card/order/send/",
            "method" to HttpMethod.POST,
            "isOtpRequired" to false,
        ),
        mapOf(
            "plasticType" to plasticTypeCode,
        ),
        OtpCopyrights(
            R.string.card_order2_otp_info,
            R.string.card_order2_otp_error_toolbar,
            R.string.card_order2_otp_error_text,
        ),
    )

    /**
     * Same shape as forActivateCard: three-day resource, POST, and no display values.
     */
    fun forChangeCardPin(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "card",
            mapOf(
                "url" to "/card/card/pin/change/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_change_card_pin,
                R.string.otp_change_card_pin_error_toolbar,
                R.string.otp_change_card_pin_error_text,
            ),
        )

    /**
     * This is the only factory whose request map is empty and whose resource name is a path, so no
     * "url" or "method" entry reaches the definition.
     */
    fun forChangeCredentials(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            "/credentials",
            "uidm-webapi-1",
            emptyMap(),
            copyrights = OtpCopyrights(
                R.string.otp_change_credentials_request,
                R.string.otp_change_credentials_request_error_toolbar,
                R.string.otp_change_credentials_request_error_text,
            ),
        )

    /**
     * Three-day resource under the "account" service, with no display values.
     */
    fun forCloseAccount(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "account",
            mapOf(
                "url" to "/account/close/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_close_account,
                R.string.otp_close_account_toolbar,
                R.string.otp_close_account_error_text,
            ),
        )

    /**
     * The ":cardId" placeholder stays literal here; any substitution happens wherever the
     * definition is consumed.
     */
    fun forCloseCard(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "card",
            mapOf(
                "url" to "/card/:cardId/close/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.card_close_otp_info,
                R.string.card_close_otp_error_toolbar,
                R.string.card_close_otp_error_text,
            ),
        )

    /**
     * Shares its URL and PUT method with forRefinanceSign. Here the caller chooses the
     * "isOtpRequired" flag, and the toolbar string is passed both second and fourth.
     */
    fun forConfirmContract(
        isOtpRequired: Boolean,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        "front_conditional",
        "contract",
        mapOf(
            "url" to "/contract/operations/:operationId/state/",
            "method" to HttpMethod.PUT,
            "isOtpRequired" to isOtpRequired,
        ),
        copyrights = OtpCopyrights(
            R.string.otp_confirm_contract_request,
            R.string.otp_confirm_contract_request_toolbar,
            R.string.otp_confirm_contract_request_error_text,
            R.string.otp_confirm_contract_request_toolbar,
        ),
    )

    /**
     * When amount is null the whole display-values argument is null rather than an empty map, so
     * that constructor parameter must accept null. Otherwise the map holds only amount and
     * currency.
     */
    fun forContractSign(
        amount: Money?,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        "front_otp",
        "credit",
        mapOf(
            "url" to "/credit-online/offers/contract/",
            "method" to HttpMethod.POST,
        ),
        amount
            ?.let { amountNotNull ->
                mapOf(
                    "amount" to amountNotNull.toAmountStringOrZero(),
                    "currency" to amountNotNull.currencyCodeOf(),
                )
            },
        OtpCopyrights(
            R.string.otp_contract_sign_info,
            R.string.otp_contract_sign_error_toolbar,
            R.string.otp_contract_sign_error_text,
        ),
    )

    /**
     * Three-day resource under the "credit" service, with no display values.
     */
    fun forCreditRepayment(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "credit",
            mapOf(
                "url" to "/credit/product/credit/repayment/create/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_repayment_request,
                R.string.otp_repayment_request_error_toolbar,
                R.string.otp_repayment_request_error_text,
            ),
        )

    /**
     * Three-day resource under the "deposit" service, with no display values.
     */
    fun forDepositClose(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "deposit",
            mapOf(
                "url" to "/deposit/close/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_close_deposit,
                R.string.otp_close_deposit_error_toolbar,
                R.string.otp_close_deposit_error_text,
            ),
        )

    /**
     * Uses the "deposit-creator" service segment, which matches the first segment of its URL.
     */
    fun forDepositOpen(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "deposit-creator",
            mapOf(
                "url" to "/deposit-creator/product/deposit/open/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_open_deposit_request,
                R.string.otp_open_deposit_request_error_toolbar,
                R.string.otp_open_deposit_request_error_text,
            ),
        )

    /**
     * Fixes "isOtpRequired" to false while still using the three-day resource name. It shares
     * every string resource with forFamilyInvites.
     */
    fun forFamilyBonusShare(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "family",
            mapOf(
                "url" to "/family/bonuses/share/confirm",
                "method" to HttpMethod.POST,
                "isOtpRequired" to false,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_family_invites_request,
                R.string.otp_family_invites_request_toolbar,
                R.string.otp_family_invites_request_error_text,
            ),
        )

    /**
     * Identical in shape and strings to forFamilyBonusShare; only the URL differs.
     */
    fun forFamilyInvites(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "family",
            mapOf(
                "url" to "/family/invites",
                "method" to HttpMethod.POST,
                "isOtpRequired" to false,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_family_invites_request,
                R.string.otp_family_invites_request_toolbar,
                R.string.otp_family_invites_request_error_text,
            ),
        )

    fun forGosuslugiRegistration(
        @StringRes screenTitleRes: Int,
        @StringRes errorTextRes: Int,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        "front_otp",
        "remote-registration",
        mapOf(
            "url" to "/remote-registration/esia/import",
            "method" to HttpMethod.POST,
        ),
        copyrights = OtpCopyrights(
            R.string.otp_gosuslugi_registration_request,
            screenTitleRes,
            errorTextRes,
            screenTitleRes,
        ),
    )

    /**
     * endpoint is appended to the path verbatim, so passing "abc" yields
     * "/template/planned/internal/abc".
     */
    fun forInternalTransferRegularAutopayment(
        endpoint: String,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        "front_otp",
        "template",
        mapOf(
            "url" to "/template/planned/internal/$endpoint",
            "method" to HttpMethod.POST,
        ),
        copyrights = OtpCopyrights(
            R.string.otp_repeat_autopayment,
            R.string.otp_repeat_autopayment_error_toolbar,
            R.string.otp_repeat_autopayment_error_text,
        ),
    )

    /**
     * partnerCode is inserted verbatim between "refill/" and "/process" in the path.
     */
    fun forInvestmentsRefill(
        partnerCode: String,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        RESOURCE_NAME_3_DAYS,
        "investments-payment",
        mapOf(
            "url" to "/investments-payment/refill/$partnerCode/process",
            "method" to HttpMethod.POST,
        ),
        copyrights = OtpCopyrights(
            R.string.investment_refill_info,
            R.string.investment_refill_error_toolbar,
            R.string.investment_refill_error_text,
        ),
    )

    /**
     * Three-day resource under the "account" service, with no display values.
     */
    fun forOpenAccumulation(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "account",
            mapOf(
                "url" to "/account/product/account/accumulation/open/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_accumulation_open_info,
                R.string.otp_accumulation_open_error_toolbar,
                R.string.otp_accumulation_open_error_text,
            ),
        )

    /**
     * recipientName is always present, and maskCardNumShort is dropped when cardNum is null. For
     * example, a null card leaves three entries: amount, currency and recipientName.
     */
    fun forPayment(
        amount: Money,
        recipientName: String,
        cardNum: String?,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        RESOURCE_NAME_3_DAYS,
        "payment",
        mapOf(
            "url" to "/payment/payment/",
            "method" to HttpMethod.POST,
        ),
        mapOf(
            "amount" to amount.toAmountStringOrZero(),
            "currency" to amount.currencyCodeOf(),
            "recipientName" to recipientName,
            "maskCardNumShort" to cardNum?.maskAllButLastFour(),
        ).filterValues { it != null }.mapValues { it.value as String },
        OtpCopyrights(
            R.string.otp_payment,
            R.string.otp_payment_error_toolbar,
            R.string.otp_payment_error_text,
        ),
    )

    /**
     * The source product decides both the URL segment and which masked key is shown.
     */
    fun forPhoneTransfer(
        source: BankProduct,
        amount: Money,
        phoneNumber: String,
        recipientName: String?,
    ): OtpRequiredApiCallDefinition {
        // Any source that is not a Card, including an Accumulation, maps to the "account" URL
        // segment.
        val productType = if (source is Card) "card" else "account"
        // Card is tested first. An Accumulation masks its bankProductId. Any other product masks
        // productAccountNumber, whose null produces a pair with a null value that the filter below
        // removes.
        val maskPair = when (source) {
            is Card -> "maskCardNumShort" to source.maskCardNum.maskAllButLastFour()
            is Accumulation -> "maskAcc" to source.bankProductId.maskAllButLastFour()
            else -> "maskAcc" to source.productAccountNumber?.maskAllButLastFour()
        }
        // The display map lists maskPair last. A null recipientName is dropped in the same way as
        // a null mask.
        return OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "money-transfer",
            mapOf(
                "url" to "/money-transfer/money/transfer/internal/bank/$productType/tophone/",
                "method" to HttpMethod.POST,
            ),
            mapOf(
                "amount" to amount.toAmountStringOrZero(),
                "currency" to amount.currencyCodeOf(),
                "phoneNum" to phoneNumber,
                "recipientName" to recipientName,
                maskPair,
            ).filterValues { it != null }.mapValues { it.value as String },
            OtpCopyrights(
                R.string.otp_phone_transfer,
                R.string.otp_phone_transfer_error_toolbar,
                R.string.otp_phone_transfer_error_text,
            ),
        )
    }

    fun forRefinanceSign(): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        "front_conditional",
        "contract",
        mapOf(
            "url" to "/contract/operations/:operationId/state/",
            "method" to HttpMethod.PUT,
            "isOtpRequired" to true,
        ),
        copyrights = OtpCopyrights(
            R.string.offer_restructuring_otp_description,
            R.string.offer_restructuring_otp_title,
            R.string.otp_contract_sign_error_text,
            R.string.offer_restructuring_otp_title,
        ),
    )

    /**
     * isEnable only chooses the description string; the URL, method and error strings are the same
     * either way.
     */
    fun forRegisterInsurance(
        isEnable: Boolean,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        "front_otp",
        "card",
        mapOf(
            "url" to "/card/insurance/register/",
            "method" to HttpMethod.POST,
        ),
        copyrights = OtpCopyrights(
            if (isEnable) {
                R.string.otp_register_insurance_enable_request
            } else {
                R.string.otp_register_insurance_disable_request
            },
            R.string.otp_register_insurance_request_error_toolbar,
            R.string.otp_register_insurance_request_error_text,
        ),
    )

    /**
     * The three autopayment factories share the same strings and differ only in their URL.
     */
    fun forRegularAutopayment(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            "front_otp",
            "template",
            mapOf(
                "url" to "/template/planned/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_repeat_autopayment,
                R.string.otp_repeat_autopayment_error_toolbar,
                R.string.otp_repeat_autopayment_error_text,
            ),
        )

    /**
     * Same resources and strings as forRegularAutopayment, posting to the requisites template URL.
     */
    fun forRequisitesTransferRegularAutopayment(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            "front_otp",
            "template",
            mapOf(
                "url" to "/template/requisites",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_repeat_autopayment,
                R.string.otp_repeat_autopayment_error_toolbar,
                R.string.otp_repeat_autopayment_error_text,
            ),
        )

    /**
     * id and signDateTime are sent as display values unchanged, and no formatting is applied here.
     */
    fun forRestructuringSign(
        id: String,
        signDateTime: String,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        "front_otp",
        "credit",
        mapOf(
            "url" to "/credit-online/loan-application/contract-sign",
            "method" to HttpMethod.POST,
        ),
        mapOf(
            "id" to id,
            "signDateTime" to signDateTime,
        ),
        OtpCopyrights(
            R.string.offer_restructuring_otp_description,
            R.string.offer_restructuring_otp_title,
            R.string.otp_contract_sign_error_text,
            R.string.offer_restructuring_otp_title,
        ),
    )

    /**
     * The argument is masked again, so "**** 1234" becomes "*1234". The value is non-null, so no
     * filtering is needed.
     */
    fun forSaveCardLimits(
        maskedShortCardNum: String,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        "front_otp",
        "card",
        mapOf(
            "url" to "/card/limits/",
            "method" to HttpMethod.PUT,
        ),
        mapOf(
            "maskCardNumShort" to maskedShortCardNum.maskAllButLastFour(),
        ),
        OtpCopyrights(
            R.string.otp_save_card_limits_request,
            R.string.otp_save_card_limits_request_error_toolbar,
            R.string.otp_save_card_limits_request_error_text,
        ),
    )

    /**
     * Three-day resource under the "sbp" service, with no display values.
     */
    fun forSbpTransfer(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "sbp",
            mapOf(
                "url" to "/sbp/transfer/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_sbp_transfer,
                R.string.otp_sbp_transfer_error_toolbar,
                R.string.otp_sbp_transfer_error_text,
            ),
        )

    /**
     * Reuses the phone-transfer strings under the "send-to-friend" service, with no display
     * values.
     */
    fun forSendToFriendTransfer(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "send-to-friend",
            mapOf(
                "url" to "/send-to-friend/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_phone_transfer,
                R.string.otp_phone_transfer_error_toolbar,
                R.string.otp_phone_transfer_error_text,
            ),
        )

    fun forSmsInfo(
        @StringRes otpDescriptionRes: Int,
        @StringRes otpTitle: Int?,
        maskedShortCardNum: String? = null,
        maskedPhoneNumber: String? = null,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        "front_otp",
        "card",
        mapOf(
            "url" to "/card/sms-info/",
            "method" to HttpMethod.PUT,
        ),
        mapOf(
            "maskCardNumShort" to maskedShortCardNum?.maskAllButLastFour(),
            "maskPhoneNum" to maskedPhoneNumber?.let { "+$it" },
        ).filterValues { it != null }.mapValues { it.value as String },
        OtpCopyrights(
            otpDescriptionRes,
            R.string.otp_sms_info_error_toolbar,
            R.string.otp_sms_info_error_text,
            otpTitle,
        ),
    )

    /**
     * Uses the "front_otp" resource under the "autopayments" service, with no display values.
     */
    fun forThresholdAutopayment(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            "front_otp",
            "autopayments",
            mapOf(
                "url" to "/autopayments/threshold/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_threshold_autopayment,
                R.string.otp_threshold_autopayment_error_toolbar,
                R.string.otp_threshold_autopayment_error_text,
            ),
        )

    /**
     * recipientMaskAcc is always present and masked, and maskAcc is dropped when accNum is null.
     * For example, recipient "40817810000000001234" with a null accNum gives amount, currency and
     * "*1234".
     */
    fun forTransferByRequisites(
        amount: Money,
        recipientAccNum: String,
        accNum: String?,
    ): OtpRequiredApiCallDefinition = OtpRequiredApiCallDefinition(
        ACTION_NAME,
        RESOURCE_NAME_3_DAYS,
        "transfer-free-requisites",
        mapOf(
            "url" to "/transfer-free-requisites/money/transfer/requisites/",
            "method" to HttpMethod.POST,
        ),
        mapOf(
            "amount" to amount.toAmountStringOrZero(),
            "currency" to amount.currencyCodeOf(),
            "recipientMaskAcc" to recipientAccNum.maskAllButLastFour(),
            "maskAcc" to accNum?.maskAllButLastFour(),
        ).filterValues { it != null }.mapValues { it.value as String },
        OtpCopyrights(
            R.string.otp_free_requisites_transfer,
            R.string.otp_free_requisites_transfer_error_toolbar,
            R.string.otp_free_requisites_transfer_error_text,
        ),
    )

    /**
     * Mirrors forBlockCard on the same URL, but with status "normal" and "isOtpRequired" set to
     * true.
     */
    fun forUnlockCard(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            "front_conditional",
            "card",
            mapOf(
                "url" to "/card/product/card/:virtualCardNum/status/",
                "method" to HttpMethod.PUT,
                "isOtpRequired" to true,
            ),
            mapOf(
                "status" to "normal",
            ),
            OtpCopyrights(
                R.string.otp_unblock_card,
                R.string.otp_unblock_card_error_toolbar,
                R.string.otp_unblock_card_error_text,
            ),
        )

    /**
     * Fixes "isOtpRequired" to false and reuses the card-order strings from forCardOrder.
     */
    fun forVirtualSalaryCardOrder(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            "front_conditional",
            "card",
            mapOf(
                "url" to "card/offer/virtual-salary",
                "method" to HttpMethod.POST,
                "isOtpRequired" to false,
            ),
            copyrights = OtpCopyrights(
                R.string.card_order2_otp_info,
                R.string.card_order2_otp_error_toolbar,
                R.string.card_order2_otp_error_text,
            ),
        )

    /**
     * Three-day resource under the "international-transfer" service, with no display values.
     */
    fun forWesternUnionTransfer(): OtpRequiredApiCallDefinition =
        OtpRequiredApiCallDefinition(
            ACTION_NAME,
            RESOURCE_NAME_3_DAYS,
            "international-transfer",
            mapOf(
                "url" to "/international-transfer/wu/",
                "method" to HttpMethod.POST,
            ),
            copyrights = OtpCopyrights(
                R.string.otp_worldwide_transfer,
                R.string.otp_worldwide_transfer_error_toolbar,
                R.string.otp_worldwide_transfer_error_text,
            ),
        )
}

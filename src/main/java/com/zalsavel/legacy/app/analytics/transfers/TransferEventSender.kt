/*
 * Sends transfer-flow analytics through Freud, using sendDefault for the rmr_ events and
 * sendAmplitude for Amplitude events. It also updates Amplitude user properties when a transfer is
 * accepted. The companion object holds event and parameter names for callers to build maps for
 * logEvent. The class has no state, so its methods can be called in any order.
 */
package com.zalsavel.legacy.app.analytics.transfers

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.zalsavel.legacy.app.analytics.Params
import com.zalsavel.legacy.app.analytics.sendAmplitude
import com.zalsavel.legacy.app.analytics.sendDefault
import com.zalsavel.legacy.model.converter.longMoneyToDouble
import com.redmadrobot.freud.Freud
import javax.inject.Inject

class TransferEventSender @Inject constructor() {

    /**
     * Passes a caller-built map to Amplitude unchanged. The caller chooses the keys, and the
     * constants below supply names for them.
     */
    fun logEvent(eventName: String, eventParams: Map<String, Any>) {
        Freud.sendAmplitude(eventName, eventParams)
    }

    /**
     * One screen view sends two events: rmr_transfer_request with parameters built from screen,
     * and an Amplitude screen-view event with no parameters, whatever the screen is.
     */
    fun onTransferScreenView(screen: String) {
        with(Freud) {
            sendDefault(eventName = "rmr_transfer_request", values = Params.create(screen).values)

            sendAmplitude(
                eventName = "transfer_my_account_screen_viewed",
                values = emptyMap()
            )
        }
    }

    /**
     * Sends only the default-analytics event, and no Amplitude event goes with it.
     */
    fun onTransferButtonClick(screen: String) {
        with(Freud) {
            sendDefault(eventName = "rmr_transfer_confirm", values = Params.create(screen).values)
        }
    }

    fun onTransferConfirmClick(screen: String) {
        with(Freud) {
            sendDefault(eventName = "rmr_transfer_success", values = Params.create(screen).values)
        }
    }

    fun onIncreaseTransferSumButtonClick(screen: String, sum: Long) {
        with(Freud) {
            // The Long sum is converted with longMoneyToDouble and then truncated by toLong, so
            // any fractional part is dropped before it is added as the sum parameter.
            val sumTransferInRubles = longMoneyToDouble(sum).toLong()
            sendDefault(eventName = "rmr_transfer_button", values = Params.create(screen).apply { put("sum" to sumTransferInRubles) }.values)
        }
    }

    /**
     * Updates Amplitude user properties instead of logging an event. Each call raises the accepted
     * count by 1, and the amount and commission strings are passed to add for their sums.
     */
    fun onTransferAccepted(amount: String, commission: String) {
            Amplitude.getInstance().identify(
                Identify()
                    .add("transfer_accepted_count", 1)
                    .add("transfer_accepted_sum", amount)
                    .add("bank_commission_sum", commission)
            )
        }


    /**
     * Several names share a string value: the by-phone type and the people section both hold
     * transfer_people, the two legal-body names match, and the internal sub-type and the contact
     * subtype both hold contact. Changing one of these does not change the other.
     */
    companion object {
        const val TRANSFER_EVENT_PARAM_TYPE = "transfer_main_type"

        const val TRANSFER_EVENT_PARAM_SUB_TYPE = "transfer_sub_type"

        const val TRANSFER_EVENT_PARAM_SUB_TYPE_SBP = "sbp"

        const val TRANSFER_EVENT_PARAM_SUB_TYPE_INTERNAL = "contact"

        const val TRANSFER_EVENT_PARAM_SUB_TYPE_S2F = "link"

        /**
         * Unlike its neighbours, this is an event name rather than a parameter key, and
         * onTransferAccepted above does not use it.
         */
        const val ON_TRANSFER_ACCEPTED = "transfer_accepted"

        const val TRANSFER_EVENT_PARAM_AMOUNT = "transfer_amount"

        const val TRANSFER_EVENT_PARAM_CREDIT_ACCOUNT = "credit_account"

        const val TRANSFER_EVENT_PARAM_COMMISSION = "bank_commission"

        const val TRANSFER_EVENT_PARAM_BANK_BENEFICIARY = "bank_beneficiary"

        const val TRANSFER_EVENT_PARAM_BANK_SENDER = "bank_sender"

        const val TRANSFER_EVENT_PARAM_DEBIT_ACCOUNT = "debit_account"

        const val TRANSFER_EVENT_PARAM_ERROR_TYPE = "error_type"

        const val TRANSFER_EVENT_PARAM_ERROR_CODE = "error_code"

        const val TRANSFER_EVENT_PARAM_ERROR_TEXT = "error_text"

        const val TRANSFER_EVENT_PARAM_IS_TEMPLATE = "is_template"

        const val TRANSFER_EVENT_PARAM_TYPE_BY_PHONE = "transfer_people"
        const val APP_SECTION_SUBTYPE_EXT = "ext"
        const val APP_SECTION_SUBTYPE_CONTACT = "contact"
        const val APP_SECTION_SUBTYPE_CARD = "card"
        const val APP_SECTION_SUBTYPE_ACCOUNT = "account"
        const val APP_SECTION_SUBTYPE_OWN = "own"
        const val APP_SECTION_SUBTYPE_OWN_OWN = "own_own"

        const val APP_SECTION_SUBTYPE_TRANSFER_LEGAL_BODY = "transfer_legal_body"
        const val APP_SECTION_TRANSFER_PEOPLE = "transfer_people"

        const val APP_SECTION_TRANSFER_CARD = "transfer_card"
        const val APP_SECTION_TRANSFER_MY_ACCOUNT = "transfer_my_account"

        const val TRANSFER_EVENT_PARAM_TYPE_WORLDWIDE = "western_union"

        const val APP_SECTION_TRANSFER_LEGAL_BODY = "transfer_legal_body"
        const val TRANSFER_EVENT_PARAM_TYPE_CARD_TO_CARD = "transfer_card"

        const val TRANSFER_BY_PHONE_EVENT_ERROR = "transfer_people_error"
    }
}

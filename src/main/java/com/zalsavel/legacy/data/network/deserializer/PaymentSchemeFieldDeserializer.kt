/*
 * Chooses which PaymentSchemeFieldEntity subclass a scheme field becomes, from its code, its type
 * and whether it has selectionFields, then delegates the full object to Gson as that subclass.
 */
package com.zalsavel.legacy.data.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeFieldEntity
import java.lang.reflect.Type

class PaymentSchemeFieldDeserializer : JsonDeserializer<PaymentSchemeFieldEntity> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PaymentSchemeFieldEntity? {
        val code: String? = context.deserialize(json.asJsonObject.get(CODE_FIELD))
        val type: String? = context.deserialize(json.asJsonObject.get(TYPE_FIELD))
        val selectionFields = json.asJsonObject.get(SELECTION_FIELDS_FIELD)
        // Branch order sets precedence, with case-sensitive matches: code "amount" wins over any
        // type, then decimal, then checkbox, then selectionFields, and anything left becomes text.
        // For example, code "amount" with type "checkbox" becomes AmountEntity, while type
        // "Decimal" falls through.
        return when {
            code == AMOUNT_CODE ->
                context.deserialize<PaymentSchemeFieldEntity.AmountEntity>(json)
            type == DECIMAL_TYPE ->
                context.deserialize<PaymentSchemeFieldEntity.DecimalEntity>(json)
            type == CHECKBOX_TYPE ->
                context.deserialize<PaymentSchemeFieldEntity.CheckboxEntity>(json)
            // JsonObject.get returns JsonNull for an explicit "selectionFields": null, which is
            // not Kotlin null, so that field still becomes a dropdown; only a missing key skips
            // this branch.
            selectionFields != null ->
                context.deserialize<PaymentSchemeFieldEntity.DropdownEntity>(json)
            else ->
                context.deserialize<PaymentSchemeFieldEntity.TextEntity>(json)
        }
    }

    companion object {
        const val CODE_FIELD = "code"
        const val TYPE_FIELD = "type"
        const val SELECTION_FIELDS_FIELD = "selectionFields"
        const val AMOUNT_CODE = "amount"
        const val TOTAL_AMOUNT_CODE = "TotalAmount"
        const val FINE_AMOUNT_CODE = "fineAmount"
        const val PURPOSE_CODE = "BillFor"
        const val UIN_CODE = "uin"
        const val BENEFICIARY_CODE = "OrgName"
        const val DECIMAL_TYPE = "decimal"
        const val CHECKBOX_TYPE = "checkbox"
    }
}

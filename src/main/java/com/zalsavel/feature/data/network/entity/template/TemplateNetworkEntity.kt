/*
 * Turns one Gson-deserialized template record into one of three domain Template variants, or into
 * null. convert() first requires planned and then branches. A record without idDigital becomes
 * Original, but only while the original-templates toggle is on. A record with idDigital becomes
 * Plannable or Common, depending on planned. All three mappers build their comment text through
 * createSubtitle, and Common and Plannable also share templateTypeMapper to turn the type string
 * into an operation type.
 */
package com.zalsavel.feature.data.network.entity.template

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.redmadrobot.flipper.flipperPointIsEnabled
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import org.joda.time.DateTime

/**
 * Every field is nullable because Gson fills it straight from JSON, so each mapper decides which
 * fields it requires through getOrDie.
 */
class TemplateNetworkEntity(
    @SerializedName("idDigital") val idDigital: String?,
    @SerializedName("templateId") val templateId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("templateName") val templateName: String?,
    @SerializedName("beneficiary") val beneficiary: TemplateBeneficiaryNetworkEntity?,
    @SerializedName("categoryIconUrl") val iconUrl: String?,
    @SerializedName("merchantLogoUrl") val merchantLogoUrl: String?,
    @SerializedName("balance") val balance: MoneyNetworkEntity?,
    @SerializedName("migratedFrom") val migratedFrom: String?,
    @SerializedName("planned") val planned: Boolean?,
    @SerializedName("state") val state: String?,
    @SerializedName("createDate") val createDate: DateTime?,
    @SerializedName("mask") val mask: String?,
    @SerializedName("nextExecutionDate") val nextExecutionDate: DateTime?
) : Dto<Template?> {

    /**
     * Requires templateId, idDigital, balance, iconUrl, templateName, type and createDate, while
     * merchantLogoUrl and migratedFrom pass through as they are. idDigital supplies both schemeId
     * and the related operation id.
     */
    private fun commonTemplateMapper(): Template.Common {
        return Template.Common(
            id = getOrDie(templateId, "templateId"),
            schemeId = getOrDie(idDigital, "idDigital"),
            balance = getOrDie(balance?.convert(), "balance"),
            iconUrl = getOrDie(iconUrl, "iconUrl"),
            merchantIconUrl = merchantLogoUrl,
            name = getOrDie(templateName, "templateName"),
            comment = createSubtitle(mask = mask, value = beneficiary?.value),
            relatedOperation = Template.RelatedOperation(
                getOrDie(idDigital, "relatedOperationId"),
                templateTypeMapper(getOrDie(type, "type"))
            ),
            created = getOrDie(createDate, "createDate"),
            isMigrated = migratedFrom
        )
    }

    /**
     * If either mask or value is null, the raw value is returned unchanged. Otherwise inputmask
     * formats the value from a caret at position 0 with forward gravity, and only the formatted
     * string is kept.
     */
    private fun createSubtitle(mask: String?, value: String?): String? {
        val number = value
        val numberMask: String? = mask
        return if (numberMask == null || number == null) {
            number
        } else {
            Mask(numberMask)
                .apply(CaretString(number, 0, CaretString.CaretGravity.FORWARD(false)))
                .formattedText
                .string
        }
    }

    /**
     * Built only when idDigital is null, so unlike the other variants it gets no schemeId and no
     * related operation.
     */
    private fun originalTemplateMapper(): Template.Original {
        return Template.Original(
            id = getOrDie(templateId, "templateId"),
            balance = getOrDie(balance?.convert(), "balance"),
            iconUrl = getOrDie(iconUrl, "iconUrl"),
            merchantIconUrl = merchantLogoUrl,
            name = getOrDie(templateName, "templateName"),
            comment = createSubtitle(mask = mask, value = beneficiary?.value),
            created = getOrDie(createDate, "createDate"),
            isMigrated = migratedFrom
        )
    }

    /**
     * isFinished is true only for the exact, case-sensitive state "COMPLETED", so a null or any
     * other state gives false. nextRepeat stays optional.
     */
    private fun plannableTemplateMapper(): Template.Plannable {
        return Template.Plannable(
            id = getOrDie(templateId, "templateId"),
            schemeId = getOrDie(idDigital, "idDigital"),
            balance = getOrDie(balance?.convert(), "balance"),
            iconUrl = getOrDie(iconUrl, "iconUrl"),
            merchantIconUrl = merchantLogoUrl,
            name = getOrDie(templateName, "templateName"),
            comment = createSubtitle(mask = mask, value = beneficiary?.value),
            relatedOperation = Template.RelatedOperation(
                getOrDie(idDigital, "relatedOperationId"),
                templateTypeMapper(type = getOrDie(type, "type"))
            ),
            created = getOrDie(createDate, "createDate"),
            isMigrated = migratedFrom,
            isFinished = state == "COMPLETED",
            nextRepeat = nextExecutionDate
        )
    }

    /**
     * Any string not listed, including a different letter case, maps to Unknown.
     * GetTemplatesResponse later drops Unknown together with the RefillInvestment type produced by
     * "invest".
     */
    private fun templateTypeMapper(type: String): MoneyOperation.Type {
        return when (type) {
            "sbp" -> MoneyOperation.Type.Transfer.Phone.Sbp
            "by_phone" -> MoneyOperation.Type.Transfer.Phone.Classic
            "send2friend" -> MoneyOperation.Type.Transfer.Phone.SendToFriend
            "p2p" -> MoneyOperation.Type.Transfer.Card.Unknown
            "p2p_external" -> MoneyOperation.Type.Transfer.Card.ExternalExternal
            "free_requisites" -> MoneyOperation.Type.Transfer.Requisites.Unknown
            "internal" -> MoneyOperation.Type.Transfer.BetweenProducts.Internal(isSbp = false)
            "payment" -> MoneyOperation.Type.Payment
            "invest" -> MoneyOperation.Type.RefillInvestment
            else -> MoneyOperation.Type.Unknown
        }
    }

    // Templates without idDigital are original ones and are shown only when their feature is enabled
    override fun convert(): Template? {
        // planned is checked before the branch, so original templates must carry it too even
        // though their mapper never uses it.
        val plannable = getOrDie(planned, "Template planned")
        return if (idDigital == null) {
            // While the toggle is off, an original template yields null instead of a template.
            if (flipperPointIsEnabled(Features.originalTemplatesFeature)) {
                originalTemplateMapper()
            } else {
                null
            }
        } else {
            if (plannable) {
                plannableTemplateMapper()
            } else {
                commonTemplateMapper()
            }
        }
    }
}

/*
 * Turns a payment-scheme response into a PaymentScheme. Fields and groups are converted first.
 * processSchemeFields then merges them into one display-ordered list, and the remaining ids and
 * flags get defaults. The layout step mutates the converted field objects (sortOrder, displayName,
 * hasInformation), so the scheme holds those same edited objects.
 */
package com.zalsavel.legacy.data.entity.network.payments.scheme

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.domain.model.payments.scheme.Group
import com.zalsavel.legacy.domain.model.payments.scheme.PaymentScheme
import com.zalsavel.legacy.domain.model.payments.scheme.field.BaseTextField
import com.zalsavel.legacy.domain.model.payments.scheme.field.GroupHeaderField
import com.zalsavel.legacy.domain.model.payments.scheme.field.PaymentSchemeField
import com.zalsavel.legacy.model.converter.getOrDie

class PaymentSchemeEntity : Dto<PaymentScheme> {
    @SerializedName("fields")
    private var fields: List<PaymentSchemeFieldEntity>? = null
    @SerializedName("groups")
    private var groups: List<GroupEntity>? = null
    @SerializedName("sessionId")
    private var sessionId: String? = null
    @SerializedName("lastStep")
    private var isLastStep: Boolean? = null
    @SerializedName("checkRequired")
    private var isServerValidationRequired: Boolean? = null
    @SerializedName("serviceName")
    private var providerName: String? = null
    @SerializedName("serviceId")
    private var providerId: String? = null
    @SerializedName("serviceTypeId")
    private var categoryId: String? = null
    @SerializedName("qrCodeRecognition")
    private var qrCodeRecognition: Boolean? = null
    @SerializedName("plannable")
    private var isPlannable: Boolean? = null
    @SerializedName("provider")
    private var provider: ProviderEntity? = null
    @SerializedName("aggregator")
    private var isAggregatorScheme: Boolean? = null

    /**
     * Lays out fields per group: read-only fields first, then either a group header
     * followed by the editable fields, or a single editable field titled with the group name.
     * Fields without a known group are appended, and the result is sorted by sort order.
     */
    private fun processSchemeFields(
        fields: List<PaymentSchemeField>,
        groups: List<Group>
    ): List<PaymentSchemeField> {
        // Insertion order matters because the final sortedBy is stable: at equal sortOrder,
        // entries keep the order in which they were added here.
        val result = mutableListOf<PaymentSchemeField>()
        groups.forEach { group ->
            val fieldsByGroup = fields.filter { it.groupId == group.id }
            val readOnlyFields = fieldsByGroup.filter { it.isReadOnly }
            result.addAll(readOnlyFields)
            // A group with no fields at all adds nothing, not even a header.
            if (fieldsByGroup.isNotEmpty()) {
                val editableFields = fieldsByGroup.filter { !it.isReadOnly }
                    .sortedBy { it.sortOrder }.onEach { it.sortOrder = group.order }
                val editableFieldCount = editableFields.size
                val groupName: String = group.name.orEmpty()
                when {
                    // The group holds only read-only fields, and a header without divider still
                    // shows its name.
                    editableFieldCount == 0 -> {
                        result.add(GroupHeaderField(group.id, groupName, group.order, isDividerVisible = false))
                    }
                    editableFieldCount == 1 -> {
                        // A lone editable field stands in for the header and takes the group name
                        // as its label. It must be a BaseTextField, or the cast throws
                        // ClassCastException.
                        editableFields.first().apply {
                            (this as BaseTextField).displayName = groupName
                            hasInformation = true
                        }.also { result.add(it) }
                    }
                    else -> {
                        result.add(GroupHeaderField(group.id, groupName, group.order, isDividerVisible = true))
                        result.addAll(editableFields)
                    }
                }
            }
        }
        // Fields with a null groupId, or one matching no group, are appended untouched and keep
        // their own sortOrder.
        result.addAll(fields.filter { field -> field.groupId !in groups.map(Group::id) })
        // Example: group order 2 with read-only r(0), editable x(5) and y(1), plus ungrouped u(3),
        // yields r, header, y, x, u, with the header, y and x all at 2.
        return result.sortedBy { it.sortOrder }
    }

    override fun convert(): PaymentScheme {
        val schemeFields = getOrDie(fields, "PaymentSchemeEntity/fields").map { it.convert() }
        // Absent groups give an empty list, so every field takes the ungrouped path and is only
        // sorted.
        val schemeGroups = groups?.convert().orEmpty()
        // Only fields and isLastStep are required. isAggregatorScheme defaults to true, the other
        // missing flags to false, and missing strings to empty.
        return PaymentScheme(
            fields = processSchemeFields(schemeFields, schemeGroups),
            groups = schemeGroups,
            isLastStep = getOrDie(isLastStep, "PaymentSchemeEntity/isLastStep"),
            sessionId = sessionId.orEmpty(),
            isServerValidationRequired = isServerValidationRequired ?: false,
            providerName = providerName.orEmpty(),
            providerId = providerId.orEmpty(),
            categoryId = categoryId.orEmpty(),
            qrCodeRecognition = qrCodeRecognition ?: false,
            provider = provider?.convert(),
            isPlannable = isPlannable ?: false,
            isAggregatorScheme = isAggregatorScheme ?: true
        )
    }
}

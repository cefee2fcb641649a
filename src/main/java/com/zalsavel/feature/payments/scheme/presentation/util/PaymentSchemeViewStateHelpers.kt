/*
 * Turns a PaymentSchemeViewState into the UI descriptions the payment scheme screen shows: the
 * content block, the error block, the toolbar title, the selected payment source and the fine
 * location. toPaymentSchemeContent is the main path. It merges availability and scheme state,
 * builds the invoice block texts with createInvoiceFieldsParams, and builds the field list with
 * buildSchemeFields. An invoice scheme keeps only editable fields, appends the bill fields and
 * swaps the amount for an invoice amount; any other scheme drops info and hidden fields. Either
 * way addToFrontInvoicesProvider may then put a provider row first. Every helper only reads the
 * view state and returns new values.
 */
package com.zalsavel.feature.payments.scheme.presentation.util

import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.feature.domain.extensions.ProviderId
import com.zalsavel.feature.domain.extensions.isFnsProviderId
import com.zalsavel.feature.domain.extensions.isGibddProviderId
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.presentation.PaymentSchemeViewState
import com.zalsavel.feature.payments.scheme.presentation.entity.ButtonParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.ContentFieldsDescriptionUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.ErrorFieldsDescriptionUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.FineLocationUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable.Amount
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity.Sendable.Refreshable
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Додаємо поля "Дата оплати" і "На кого оформлено оплата"
 */
@Suppress("LongParameterList", "LongMethod")
private fun List<PaymentSchemeFieldUiEntity>.addInvoiceFields(
    invoiceFieldsParams: ContentFieldsDescriptionUiEntity.InvoiceFieldsParams
): List<PaymentSchemeFieldUiEntity> = buildList {
    // The existing fields come first, so the bill date and bill-for fields always follow them.
    // Each one is added only when its creator returns non-null.
    addAll(this@addInvoiceFields)
    invoiceFieldsParams.createBillDateField()?.let { add(it) }
    invoiceFieldsParams.createBillForField()?.let { add(it) }
}

/**
 * Reports whether the preset "account" value differs from the value now in the first "account"
 * text field.
 */
@Suppress("NestedBlockDepth")
internal fun PaymentSchemeViewState.accountFieldChanged(): Boolean {
    // The preset is the original value of the first additionalData entry with code "account". Any
    // missing link in the chain yields null.
    val presetAccount = schemeParams
        ?.paymentParams
        ?.paymentFieldsPresetValues
        ?.additionalData
        ?.firstOrNull { it.code == "account" }
        ?.value
        ?.original

    // Only Refreshable.Text fields are searched, so an "account" field of another type counts as
    // absent, and currentAccount is null.
    val currentAccount = scheme?.fields
        ?.filterIsInstance<PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text>()
        ?.firstOrNull { it.params.code == "account" }
        ?.currentValue

    // An empty or missing preset always gives false. For example, preset "123" with current null
    // gives true, preset "123" with current "123" gives false, and preset null with current "9"
    // gives false.
    return !presetAccount.isNullOrEmpty() && presetAccount != currentAccount
}

/**
 * Добавляем в начало списка провайдера для отображения в поле оплаты
 */
internal fun List<PaymentSchemeFieldUiEntity>.addToFrontInvoicesProvider(
    scheme: PaymentSchemeUiEntity?,
    schemeParams: SchemeParams?
): List<PaymentSchemeFieldUiEntity> {
    // A non-blank provider name from the scheme wins over the name in the provider params. A null
    // result means no provider row can be built.
    val schemeProvider = mapProviderName(scheme, schemeParams)
    // A row is added only when the list has no PaymentProvider or PhoneAndOperator field and a
    // provider name exists, so the provider never appears twice.
    val addProviderFiled = none {
        it is PaymentSchemeFieldUiEntity.Sendable.PaymentProvider ||
            it is PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator
    } && schemeProvider != null
    val palProviderItem = if (addProviderFiled) {
        // A synthetic read-only row with an empty code and an empty display name. Int.MAX_VALUE
        // puts it last by sortOrder even though it sits first in the list. Icons come from the
        // provider params.
        PaymentSchemeFieldUiEntity.Sendable.PaymentProvider(
            params = PaymentSchemeFieldParamsUiEntity(
                code = "",
                isHidden = false,
                displayName = "",
                description = null,
                isRequired = false,
                isReadOnly = true,
                readOnlyRegexp = null,
                readOnlyRelatedSelector = null,
                groupId = null,
                hiddenRegexp = null,
                hiddenRelatedSelector = null,
                sortOrder = Int.MAX_VALUE,
                isPreset = false,
                style = PaymentSchemeFieldParamsUiEntity.Style.Default
            ),
            iconId = null,
            iconUrl = schemeParams?.providerParams?.iconUrl,
            categoryIconUrl = schemeParams?.providerParams?.categoryIconUrl,
            providerName = schemeProvider.orEmpty()
        )
    } else {
        null
    }
    // listOfNotNull yields an empty list when no row is needed, so the result then holds just the
    // original fields in the same order.
    return listOfNotNull(palProviderItem) + this
}

/**
 * Исключаем все поля, которые не реагируют на изменение
 */
private fun List<PaymentSchemeFieldUiEntity>.filterEditableFields(): List<PaymentSchemeFieldUiEntity> {
    // Drops every read-only field. In invoice schemes this removes fixed values and keeps only
    // inputs such as the amount.
    return filter { !it.params.isReadOnly }
}

private fun PaymentSchemeViewState.createInvoiceFieldsParams(resourceReader: ResourceReader): ContentFieldsDescriptionUiEntity.InvoiceFieldsParams {
    // Arguments are positional and follow the constructor's order. mapFineLocationUiEntity is
    // always evaluated; takeIf only throws its result away when the fine location feature is off.
    val invoiceFieldsParams = ContentFieldsDescriptionUiEntity.InvoiceFieldsParams(
        getPaidHint(resourceReader = resourceReader),
        getBillDateFieldName(resourceReader = resourceReader),
        schemeParams?.invoiceSchemeParams?.billDate,
        resourceReader.getString(R.string.payment_scheme_bill_for_field_name),
        schemeParams?.invoiceSchemeParams?.billFor,
        isInvoicePayScheme,
        getDetailsText(resourceReader = resourceReader),
        getSetAsPaidLabel(resourceReader = resourceReader),
        mapFineLocationUiEntity().takeIf {
            flipperPointIsEnabled(Features.fineLocationFeature)
        }
    )
    return invoiceFieldsParams
}

/**
 * @return [PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text] or null to hide this field
 */
private fun ContentFieldsDescriptionUiEntity.InvoiceFieldsParams.createBillDateField(): PaymentSchemeFieldUiEntity? {
    // Local copies let the nullable properties smart-cast to non-null inside the branch.
    val billDateFieldName = billDateFieldName
    val billDate = billDateText
    // Both the label and the text must be present; otherwise null is returned and the field is
    // left out.
    return if (billDateFieldName != null && billDate != null) {
        // The field is hidden, read-only and Locked. Its code "invoice_bill_date" tells it apart
        // from scheme fields.
        val paramsBillDate = PaymentSchemeFieldParamsUiEntity(
            code = "invoice_bill_date",
            isHidden = true,
            displayName = billDateFieldName,
            description = null,
            isRequired = false,
            isReadOnly = true,
            readOnlyRegexp = null,
            readOnlyRelatedSelector = null,
            groupId = null,
            hiddenRegexp = null,
            hiddenRelatedSelector = null,
            sortOrder = Int.MAX_VALUE,
            isPreset = false,
            style = PaymentSchemeFieldParamsUiEntity.Style.Locked(null)
        )

        PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common(
            paramsBillDate,
            billDate,
            false,
            false,
            billDate,
            false,
            false,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            true,
            false
        )
    } else {
        null
    }
}

/**
 * @return [PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text] or null to hide this field
 */
private fun ContentFieldsDescriptionUiEntity.InvoiceFieldsParams.createBillForField(): PaymentSchemeFieldUiEntity? {
    // Same pattern as createBillDateField. Here the label comes from a string resource, so only a
    // missing billFor text hides the field.
    val billForFieldName = billForFieldName
    val billFor = billForText
    return if (billForFieldName != null && billFor != null) {
        val paramsBillFor = PaymentSchemeFieldParamsUiEntity(
            code = "invoice_bill_for",
            isHidden = true,
            displayName = billForFieldName,
            description = null,
            isRequired = false,
            isReadOnly = true,
            readOnlyRegexp = null,
            readOnlyRelatedSelector = null,
            groupId = null,
            hiddenRegexp = null,
            hiddenRelatedSelector = null,
            sortOrder = Int.MAX_VALUE,
            isPreset = false,
            style = PaymentSchemeFieldParamsUiEntity.Style.Locked(null)
        )

        PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common(
            paramsBillFor,
            billFor,
            false,
            false,
            billFor,
            false,
            false,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            true,
            false
        )
    } else {
        null
    }
}

/**
 * Текст деталей - зависит от провайдера и наличия заполненных полей только для чтения
 */
private fun PaymentSchemeViewState.getDetailsText(resourceReader: ResourceReader): String? {
    // The elvis returns null when schemeContent or its fields are null. A present but all-empty
    // list gives false instead.
    val hasIsReadFields = schemeContent?.fields?.filterReadonlyNotEmptyTextFields()?.isNotEmpty() ?: return null
    // A missing provider id also means there is no details text.
    val currentProviderId = schemeParams?.providerParams?.id?.let(::ProviderId) ?: return null

    // Text is shown only for invoice schemes that have at least one read-only text field with a
    // non-blank default. GIBDD is checked before FNS, and every other provider gets the default
    // text.
    return when {
        isInvoicePayScheme && hasIsReadFields -> {
            when {
                currentProviderId.isGibddProviderId() -> resourceReader.getString(R.string.payment_scheme_gibdd_details_text)
                currentProviderId.isFnsProviderId() -> resourceReader.getString(R.string.payment_scheme_fns_details_text)
                else -> resourceReader.getString(R.string.payment_scheme_default_details_text)
            }
        }

        else -> null
    }
}

/**
 * Заголовок блока - зависит от провайдера и статуса оплаты инвойса
 */
@Suppress("ComplexCondition")
private fun PaymentSchemeViewState.getSetAsPaidLabel(resourceReader: ResourceReader): String? {
    val schemeParams = schemeParams ?: return null
    // A null markedAsPaid flag yields no label at all, not the unpaid label.
    val isPayed = schemeParams.invoiceSchemeParams?.markedAsPaid ?: return null
    val currentProvider = schemeParams.providerParams!!.id.let(::ProviderId)
    val isSpecialProvider = currentProvider.isGibddProviderId() || currentProvider.isFnsProviderId()
    // Traced cases for an invoice scheme: FNS or GIBDD unpaid gives the charges label, and any
    // provider that is paid gives the set-as-not-paid label. Any other provider that is unpaid
    // gives the invoice set-as-paid label. Non-invoice schemes get null.
    return when {
        isInvoicePayScheme -> when {
            !isPayed && isSpecialProvider -> resourceReader.getString(R.string.payment_scheme_charges_set_as_payed_label)
            isPayed -> resourceReader.getString(R.string.payment_scheme_invoice_set_as_not_payed_label)
            else -> resourceReader.getString(R.string.payment_scheme_invoice_set_as_payed_label)
        }
        else -> null
    }
}

/**
 * Под заголовком - зависит от статуса оплаты инвойса и провайдера
 */
private fun PaymentSchemeViewState.getPaidHint(resourceReader: ResourceReader): String? {
    val params = schemeParams ?: return null
    val paidHint = params.providerParams ?: return null
    // Provider params and the paid flag must both be present, or there is no hint.
    val isPayed = params.invoiceSchemeParams?.markedAsPaid ?: return null
    val currentProviderId = paidHint.id.let(::ProviderId)
    return when {
        // A hint appears only for a paid invoice. The provider picks the GIBDD, FNS or default
        // text.
        isInvoicePayScheme && isPayed -> when {
            currentProviderId.isGibddProviderId() -> resourceReader.getString(R.string.payment_scheme_paid_gibdd_hint)
            currentProviderId.isFnsProviderId() -> resourceReader.getString(R.string.payment_scheme_paid_fns_hint)
            else -> resourceReader.getString(R.string.payment_scheme_paid_default_hint)
        }
        else -> null
    }
}

/**
 * Наименование поля с датой в блоке - зависит от провайдера
 */
private fun PaymentSchemeViewState.getBillDateFieldName(resourceReader: ResourceReader): String? {
    // Only GIBDD gets its own date label; FNS and all other providers share the same one.
    val providerId = schemeParams?.providerParams?.id?.let(::ProviderId) ?: return null
    return when {
        providerId.isGibddProviderId() -> resourceReader.getString(R.string.payment_scheme_bill_date_gibdd_field_name)
        else -> resourceReader.getString(R.string.payment_scheme_bill_date_other_field_name)
    }
}

/**
 * Выбираем поля схемы для отображения, в зависимости от [isInvoicePayScheme]
 */
@Suppress("LongParameterList")
private fun PaymentSchemeViewState.buildSchemeFields(
    schemeParams: SchemeParams?,
    invoiceSchemeMarkedAsPaid: Boolean,
    invoiceFieldsParams: ContentFieldsDescriptionUiEntity.InvoiceFieldsParams,
    schemeDiscount: String?,
    paymentParamsAmount: Long?
): List<PaymentSchemeFieldUiEntity> {
    // The invoice branch keeps editable fields, adds the bill fields and then replaces the amount.
    // The other branch only drops info and hidden fields.
    return when {
        isInvoicePayScheme -> {
            val amountField = schemeFields
                .filterEditableFields()
                .addInvoiceFields(invoiceFieldsParams)
            amountField.replaceAmountWithInvoice(
                discount = schemeDiscount,
                paymentAmount = paymentParamsAmount,
                invoiceSchemeMarkedAsPaid = invoiceSchemeMarkedAsPaid
            )
        }

        else -> {
            // The provider row takes its name from schemeContent's scheme, while the provider
            // params come from the argument.
            schemeFields.filterNotInfoAndHiddenFields()
        }
    }.addToFrontInvoicesProvider(schemeContent?.scheme, schemeParams)
}

/**
 * Оставляем текстовые поля только для чтения с непустым значением по умолчанию
 */
internal fun List<PaymentSchemeFieldUiEntity>.filterReadonlyNotEmptyTextFields(): List<Refreshable.Text> {
    // A field counts only when it is read-only and its defaultValue is not null, empty or
    // whitespace.
    return filterIsInstance<Refreshable.Text>()
        .filter { field -> field.params.isReadOnly && !field.defaultValue.isNullOrBlank() }
}

/**
 * Фильтруем поля, которые не отображаем
 */
internal fun List<PaymentSchemeFieldUiEntity>.filterNotInfoAndHiddenFields(): List<PaymentSchemeFieldUiEntity> {
    // A field is dropped when it is hidden, or when it is read-only and belongs to a group. For
    // example, groupId "g1" read-only is dropped, groupId null read-only is kept, and any hidden
    // field is dropped.
    return filterNot {
        it.params.let { params ->
            (params.groupId != null && params.isReadOnly) || params.isHidden
        }
    }
}

/**
 * Заменяем поле суммы на счет
 */
@Suppress("LongParameterList")
private fun List<PaymentSchemeFieldUiEntity>.replaceAmountWithInvoice(
    discount: String?,
    paymentAmount: Long?,
    invoiceSchemeMarkedAsPaid: Boolean
): List<PaymentSchemeFieldUiEntity> {
    // Only the first Amount.Common is replaced. Without one, the list is returned unchanged.
    val amountField = filterIsInstance<Amount.Common>().firstOrNull()
    if (amountField === null) return this
    val invoiceField = Amount.Invoice(
        params = amountField.params.copy(
            style = when {
                // A paid invoice resets the style to Default. An unpaid one keeps the amount
                // field's own style.
                invoiceSchemeMarkedAsPaid -> PaymentSchemeFieldParamsUiEntity.Style.Default
                else -> amountField.params.style
            }
        ),
        defaultValue = paymentAmount ?: amountField.defaultValue,
        currentValue = paymentAmount ?: amountField.currentValue,
        minValue = amountField.minValue,
        maxValue = amountField.maxValue,
        currency = amountField.currency,
        discountText = discount
    )

    // minus removes the first element equal to the amount field, and plus appends the invoice
    // field. The amount therefore moves to the end, after the bill fields.
    return minus(amountField).plus(invoiceField)
}

/**
 * Picks which bank product the source selector shows. The source from the scheme response comes
 * first, then the accountFrom preset, then the first source's bankProductId.
 */
fun PaymentSchemeViewState.mapCurrentSourceSelector(
    sources: List<BankProduct>,
    resourceReader: ResourceReader
): ProductPickerItemViewState {
    val sourceIdFromSchemeResponse = schemeContent?.selectedSource?.bankProductId
    // When the response id equals accountFrom, takeIf drops it, and the elvis then yields
    // accountFrom, which is the same value.
    val currentSourceId = sourceIdFromSchemeResponse
        ?.takeIf { it != schemeParams?.accountParams?.accountFrom }
        ?: schemeParams?.accountParams?.accountFrom
        ?: sources.firstOrNull()?.bankProductId

    // The match is by sourceId. With no match, the first source is used, so an empty sources list
    // makes first() throw NoSuchElementException.
    return sources.firstOrNull { it.sourceId == currentSourceId }
        .let { bankProductUiMapper(it ?: sources.first(), resourceReader) }
}

/**
 * Builds the fine location from the text fields coded "Add_offensePlace" and
 * "Add_offenseCoordinates", using their default values.
 */
internal fun PaymentSchemeViewState.mapFineLocationUiEntity(): FineLocationUiEntity? {
    val fields = schemeFields.filterIsInstance<PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text>()
    // Without a place name there is no location at all, even when coordinates exist.
    val placeName = fields.firstOrNull { field -> field.params.code == "Add_offensePlace" }?.defaultValue ?: return null
    val fineLocationFieldValue = fields.firstOrNull { field -> field.params.code == "Add_offenseCoordinates" }?.defaultValue
    // Широта и долгота через запятую
    val result = fineLocationFieldValue?.let {
        // Expects "lat.frac,lng[.frac]" with optional signs and spaces after the comma. The latitude
        // allows one or two integer digits and needs a fraction, and the longitude allows one to three
        // integer digits. For example, "55.7512, 37.6184" and "55.7,137.6" match. Any other value makes
        // both coordinates null while the place name is still returned.
        Regex("^([-+]?)([\\d]{1,2})((\\.)(\\d+)(,))(\\s*)(([-+]?)([\\d]{1,3})((\\.)(\\d+))?)$").find(it)
    }

    // The place name is kept even when the coordinates are missing or do not match the pattern;
    // both coordinates are then null.
    return FineLocationUiEntity(
        address = placeName,
        latitude = parseLatitude(result),
        longitude = parseLongitude(result)
    )
}

/**
 * Group 1 is the sign, group 2 the integer digits and group 5 the fraction. A two-digit integer
 * with a leading zero is cut to its last digit, so "-05" and "25" give "-5.25" from "-05.25".
 */
private fun parseLatitude(result: MatchResult?): Double? =
    result?.let {
        val rawLatitudeTail = result.groupValues[2]
            .takeIf { tail -> tail.length != 2 || tail.first() != '0' } ?: result.groupValues[2].last()
        "${result.groupValues[1]}$rawLatitudeTail.${result.groupValues[5]}".toDoubleOrNull()
    }

/**
 * Group 9 is the sign, group 10 the integer digits and group 13 the fraction. Only a two-digit
 * value such as "07" loses its zero; "037" stays. Without a fraction, group 13 is empty and the
 * built string ends with a dot.
 */
private fun parseLongitude(result: MatchResult?): Double? =
    result?.let {
        val rawLongitudeTail = result.groupValues[10]
            .takeIf { tail -> tail.length != 2 || tail.first() != '0' } ?: result.groupValues[10].last()
        "${result.groupValues[9]}$rawLongitudeTail.${result.groupValues[13]}".toDoubleOrNull()
    }

/**
 * The toolbar title defaults to the generic string. Without provider params it stays generic even
 * when the scheme params carry a title.
 */
internal fun PaymentSchemeViewState.mapSchemeTitle(resourceReader: ResourceReader): String {
    var title = resourceReader.getString(R.string.payment_scheme_toolbar_title)

    val isPaid = schemeParams?.invoiceSchemeParams?.markedAsPaid == true
    val providerParams = schemeParams?.providerParams ?: return title
    val providerId = providerParams.id.let(::ProviderId)

    // The paid branch does not check isInvoicePayScheme. Any scheme marked as paid shows the same
    // provider-specific texts that getDetailsText uses.
    if (isPaid) {
        title = when {
            providerId.isGibddProviderId() -> resourceReader.getString(R.string.payment_scheme_gibdd_details_text)
            providerId.isFnsProviderId() -> resourceReader.getString(R.string.payment_scheme_fns_details_text)
            else -> resourceReader.getString(R.string.payment_scheme_default_details_text)
        }
    } else {
        // For an unpaid scheme, a non-null scheme title replaces the default.
        schemeParams?.title?.run { title = this }
    }

    return title
}

/**
 * A blank or null scheme provider name falls back to the provider params name, which may itself be
 * null.
 */
internal fun mapProviderName(
    scheme: PaymentSchemeUiEntity?,
    params: SchemeParams?
): String? = scheme?.providerName.takeUnless { it.isNullOrBlank() } ?: params?.providerParams?.name

internal fun PaymentSchemeViewState.mapPaymentSchemeError(resourceReader: ResourceReader): ErrorFieldsDescriptionUiEntity? {
    // Returns null unless the merged availability and scheme state is an error.
    val error = isPaymentAvailableState.mergeWith(schemeState).asErrorOrNull() ?: return null

    // The server's own message is shown only for a ServerException with a non-blank
    // localizedMessage. Any other error gets the generic try-again text.
    val useDefaultMessage = error !is ServerException || error.localizedMessage.isNullOrBlank()

    return ErrorFieldsDescriptionUiEntity(
        title = resourceReader.getString(R.string.error_payments_unavailable),
        description = if (useDefaultMessage) {
            resourceReader.getString(R.string.error_text_try_again_later)
        } else {
            error.localizedMessage
        },
        buttonLabel = resourceReader.getString(R.string.payment_scheme_try_again)
    )
}

internal fun PaymentSchemeViewState.toPaymentSchemeContent(resourceReader: ResourceReader): ContentFieldsDescriptionUiEntity? {
    val currentState = isPaymentAvailableState.mergeWith(schemeState)
    // A missing paid flag counts as unpaid.
    val invoiceSchemeMarkedAsPaid = schemeParams?.invoiceSchemeParams?.markedAsPaid ?: false
    val schemeDiscount = schemeParams?.invoiceSchemeParams?.discount
    val paymentParams = schemeParams?.paymentParams
    val paymentParamsAmount = paymentParams?.paymentFieldsPresetValues?.amount?.amount
    // The invoice block texts are built before the state check, so this work happens even when the
    // method returns null.
    val invoiceFieldsParams = createInvoiceFieldsParams(resourceReader)
    val buttonText = when {
        isInvoicePayScheme -> resourceReader.getString(R.string.payment_scheme_button_pay)
        else -> resourceReader.getString(R.string.payment_scheme_button_next)
    }
    // The button is hidden only for an invoice that is already marked as paid.
    val buttonState = ButtonParamsUiEntity(
        text = buttonText,
        isEnabled = isContinueEnabled,
        isVisible = !isInvoicePayScheme || !invoiceSchemeMarkedAsPaid
    )
    // The content is returned only when the merged state holds content; loading or error states
    // give null.
    return currentState.asContentOrNull()?.let {
        // The service info button needs isAggregatorScheme to be exactly false, since null counts
        // as not false, and serviceInfo to be present.
        ContentFieldsDescriptionUiEntity(
            sourceChooserTitle = resourceReader.getString(R.string.payment_scheme_source_header),
            showSourceChooser = when {
                // Source chooser cases: an invoice shows it while unpaid. A non-phone scheme shows
                // it only on the last step, and a phone scheme always shows it.
                isInvoicePayScheme -> !invoiceSchemeMarkedAsPaid
                isPhonePayScheme.not() -> isLastStep
                else -> true
            },
            sourceChooser = sourceChooser,
            fields = buildSchemeFields(schemeParams, invoiceSchemeMarkedAsPaid, invoiceFieldsParams, schemeDiscount, paymentParamsAmount),
            continueButtonParams = buttonState,
            invoiceFieldsParams = invoiceFieldsParams,
            suggestions = suggestions ?: emptyList(),
            showServiceInfoButton = schemeContent?.scheme?.isAggregatorScheme.let { it != null && !it } && serviceInfo != null
        )
    }
}

/*
 * Describes the kinds of payment-scheme input field parsed from JSON and turns each into its
 * domain field. The sealed base holds the properties all kinds share, plus isHiddenResolved. Each
 * subclass adds its own JSON extras and implements convert(), which requires code, displayName and
 * isRequired via getOrDie, turns absent flags into false and a missing sortOrder into
 * Int.MAX_VALUE. PaymentSchemeEntity then lays these fields out by group and sortOrder, so
 * Int.MAX_VALUE places unordered fields last. Every kind hands relatedSelector on as
 * hiddenRelatedSelector.
 */
package com.zalsavel.legacy.data.entity.network.payments.scheme

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.payments.scheme.field.AmountField
import com.zalsavel.legacy.domain.model.payments.scheme.field.CheckboxField
import com.zalsavel.legacy.domain.model.payments.scheme.field.DecimalField
import com.zalsavel.legacy.domain.model.payments.scheme.field.DropdownField
import com.zalsavel.legacy.domain.model.payments.scheme.field.DropdownFieldOption
import com.zalsavel.legacy.domain.model.payments.scheme.field.PaymentSchemeField
import com.zalsavel.legacy.domain.model.payments.scheme.field.PhoneField
import com.zalsavel.legacy.domain.model.payments.scheme.field.ServerSendablePaymentSchemeField
import com.zalsavel.legacy.domain.model.payments.scheme.field.TextField
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.model.other.Currency

private const val DATE_FIELD_TYPE = "date"

/**
 * Every property is nullable because any JSON key may be absent. Subclasses read these protected
 * values in convert() and decide there which ones are required and which get defaults.
 */
@Suppress("PropertyName")
sealed class PaymentSchemeFieldEntity(
  @SerializedName("code") protected val code: String? = null,
  @SerializedName("hidden") protected val isHidden: Boolean? = false,
  @SerializedName("displayName") protected val displayName: String? = null,
  @SerializedName("description") protected val description: String? = null,
  @SerializedName("required") protected val isRequired: Boolean? = false,
  @SerializedName("readOnly") protected val isReadOnly: Boolean? = false,
  @SerializedName("readOnlyRegexp") protected val readOnlyRegexp: String? = null,
  // Идентификатор поля, значение которого нужно будет добавить в value перед фокусом
  @SerializedName("readOnlyRelatedSelector") protected val readOnlyRelatedSelector: String? = null,
  //Значение по умолчанию
  @SerializedName("defaultValue") protected val defaultValue: String? = null,
  @SerializedName("groupId") protected val groupId: String? = null,
  @SerializedName("hiddenRegexp") protected val hiddenRegexp: String? = null,
  // Идентификатор поля, значение которого будет выведено в value после фокуса
  @SerializedName("relatedSelector") protected val relatedSelector: String? = null,
  @SerializedName("sortOrder") protected val sortOrder: Int? = null
) : Dto<PaymentSchemeField> {

  // Поле только для чтения без значения по умолчанию всегда скрыто
  fun isHiddenResolved(): Boolean {
    // When that rule does not apply, the JSON hidden flag decides, with null read as visible. For
    // example, readOnly true with defaultValue "42" and hidden null gives false.
    return if (isReadOnly == true && defaultValue.isNullOrEmpty()) {
      true
    } else {
      isHidden ?: false
    }
  }

  /**
   * Gson maps the JSON subType strings onto these constants. Only PHONE changes the conversion, so
   * EMAIL, an absent subType or an unrecognised string all yield a plain TextField.
   */
  enum class TextFieldSubType {
    @SerializedName("phone") PHONE, @SerializedName("email") EMAIL
  }

  /**
   * Text input kind, also used for phone numbers. mask, regExp, the length bounds and the checksum
   * flag feed a TextField, while a phone field uses only the mask.
   */
  class TextEntity(
    code: String?,
    isHidden: Boolean?,
    displayName: String?,
    description: String?,
    isRequired: Boolean?,
    isReadOnly: Boolean?,
    readOnlyRegexp: String?,
    readOnlyRelatedSelector: String?,
    defaultValue: String?,
    groupId: String?,
    hiddenRegexp: String?,
    relatedSelector: String?,
    @SerializedName("mask") private val mask: String? = null,
    @SerializedName("regExp") private val regExp: String? = null,
    @SerializedName("minLength") private val minLength: Int? = null,
    @SerializedName("maxLength") private val maxLength: Int? = null,
    @SerializedName("refreshOnChange") private val isRefreshOnChangeNeeded: Boolean? = false,
    @SerializedName("oneOfRequired") private val isOneOfRequiredFields: Boolean? = false,
    @SerializedName("checksumSign") private val isChecksumRequired: Boolean? = false,
    @SerializedName("subType") private val subType: TextFieldSubType? = null,
    @SerializedName("type") private val type: String? = null
  ) : PaymentSchemeFieldEntity(
    code = code,
    isHidden = isHidden,
    displayName = displayName,
    description = description,
    isRequired = isRequired,
    isReadOnly = isReadOnly,
    readOnlyRegexp = readOnlyRegexp,
    relatedSelector = relatedSelector,
    readOnlyRelatedSelector = readOnlyRelatedSelector,
    defaultValue = defaultValue,
    groupId = groupId,
    hiddenRegexp = hiddenRegexp
  ) {

    /**
     * The phone branch passes mask on as maskForSending even when it is empty, and ignores regExp,
     * minLength, maxLength, isChecksumRequired and type.
     */
    override fun convert(): ServerSendablePaymentSchemeField = if (subType == TextFieldSubType.PHONE) {
      PhoneField(
        code = getOrDie(code, "code"),
        isHidden = isHiddenResolved(),
        displayName = getOrDie(displayName, "displayName"),
        description = description,
        isRequired = getOrDie(isRequired, "isRequired"),
        isReadOnly = isReadOnly ?: false,
        readOnlyRegexp = readOnlyRegexp,
        readOnlyRelatedSelector = readOnlyRelatedSelector,
        groupId = groupId,
        defaultValue = defaultValue,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded ?: false,
        isOneOfRequiredFields = isOneOfRequiredFields ?: false,
        hiddenRegexp = hiddenRegexp,
        hiddenRelatedSelector = relatedSelector,
        maskForSending = mask,
        sortOrder = sortOrder ?: Int.MAX_VALUE
      )
    } else {
      // An empty mask is turned into null. The length bounds pass through unchecked. isDateField
      // is true only when type is exactly "date", matched case-sensitively.
      TextField(
        code = getOrDie(code, "code"),
        isHidden = isHiddenResolved(),
        displayName = getOrDie(displayName, "displayName"),
        description = description,
        isRequired = getOrDie(isRequired, "isRequired"),
        isReadOnly = isReadOnly ?: false,
        readOnlyRegexp = readOnlyRegexp,
        readOnlyRelatedSelector = readOnlyRelatedSelector,
        groupId = groupId,
        defaultValue = defaultValue,
        mask = mask.takeUnless { it.isNullOrEmpty() },
        regExp = regExp,
        minLength = minLength,
        maxLength = maxLength,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded ?: false,
        isOneOfRequiredFields = isOneOfRequiredFields ?: false,
        isChecksumRequired = isChecksumRequired ?: false,
        hiddenRegexp = hiddenRegexp,
        hiddenRelatedSelector = relatedSelector,
        sortOrder = sortOrder ?: Int.MAX_VALUE,
        isDateField = type == "date"
      )
    }
  }

  /**
   * Decimal number kind. JSON precision and scale land in maxLength and maxFractionalLength, and
   * minValue and maxValue pass through as Double.
   */
  class DecimalEntity(
    code: String?,
    isHidden: Boolean?,
    displayName: String?,
    description: String?,
    isRequired: Boolean?,
    isReadOnly: Boolean?,
    readOnlyRegexp: String?,
    readOnlyRelatedSelector: String?,
    defaultValue: String?,
    groupId: String?,
    hiddenRegexp: String?,
    relatedSelector: String?,
    @SerializedName("refreshOnChange") private val isRefreshOnChangeNeeded: Boolean? = false,
    @SerializedName("oneOfRequired") private val isOneOfRequiredFields: Boolean? = false,
    @SerializedName("minValue") private val minValue: Double? = null,
    @SerializedName("maxValue") private val maxValue: Double? = null,
    @SerializedName("precision") private val maxLength: Int? = null,
    @SerializedName("scale") private val maxFractionalLength: Int? = null
  ) : PaymentSchemeFieldEntity(
    code = code,
    isHidden = isHidden,
    displayName = displayName,
    description = description,
    isRequired = isRequired,
    isReadOnly = isReadOnly,
    readOnlyRegexp = readOnlyRegexp,
    relatedSelector = relatedSelector,
    readOnlyRelatedSelector = readOnlyRelatedSelector,
    defaultValue = defaultValue,
    groupId = groupId,
    hiddenRegexp = hiddenRegexp
  ) {

    /**
     * Precision is read first, then scale. Both are required, and precision must be strictly
     * greater than scale. Precision 10 with scale 2 builds a field, while 2 with 2, or 2 with 3,
     * throws.
     */
    override fun convert(): DecimalField = with(getOrDie(maxLength, "maxLength")) {
      val max = this
      val maxFraction = getOrDie(maxFractionalLength, "maxFractionalLength")
      if (max > maxFraction) {
        DecimalField(
          code = getOrDie(code, "code"),
          isHidden = isHiddenResolved(),
          displayName = getOrDie(displayName, "displayName"),
          description = description,
          isRequired = getOrDie(isRequired, "isRequired"),
          isReadOnly = isReadOnly ?: false,
          readOnlyRegexp = readOnlyRegexp,
          readOnlyRelatedSelector = readOnlyRelatedSelector,
          groupId = groupId,
          defaultValue = defaultValue,
          isRefreshOnChangeNeeded = isRefreshOnChangeNeeded ?: false,
          isOneOfRequiredFields = isOneOfRequiredFields ?: false,
          minValue = minValue,
          maxValue = maxValue,
          maxLength = this,
          maxFractionalLength = maxFraction,
          hiddenRegexp = hiddenRegexp,
          hiddenRelatedSelector = relatedSelector,
          sortOrder = sortOrder ?: Int.MAX_VALUE
        )
      } else {
        // This is raised before code, displayName or isRequired are checked, since those are read
        // only while the field is built.
        throw ConvertException("DecimalEntity: precision should be > scale")
      }
    }
  }

  /**
   * Checkbox kind whose default arrives as a string and becomes a Boolean. Its constructor hands
   * null to the base for both read-only selector values.
   */
  class CheckboxEntity(
    code: String?,
    isHidden: Boolean?,
    displayName: String?,
    description: String?,
    isRequired: Boolean?,
    isReadOnly: Boolean?,
    defaultValue: String?,
    groupId: String?,
    hiddenRegexp: String?,
    relatedSelector: String?,
    @SerializedName("refreshOnChange") private val isRefreshOnChangeNeeded: Boolean? = false
  ) : PaymentSchemeFieldEntity(
    code = code,
    isHidden = isHidden,
    displayName = displayName,
    description = description,
    isRequired = isRequired,
    isReadOnly = isReadOnly,
    defaultValue = defaultValue,
    groupId = groupId,
    hiddenRegexp = hiddenRegexp,
    relatedSelector = relatedSelector,
    readOnlyRegexp = null,
    readOnlyRelatedSelector = null
  ) {

    /**
     * Null or blank gives false. Otherwise String.toBoolean is true only for "true" in any letter
     * case, so "TRUE" is true while "yes", "1" and " true" are false. The !! is reached only after
     * the blank check has excluded null.
     */
    private fun convertDefaultValueToBoolean(defaultValue: String?): Boolean = defaultValue.isNullOrBlank().not() && defaultValue!!.toBoolean()

    /**
     * Unlike the text kinds, no default string is kept: only the Boolean reaches CheckboxField.
     */
    override fun convert(): CheckboxField {
      return CheckboxField(
        code = getOrDie(code, "code"),
        isHidden = isHiddenResolved(),
        displayName = getOrDie(displayName, "displayName"),
        description = description,
        isRequired = getOrDie(isRequired, "isRequired"),
        isReadOnly = isReadOnly ?: false,
        readOnlyRegexp = readOnlyRegexp,
        readOnlyRelatedSelector = readOnlyRelatedSelector,
        defaultValue = convertDefaultValueToBoolean(defaultValue),
        groupId = groupId,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded ?: false,
        hiddenRegexp = hiddenRegexp,
        hiddenRelatedSelector = relatedSelector,
        sortOrder = sortOrder ?: Int.MAX_VALUE
      )
    }
  }

  /**
   * Dropdown kind whose options come from selectionFields. The default string is matched against
   * option values to pick the preselected option.
   */
  class DropdownEntity(
    code: String?,
    isHidden: Boolean?,
    displayName: String?,
    description: String?,
    isRequired: Boolean?,
    isReadOnly: Boolean?,
    defaultValue: String?,
    groupId: String?,
    hiddenRegexp: String?,
    relatedSelector: String?,
    @SerializedName("selectionFields") private val dropdownFieldOptions: List<DropdownFieldOptionEntity>? = null,
    @SerializedName("refreshOnChange") private val isRefreshOnChangeNeeded: Boolean? = false
  ) : PaymentSchemeFieldEntity(
    code = code,
    isHidden = isHidden,
    displayName = displayName,
    description = description,
    isRequired = isRequired,
    isReadOnly = isReadOnly,
    defaultValue = defaultValue,
    groupId = groupId,
    hiddenRegexp = hiddenRegexp,
    relatedSelector = relatedSelector,
    readOnlyRegexp = null,
    readOnlyRelatedSelector = null
  ) {

    /**
     * Same as convert() except for the default: if no option value equals defaultValue, the
     * default stays null. Options with values "a" and "b" and default "c" give null here, but give
     * option "a" from convert().
     */
    fun convertPreservingDefaultValue(): DropdownField {
      val convertedDropdownFieldOptions = dropdownFieldOptions.convert()
      return DropdownField(
        code = getOrDie(code, "code"),
        isHidden = isHiddenResolved(),
        displayName = getOrDie(displayName, "displayName"),
        description = description,
        isRequired = getOrDie(isRequired, "isRequired"),
        isReadOnly = isReadOnly ?: false,
        readOnlyRegexp = readOnlyRegexp,
        readOnlyRelatedSelector = readOnlyRelatedSelector,
        defaultValue = convertedDropdownFieldOptions.firstOrNull { it.value == defaultValue },
        dropdownFieldOptions = convertedDropdownFieldOptions,
        groupId = groupId,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded ?: false,
        hiddenRegexp = hiddenRegexp,
        hiddenRelatedSelector = relatedSelector,
        sortOrder = sortOrder ?: Int.MAX_VALUE
      )
    }

    /**
     * Picks the option whose value equals defaultValue, or else the first option, so the default
     * is null only when there are no options.
     */
    override fun convert(): DropdownField {
      val convertedDropdownFieldOptions = dropdownFieldOptions.convert()
      return DropdownField(
        code = getOrDie(code, "code"),
        isHidden = isHiddenResolved(),
        displayName = getOrDie(displayName, "displayName"),
        description = description,
        isRequired = getOrDie(isRequired, "isRequired"),
        isReadOnly = isReadOnly ?: false,
        readOnlyRegexp = readOnlyRegexp,
        readOnlyRelatedSelector = readOnlyRelatedSelector,
        defaultValue = convertedDropdownFieldOptions.firstOrNull { it.value == defaultValue }
          ?: convertedDropdownFieldOptions.firstOrNull(),
        dropdownFieldOptions = convertedDropdownFieldOptions,
        groupId = groupId,
        isRefreshOnChangeNeeded = isRefreshOnChangeNeeded ?: false,
        hiddenRegexp = hiddenRegexp,
        hiddenRelatedSelector = relatedSelector,
        sortOrder = sortOrder ?: Int.MAX_VALUE
      )
    }

    /**
     * A null option list becomes an empty list. Each entry goes through
     * DropdownFieldOptionEntity.convert, so one option lacking its title or value reaches getOrDie
     * while the whole field converts.
     */
    private fun List<DropdownFieldOptionEntity>?.convert(): List<DropdownFieldOption> = mutableListOf<DropdownFieldOption>().apply {
      this@convert?.forEach { add(it.convert()) }
    }
  }

  /**
   * Money amount kind, always in Currency.RUR. The default, min and max arrive as decimal numbers
   * and are stored as Long via doubleMoneyToLong.
   */
  class AmountEntity(
    code: String?,
    isHidden: Boolean?,
    displayName: String?,
    description: String?,
    isRequired: Boolean?,
    isReadOnly: Boolean?,
    readOnlyRegexp: String?,
    readOnlyRelatedSelector: String?,
    defaultValue: String?,
    groupId: String?,
    hiddenRegexp: String?,
    relatedSelector: String?,
    @SerializedName("minValue") private val minValue: Double? = null,
    @SerializedName("maxValue") private val maxValue: Double? = null
  ) : PaymentSchemeFieldEntity(
    code = code,
    isHidden = isHidden,
    displayName = displayName,
    description = description,
    isRequired = isRequired,
    isReadOnly = isReadOnly,
    readOnlyRegexp = readOnlyRegexp,
    relatedSelector = relatedSelector,
    readOnlyRelatedSelector = readOnlyRelatedSelector,
    defaultValue = defaultValue,
    groupId = groupId,
    hiddenRegexp = hiddenRegexp
  ) {

    override fun convert(): AmountField {
      return AmountField(
        code = getOrDie(code, "code"),
        isHidden = isHiddenResolved(),
        displayName = getOrDie(displayName, "displayName"),
        description = description,
        isRequired = getOrDie(isRequired, "isRequired"),
        isReadOnly = isReadOnly ?: false,
        readOnlyRegexp = readOnlyRegexp,
        readOnlyRelatedSelector = readOnlyRelatedSelector,
        groupId = groupId,
        defaultValue = defaultValue?.takeUnless { it.isBlank() }?.let { doubleMoneyToLong(it.toDouble()) } ?: 0L,
        minValue = minValue?.let { doubleMoneyToLong(it) },
        maxValue = maxValue?.let { doubleMoneyToLong(it) },
        currency = Currency.RUR,
        hiddenRegexp = hiddenRegexp,
        hiddenRelatedSelector = relatedSelector,
        sortOrder = sortOrder ?: Int.MAX_VALUE
      ).also { it.isPreset = it.currentValue != 0L }
    }
  }
}

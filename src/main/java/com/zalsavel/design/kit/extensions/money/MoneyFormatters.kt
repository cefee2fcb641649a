/*
 * Maps each Money.Currency, and its metal subset, to Android resource ids: drawables in several
 * sizes and styles, a theme color attribute, and string ids for names in different grammatical
 * forms. A few functions turn those ids into text through a ResourceReader. Public getters switch
 * on the currency and hand metals to private Metal-level tables, so each metal is mapped once per
 * table. Currencies without an asset get the platform transparent color resource instead of a
 * drawable.
 */
package com.zalsavel.design.kit.extensions.money

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.design.kit.extensions.R
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.library.resources.ResourceReader

/**
 * Иконка металла размером 24.
 */
@get:DrawableRes
private val Money.Currency.Metal.iconRes: Int
    get() = when (this) {
        // Shared 24-size metal table; both iconResIdNewDesign and iconResId return it for metals.
        Money.Currency.Metal.A76 -> R.drawable.icon_24_currency_platinum
        Money.Currency.Metal.A98 -> R.drawable.icon_24_currency_gold
        Money.Currency.Metal.A33 -> R.drawable.icon_24_currency_palladium
        Money.Currency.Metal.A99 -> R.drawable.icon_24_currency_silver
    }

/**
 * Иконка металла размером 32 в формате "legacy".
 */
@get:DrawableRes
private val Money.Currency.Metal.iconMediumLegacyResId: Int
    get() = when (this) {
        // Legacy 32-size metal icons, used by both the filled and the stroke 32-size getters, so
        // metals look the same in either style.
        Money.Currency.Metal.A76 -> R.drawable.icon_32_platinum_legacy
        Money.Currency.Metal.A98 -> R.drawable.icon_32_gold_legacy
        Money.Currency.Metal.A33 -> R.drawable.icon_32_palladium_legacy
        Money.Currency.Metal.A99 -> R.drawable.icon_32_silver_legacy
    }

/**
 * Filled 32-size icon. The when is an expression without else, so adding a Currency subtype fails
 * compilation here until it is mapped. GBP, JPY and UNKNOWN get android.R.color.transparent, so
 * the view receives a real resource id rather than 0.
 */
@get:DrawableRes
val Money.Currency.iconMediumFilledResId: Int
    get() = when (this) {
        Money.Currency.RUR -> R.drawable.icon_32_currency_rouble_fill
        Money.Currency.USD -> R.drawable.icon_32_currency_usd_fill
        Money.Currency.EUR -> R.drawable.icon_32_currency_euro_fill
        Money.Currency.GBP -> android.R.color.transparent
        Money.Currency.JPY -> android.R.color.transparent
        is Money.Currency.Metal -> iconMediumLegacyResId
        is Money.Currency.UNKNOWN -> android.R.color.transparent
    }

/**
 * Stroke counterpart of iconMediumFilledResId; only RUR, USD and EUR differ between the two.
 */
@get:DrawableRes
val Money.Currency.iconMediumResId: Int
    get() = when (this) {
        Money.Currency.RUR -> R.drawable.icon_32_currency_rouble_stroke
        Money.Currency.USD -> R.drawable.icon_32_currency_usd_stroke
        Money.Currency.EUR -> R.drawable.icon_32_currency_euro_stroke
        Money.Currency.GBP -> android.R.color.transparent
        Money.Currency.JPY -> android.R.color.transparent
        is Money.Currency.Metal -> iconMediumLegacyResId
        is Money.Currency.UNKNOWN -> android.R.color.transparent
    }

/**
 * Flag icon. GBP has a flag here though it has no icon in the other tables, while JPY, metals and
 * UNKNOWN get the transparent placeholder.
 */
@get:DrawableRes
val Money.Currency.iconFlagRes: Int
    get() = when (this) {
        Money.Currency.RUR -> R.drawable.icon_flags_ru
        Money.Currency.USD -> R.drawable.icon_flags_us
        Money.Currency.EUR -> R.drawable.icon_flags_eu
        Money.Currency.GBP -> R.drawable.icon_flags_gb
        Money.Currency.JPY -> android.R.color.transparent
        is Money.Currency.Metal -> android.R.color.transparent
        is Money.Currency.UNKNOWN -> android.R.color.transparent
    }

/**
 * Same fallback set as iconResId, differing only in the drawables chosen for RUR, USD and EUR.
 */
@get:DrawableRes
val Money.Currency.iconResIdNewDesign: Int
    get() = when (this) {
        Money.Currency.RUR -> R.drawable.icon_24_currency_rur
        Money.Currency.USD -> R.drawable.icon_24_currency_usd
        Money.Currency.EUR -> R.drawable.icon_24_currency_eur
        Money.Currency.GBP -> android.R.color.transparent
        Money.Currency.JPY -> android.R.color.transparent
        is Money.Currency.Metal -> iconRes
        is Money.Currency.UNKNOWN -> android.R.color.transparent
    }

@get:DrawableRes
val Money.Currency.iconResId: Int
    get() = when (this) {
        Money.Currency.RUR -> R.drawable.icon_ruble
        Money.Currency.USD -> R.drawable.icon_dollar
        Money.Currency.EUR -> R.drawable.icon_euro
        Money.Currency.GBP -> android.R.color.transparent
        Money.Currency.JPY -> android.R.color.transparent
        is Money.Currency.Metal -> iconRes
        is Money.Currency.UNKNOWN -> android.R.color.transparent
    }

/**
 * Every non-metal maps to color_transparent; only metals get their own color.
 */
@get:AttrRes
val Money.Currency.colorAttrRes: Int
    get() {
        // In the Metal branch, this is smart-cast to Metal, so this.colorAttrRes resolves to the
        // more specific Money.Currency.Metal.colorAttrRes below rather than recursing into this
        // getter. That holds only while the Metal extension keeps this name and stays visible
        // here.
        return when (this) {
            Money.Currency.RUR -> R.attr.color_transparent
            Money.Currency.USD -> R.attr.color_transparent
            Money.Currency.EUR -> R.attr.color_transparent
            Money.Currency.GBP -> R.attr.color_transparent
            Money.Currency.JPY -> R.attr.color_transparent
            is Money.Currency.UNKNOWN -> R.attr.color_transparent
            is Money.Currency.Metal -> this.colorAttrRes
        }
    }

/**
 * Singular display name; metals come from metalNameResId and UNKNOWN has its own string.
 */
@get:StringRes
val Money.Currency.nameResId: Int
    get() = when (this) {
        Money.Currency.RUR -> R.string.currency_name_rur
        Money.Currency.USD -> R.string.currency_name_usd
        Money.Currency.EUR -> R.string.currency_name_eur
        Money.Currency.GBP -> R.string.currency_name_gbp
        Money.Currency.JPY -> R.string.currency_name_jpy
        is Money.Currency.UNKNOWN -> R.string.currency_name_unknown
        is Money.Currency.Metal -> metalNameResId
    }

/**
 * Metals have no plural string and reuse their singular name, and UNKNOWN reuses
 * currency_name_unknown, so in those cases pluralName and name return the same text.
 */
@get:StringRes
val Money.Currency.pluralNameResId: Int
    get() = when (this) {
        Money.Currency.RUR -> R.string.currency_plural_name_rur
        Money.Currency.USD -> R.string.currency_plural_name_usd
        Money.Currency.EUR -> R.string.currency_plural_name_eur
        Money.Currency.GBP -> R.string.currency_plural_name_gbp
        Money.Currency.JPY -> R.string.currency_plural_name_jpy
        is Money.Currency.UNKNOWN -> R.string.currency_name_unknown
        is Money.Currency.Metal -> metalNameResId
    }

/**
 * UNKNOWN falls back through nameResId to currency_name_unknown; metals use their prepositional
 * table.
 */
@get:StringRes
val Money.Currency.prepositionalNameResId: Int
    get() = when (this) {
        Money.Currency.RUR -> R.string.currency_prepositional_name_rur
        Money.Currency.USD -> R.string.currency_prepositional_name_usd
        Money.Currency.EUR -> R.string.currency_prepositional_name_eur
        Money.Currency.GBP -> R.string.currency_prepositional_name_gbp
        Money.Currency.JPY -> R.string.currency_prepositional_name_jpy
        is Money.Currency.UNKNOWN -> nameResId
        is Money.Currency.Metal -> metalPrepositionalNameResId
    }

/**
 * The three string helpers differ only in which id getter they read.
 */
fun Money.Currency.name(resourceReader: ResourceReader): String =
    resourceReader.getString(nameResId)

fun Money.Currency.pluralName(resourceReader: ResourceReader): String =
    resourceReader.getString(pluralNameResId)

fun Money.Currency.prepositionalName(resourceReader: ResourceReader): String =
    resourceReader.getString(prepositionalNameResId)

/**
 * Only RUR, USD and EUR have exchange descriptions; the else branch sends every other currency,
 * including metals and UNKNOWN, to its singular name. Because of that else, a newly added subtype
 * compiles here without its own mapping. Example: JPY yields currency_name_jpy.
 */
@get:StringRes
val Money.Currency.descriptionRes: Int
    get() = when (this) {
        Money.Currency.RUR -> R.string.currency_exchange_rub_description
        Money.Currency.USD -> R.string.currency_exchange_usd_description
        Money.Currency.EUR -> R.string.currency_exchange_eur_description
        else -> nameResId
    }

/**
 * Public, so code holding a Metal reads the color directly; Currency.colorAttrRes delegates here.
 */
@get:AttrRes
val Money.Currency.Metal.colorAttrRes: Int
    get() = when (this) {
        Money.Currency.Metal.A76 -> R.attr.color_product_metal_pt
        Money.Currency.Metal.A98 -> R.attr.color_product_metal_au
        Money.Currency.Metal.A33 -> R.attr.color_product_metal_pd
        Money.Currency.Metal.A99 -> R.attr.color_product_metal_ag
    }

/**
 * Shared by nameResId and pluralNameResId.
 */
@get:StringRes
private val Money.Currency.Metal.metalNameResId: Int
    get() = when (this) {
        Money.Currency.Metal.A76 -> R.string.metal_name_a76
        Money.Currency.Metal.A98 -> R.string.metal_name_a98
        Money.Currency.Metal.A33 -> R.string.metal_name_a33
        Money.Currency.Metal.A99 -> R.string.metal_name_a99
    }

@get:StringRes
private val Money.Currency.Metal.metalPrepositionalNameResId: Int
    get() = when (this) {
        Money.Currency.Metal.A76 -> R.string.metal_prepositional_name_a76
        Money.Currency.Metal.A98 -> R.string.metal_prepositional_name_a98
        Money.Currency.Metal.A33 -> R.string.metal_prepositional_name_a33
        Money.Currency.Metal.A99 -> R.string.metal_prepositional_name_a99
    }

/**
 * Genitive form exists only for metals, with no Currency-level counterpart.
 */
@get:StringRes
val Money.Currency.Metal.genitiveNameResId: Int
    get() = when (this) {
        Money.Currency.Metal.A76 -> R.string.metal_genitive_name_a76
        Money.Currency.Metal.A98 -> R.string.metal_genitive_name_a98
        Money.Currency.Metal.A33 -> R.string.metal_genitive_name_a33
        Money.Currency.Metal.A99 -> R.string.metal_genitive_name_a99
    }

fun Money.Currency.Metal.genitiveName(resourceReader: ResourceReader): String =
    resourceReader.getString(genitiveNameResId)

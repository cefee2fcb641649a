/*
 * Holds one shared Gson, built on first use, that knows the app's custom readers for booleans,
 * Joda dates, lists, cards, brand info, Poi values, payment scheme fields, promo blocks and
 * several enums. Callers only read gson. createGson registers every adapter before create() fixes
 * the configuration.
 */
package com.zalsavel.legacy.data.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.entity.network.bankproduct.card.CardEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.details.BrandInfoEntity
import com.zalsavel.legacy.data.entity.network.other.PoiEntity
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeFieldEntity
import com.zalsavel.legacy.data.entity.network.showcase.PromoCardBlockEntity
import com.zalsavel.legacy.data.network.deserializer.BooleanDeserializer
import com.zalsavel.legacy.data.network.deserializer.BrandInfoDeserializer
import com.zalsavel.legacy.data.network.deserializer.CardDeserializer
import com.zalsavel.legacy.data.network.deserializer.CompoundTypeDeserializer
import com.zalsavel.legacy.data.network.deserializer.DateTimeDeserializer
import com.zalsavel.legacy.data.network.deserializer.ListDeserializer
import com.zalsavel.legacy.data.network.deserializer.LocalDateDeserializer
import com.zalsavel.legacy.data.network.deserializer.PaymentSchemeFieldDeserializer
import com.zalsavel.legacy.data.network.deserializer.PoiDeserializer
import com.zalsavel.legacy.data.network.deserializer.PoiTypeAdapter
import com.zalsavel.legacy.data.network.deserializer.PromoCardInfoBlockDeserializer
import com.zalsavel.legacy.data.network.deserializer.enums.BankProductTypeDeserializer
import com.zalsavel.legacy.data.network.deserializer.enums.BrandTypeDeserializer
import com.zalsavel.legacy.data.network.deserializer.enums.CreditRecalculationDeserializer
import com.zalsavel.legacy.data.network.deserializer.enums.CurrencyDeserializer
import com.zalsavel.legacy.data.network.deserializer.enums.KeyboardTypeDeserializer
import com.zalsavel.legacy.data.network.deserializer.enums.LegacyCurrencyDeserializer
import com.zalsavel.legacy.data.network.deserializer.enums.PoiTypeDeserializer
import com.zalsavel.legacy.data.network.deserializer.enums.TransactionTypeDeserializer
import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import com.zalsavel.legacy.model.app.offices.Poi
import com.zalsavel.legacy.model.other.BankProductType
import com.zalsavel.legacy.model.other.BrandType
import com.zalsavel.legacy.model.other.CompoundType
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.model.other.KeyboardType
import com.zalsavel.legacy.model.other.PoiType
import com.zalsavel.legacy.model.other.TransactionType
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The one Gson of the bank's API and of the stored preferences, with the app's own type adapters.
 */
object GsonFactory {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first callers get the same instance
     * and createGson runs once.
     */
    val gson: Gson by lazy { createGson() }

    /**
     * Exact-type registrations match only the declared type, so Boolean is registered twice.
     * Kotlin's non-null Boolean fields are primitive boolean and nullable ones are boxed, and Gson
     * treats the two as different types. MutableList maps to the raw java.util.List, so Gson
     * applies ListDeserializer to List fields of any element type but not to concrete list
     * classes. The three hierarchy registrations also cover subclasses of Money.Currency, Currency
     * and CompoundType, and Gson consults them after the exact-type adapters. The Gson that
     * create() returns is immutable and can be shared across threads.
     */
    private fun createGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Boolean::class.javaObjectType, BooleanDeserializer())
        .registerTypeAdapter(Boolean::class.java, BooleanDeserializer())
        .registerTypeAdapter(DateTime::class.java, DateTimeDeserializer())
        .registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
        .registerTypeAdapter(MutableList::class.java, ListDeserializer())
        .registerTypeAdapter(CardEntity::class.java, CardDeserializer())
        .registerTypeAdapter(BrandInfoEntity::class.java, BrandInfoDeserializer())
        .registerTypeAdapter(PaymentSchemeFieldEntity::class.java, PaymentSchemeFieldDeserializer())
        .registerTypeAdapter(PoiEntity::class.java, PoiDeserializer())
        .registerTypeAdapter(Poi::class.java, PoiTypeAdapter())
        .registerTypeAdapter(PromoCardBlockEntity::class.java, PromoCardInfoBlockDeserializer())
        .registerTypeAdapter(BankProductType::class.java, BankProductTypeDeserializer())
        .registerTypeAdapter(BrandType::class.java, BrandTypeDeserializer())
        .registerTypeAdapter(CreditRecalculationMode::class.java, CreditRecalculationDeserializer())
        .registerTypeAdapter(KeyboardType::class.java, KeyboardTypeDeserializer())
        .registerTypeAdapter(PoiType::class.java, PoiTypeDeserializer())
        .registerTypeAdapter(TransactionType::class.java, TransactionTypeDeserializer())
        .registerTypeHierarchyAdapter(Money.Currency::class.java, CurrencyDeserializer())
        .registerTypeHierarchyAdapter(Currency::class.java, LegacyCurrencyDeserializer())
        .registerTypeHierarchyAdapter(CompoundType::class.java, CompoundTypeDeserializer())
        .create()
}

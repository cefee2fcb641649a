/*
 * Holds the constants used to build and match deeplinks: the scheme, host, path segments and query
 * parameter names. Hosts are turned into scheme form by asDeeplinkScheme, which replaces each dot
 * with the delimiter declared first here.
 */
package com.zalsavel.domain.entity.deeplink

/**
 * Used by asDeeplinkScheme for every host it converts, so changing it changes each derived scheme,
 * including DEEPLINK_OPENBANK_HOST_AS_SCHEME.
 */
const val DEEPLINK_HOST_AS_SCHEME_DELIMITER = "_"

// -------------------------------------------------- GENERIC --------------------------------------------------- //
const val DEEPLINK_OPENBANK_SCHEME = "openbank"
const val DEEPLINK_OPENBANK_SCHEME_SPECIFIC_PART = "$DEEPLINK_OPENBANK_SCHEME://"

const val DEEPLINK_OPENBANK_HOST = "app.bank.example"

/**
 * Cannot be const because it comes from a function call; it is computed once when the file is
 * initialized, turning "app.bank.example" into "app_bank_example".
 */
private val DEEPLINK_OPENBANK_HOST_AS_SCHEME = DEEPLINK_OPENBANK_HOST.asDeeplinkScheme()
/**
 * The getter returns the cached value, so the replace call does not run on each access.
 */
val DEEPLINK_OPENBANK_HOST_AS_SCHEME_PART
    get() = DEEPLINK_OPENBANK_HOST_AS_SCHEME

const val DEEPLINK_PARAMETER_URL = "url"

const val DEEPLINK_SEGMENT_BROWSER = "browser"

const val QR_CODE_DEEPLINK_HOST = "qr.nspk.ru"

// ----------------------------------------------- SHOWCASE ----------------------------------------------------- //
const val DEEPLINK_SEGMENT_SHOWCASE = "cards"

const val DEEPLINK_SEGMENT_SHOWCASE_PHYSICAL = "physical"
const val DEEPLINK_SEGMENT_SHOWCASE_VIRTUAL = "virtual"

const val DEEPLINK_SEGMENT_ACCUMULATION_SHOWCASE = "accumulation_showcase"

const val DEEPLINK_SEGMENT_BROKER_SHOWCASE = "broker_showcase"

const val DEEPLINK_SEGMENT_DEPOSIT_SHOWCASE = "deposit_showcase"

const val DEEPLINK_SEGMENT_INVESTMENT_SHOWCASE = "investment_showcase"

const val DEEPLINK_SEGMENT_METALS = "metal_showcase"

const val DEEPLINK_SEGMENT_RUBBLES = "rubbles"

const val DEEPLINK_SEGMENT_UK_PIF_SHOWCASE = "uk_pif_showcase"

const val DEEPLINK_SEGMENT_UK_STRATEGY_SHOWCASE = "uk_strategy_showcase"

// ---------------------------------------------- QR CODE ------------------------------------------------------ //
const val DEEPLINK_PARAMETER_CURRENCY_CODE = "currency_code"
/**
 * Query parameter names, read for example with Deeplink.queryParameter, which returns null when
 * the key is missing, or requireQueryParameter, which throws instead.
 */
const val DEEPLINK_PARAMETER_PARTNER_CODE = "partner_code"
const val DEEPLINK_PARAMETER_AMOUNT = "amount"

// ---------------------------------------------- MOM ------------------------------------------------------ //
const val DEEPLINK_SEGMENT_CHANGE_BACKGROUND = "background"

// ---------------------------------------------- LOYALTY ------------------------------------------------------ //
const val DEEPLINK_SEGMENT_CHANGE_LOYALTY = "change_loyalty"

const val DEEPLINK_SEGMENT_LOYALTY = "loyalty"
const val DEEPLINK_SEGMENT_LOYALTY_HISTORY = "loyalty_history"
const val DEEPLINK_SEGMENT_SPEND_BONUSES = "spend_bonuses"
const val DEEPLINK_SEGMENT_REFILL_INVESTMENT = "refill_investment"
// ----------------------------------------------- USE CARDS ---------------------------------------------------- //
const val DEEPLINK_SEGMENT_CARD_REQUISITES = "requisites"

const val DEEPLINK_SEGMENT_CARD_TARIFF = "tariff"

const val DEEPLINK_SEGMENT_CARD_REISSUE = "reissue"

const val DEEPLINK_SEGMENT_CARD_MAKE_SALARY = "salary_card"

// ----------------------------------------------- PARTNERS ---------------------------------------------------- //
const val DEEPLINK_SEGMENT_PARTNERS = "partners"
/**
 * Unlike the DEEPLINK_SEGMENT_ values, these two are query parameter keys, not path segments.
 */
const val DEEPLINK_PARAMETER_ID = "id"
const val DEEPLINK_PARAMETER_SUB_PRODUCT = "sub_product_code"

// ----------------------------------------------- MAP ---------------------------------------------------- //
const val DEEPLINK_SEGMENT_MAP = "map"
/**
 * Kept next to DEEPLINK_SEGMENT_MAP as a second segment in the same group; the constants here do
 * not enforce any order between segments.
 */
const val DEEPLINK_SEGMENT_ATM_AND_OFFICE = "atm_and_office"

// ----------------------------------------------- CHAT ---------------------------------------------------- //
const val DEEPLINK_SEGMENT_CHAT = "chat"

// ----------------------------------------------- AVAILABLE DOCUMENTS ---------------------------------------------------- //
const val DEEPLINK_SEGMENT_AVAILABLE_DOCUMENTS = "available_documents"
const val DEEPLINK_SEGMENT_CONTRACT = "contract"

// ----------------------------------------------- CARD120DAYS CREDIT SITE ------------------------------------------------ //
const val DEEPLINK_SEGMENT_CREDIT_OFFER = "credit-offer"
/**
 * Unlike most segments here, these use a hyphen rather than an underscore; "cash" and "card" are
 * the shorter segments declared in the same group.
 */
const val DEEPLINK_SEGMENT_CREDIT_SITE = "credit-site"
const val DEEPLINK_SEGMENT_CREDIT_SITE_CASH = "cash"
const val DEEPLINK_SEGMENT_CREDIT_SITE_CARD_120_DAYS = "card"

//---------------------------------------------- CurrencyExchange   ---------------------------------------------------//
const val EXCHANGE_RATES_PATH = "/exchange-rates"

/*
 * Declares fourteen credit and card features, creates them in one object, and derives two maps
 * from it: a default on/off state per feature id, and a display title with the same flag per
 * feature instance. Every mapped feature defaults to true except offerInsuranceAmountFeature,
 * which is false in both maps. creditRefillHintFeature is declared and created but has no entry in
 * either map, so a lookup for it returns null. mapOf keeps insertion order, so anything iterating
 * offersTogglesNames sees entries in the order written, which differs slightly from
 * offersToggleConfig. Both maps read offersToggles during static initialization, so they must stay
 * below it.
 */
package com.zalsavel.featuretoggle

/**
 * Callers see only this interface type, because offersToggles is declared with it.
 */
interface OffersFeatureToggles {

    val ergonomicsFeature: SimpleFeature

    val offerRestructuringFeature: SimpleFeature

    val offersByEfrFeature: SimpleFeature

    val offerRefinanceFeature: SimpleFeature

    val creditRefillFeature: SimpleFeature

    val creditRefillHintFeature: SimpleFeature

    val creditOverdueFeature: SimpleFeature

    val creditPaymentsScheduleFeature: SimpleFeature

    val creditDebtFeature: SimpleFeature

    val privilegeCreditCardFeature: SimpleFeature

    val creditCardRefinanceFeature: SimpleFeature

    val creditHistoryFeature: SimpleFeature

    val creditViaWeb: SimpleFeature

    val offerInsuranceAmountFeature: SimpleFeature
}

@JvmField
val offersToggles: OffersFeatureToggles = object : OffersFeatureToggles {
    // Overrides are matched by name, not position, so their order here differs from the interface
    // without effect; it only sets the order in which the features are created.
    override val creditViaWeb = SimpleFeature("credit_via_web")
    override val creditRefillFeature = SimpleFeature("credit_refill")
    // The string credit_card_debt does not echo the property name creditDebtFeature, so searching
    // one will not find the other.
    override val creditDebtFeature = SimpleFeature("credit_card_debt")
    override val offersByEfrFeature = SimpleFeature("offers_by_efr")
    override val creditHistoryFeature = SimpleFeature("credit_history")
    override val creditOverdueFeature = SimpleFeature("credit_overdue")
    override val offerRefinanceFeature = SimpleFeature("offer_refinance")
    // The string grace_period_and_debt does not echo the property name ergonomicsFeature, so
    // searching by name will not find this id.
    override val ergonomicsFeature = SimpleFeature("grace_period_and_debt")
    override val creditRefillHintFeature = SimpleFeature("credit_refill_hint")
    override val offerInsuranceAmountFeature = SimpleFeature("offer_insurance")
    override val offerRestructuringFeature = SimpleFeature("offer_restructuring")
    override val privilegeCreditCardFeature = SimpleFeature("privilege_credit_card")
    override val creditCardRefinanceFeature = SimpleFeature("credit_card_refinance")
    // Keep these strings distinct. If two features reported the same id, mapOf in
    // offersToggleConfig would keep only the later value and silently drop the other entry.
    override val creditPaymentsScheduleFeature = SimpleFeature("credit_payments_schedule")
}

// Default on/off state per feature id
@JvmField
val offersToggleConfig: Map<String, Boolean> = mapOf(
    offersToggles.creditViaWeb.id to true,
    offersToggles.ergonomicsFeature.id to true,
    offersToggles.creditDebtFeature.id to true,
    offersToggles.offersByEfrFeature.id to true,
    offersToggles.creditRefillFeature.id to true,
    offersToggles.creditOverdueFeature.id to true,
    offersToggles.creditHistoryFeature.id to true,
    offersToggles.offerRefinanceFeature.id to true,
    offersToggles.offerRestructuringFeature.id to true,
    offersToggles.privilegeCreditCardFeature.id to true,
    offersToggles.creditCardRefinanceFeature.id to true,
    offersToggles.offerInsuranceAmountFeature.id to false,
    offersToggles.creditPaymentsScheduleFeature.id to true
)

// Display title and flag per feature
@JvmField
val offersTogglesNames: Map<SimpleFeature, Pair<String, Boolean>> = mapOf(
    offersToggles.creditViaWeb to
        ("\u041a\u0440\u0435\u0434\u0438\u0442 \u043d\u0430\u043b\u0438\u0447\u043d\u044b\u043c\u0438 \u0447\u0435\u0440\u0435\u0437 \u0441\u0430\u0439\u0442" to true),
    offersToggles.ergonomicsFeature to
        ("\u041a\u0440\u0435\u0434\u0438\u0442 \u043a\u0430\u0440\u0442\u044b. \u042d\u0440\u0433\u043e\u043d\u043e\u043c\u0438\u043a\u0430" to true),
    offersToggles.creditDebtFeature to
        ("\u041a\u0440\u0435\u0434\u0438\u0442 \u043a\u0430\u0440\u0442\u044b. \u0417\u0430\u0434\u043e\u043b\u0436\u0435\u043d\u043d\u043e\u0441\u0442\u044c (\u041a\u041d)" to true),
    offersToggles.offersByEfrFeature to
        ("\u041a\u0440\u0435\u0434\u0438\u0442\u044b. \u041a\u0440\u0435\u0434\u0438\u0442 \u043d\u0430\u043b\u0438\u0447\u043d\u044b\u043c\u0438 \u0447\u0435\u0440\u0435\u0437 EFR" to true),
    offersToggles.creditRefillFeature to
        ("\u041a\u0440\u0435\u0434\u0438\u0442\u044b. \u041e\u043f\u043b\u0430\u0442\u0438\u0442\u044c \u043a\u0440\u0435\u0434\u0438\u0442" to true),
    offersToggles.creditOverdueFeature to
        ("\u041a\u0440\u0435\u0434\u0438\u0442\u044b. \u041f\u0440\u043e\u0441\u0440\u043e\u0447\u043a\u0430 \u043a\u0440\u0435\u0434\u0438\u0442\u0430" to true),
    offersToggles.creditHistoryFeature to
        ("\u0418\u0441\u0442\u043e\u0440\u0438\u044f \u043a\u0440\u0435\u0434\u0438\u0442\u0430" to true),
    offersToggles.offerRefinanceFeature to
        ("\u0420\u0435\u0444\u0438\u043d\u0430\u043d\u0441\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u043a\u0440\u0435\u0434\u0438\u0442\u0430" to true),
    offersToggles.offerInsuranceAmountFeature to
        ("\u041a\u0440\u0435\u0434\u0438\u0442\u044b. \u0421\u0443\u043c\u043c\u0430 \u0441\u0442\u0440\u0430\u0445\u043e\u0432\u043a\u0438" to false),
    offersToggles.offerRestructuringFeature to
        ("\u0420\u0435\u0441\u0442\u0440\u0443\u043a\u0442\u0443\u0440\u0438\u0437\u0430\u0446\u0438\u044f \u043a\u0440\u0435\u0434\u0438\u0442\u0430/\u0438\u043f\u043e\u0442\u0435\u043a\u0438" to true),
    offersToggles.privilegeCreditCardFeature to
        ("\u041a\u0440\u0435\u0434\u0438\u0442\u043d\u0430\u044f \u043a\u0430\u0440\u0442\u0430 \u0441 \u043f\u0440\u0438\u0432\u0438\u043b\u0435\u0433\u0438\u044f\u043c\u0438" to true),
    offersToggles.creditCardRefinanceFeature to
        ("\u041a\u0430\u0440\u0442\u044b. \u0420\u0435\u0444\u0438\u043d\u0430\u043d\u0441\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435 \u043a\u0440\u0435\u0434\u0438\u0442\u043d\u044b\u0445 \u043a\u0430\u0440\u0442" to true),
    offersToggles.creditPaymentsScheduleFeature to
        ("\u041a\u0440\u0435\u0434\u0438\u0442\u044b. \u0413\u0440\u0430\u0444\u0438\u043a \u043f\u043b\u0430\u0442\u0435\u0436\u0435\u0439" to true)
)

/*
 * Declares the personalization feature toggles as SimpleFeature ids and gives the regular ones a
 * default on or off state. personalizationTogglesConfig keys each default by the toggle's id, so
 * the config and the toggle objects are tied through the same string.
 */
package com.zalsavel.featuretoggle

@JvmField
val personalizationToggles: PersonalizationFeatureToggles = object : PersonalizationFeatureToggles {
    override val onlineSupportCallVoiceTestFeature = SimpleFeature("online_support_call_voice_test")
    override val introAnalyticsForceFeature = SimpleFeature("intro_analytics_force")
    override val introSubForceFeature = SimpleFeature("intro_sub_force")
    override val introSubDetailsForceFeature = SimpleFeature("intro_sub_details_force")
    override val sliderWidgetsRedesignFeature = SimpleFeature("slider_widgets_redesign")
    override val accumulationAccountRedesignFeature = SimpleFeature("accumulation_account_redesign")
    override val unitedHistory = SimpleFeature("united_history")
    override val thanksRestrictionsFeature = SimpleFeature("thanks_restrictions")
}

/**
 * The beta toggles are left out: they are off until the bank's beta feature list turns them on.
 */
@JvmField
val personalizationBetaToggles: PersonalizationBetaFeatureToggles = object : PersonalizationBetaFeatureToggles {
    override val rubblesFeature = SimpleFeature("rubbles")
    override val rtmFeature = SimpleFeature("rtm")
    override val newYearReportFeature = SimpleFeature("new_year_report")
}

/**
 * The four intro and voice test toggles default to false, and the other four default to true. If
 * an id were repeated, mapOf would keep the last value.
 */
@JvmField
val personalizationTogglesConfig: Map<String, Boolean> = mapOf(
    personalizationToggles.onlineSupportCallVoiceTestFeature.id to false,
    personalizationToggles.introAnalyticsForceFeature.id to false,
    personalizationToggles.introSubForceFeature.id to false,
    personalizationToggles.introSubDetailsForceFeature.id to false,
    personalizationToggles.sliderWidgetsRedesignFeature.id to true,
    personalizationToggles.accumulationAccountRedesignFeature.id to true,
    personalizationToggles.unitedHistory.id to true,
    personalizationToggles.thanksRestrictionsFeature.id to true
)

/*
 * Binds the two family feature id constants to a toggles object, then lists both features as off
 * by default in the id map and in the title map.
 */
@file:JvmName("MyFamilyFeatureTogglesKt")

package com.zalsavel.featuretoggle

internal const val FAMILY_ALL_ANDROID = "family_all_android"

internal const val FAMILY_PFM_ANDROID = "family_pfm_android"

val myFamilyToggles = object : MyFamilyFeatureToggles {
    override val myFamilyFromProfileFeature = SimpleFeature(FAMILY_ALL_ANDROID)
    override val myFamilyPfmFeature = SimpleFeature(FAMILY_PFM_ANDROID)
}

/**
 * Explicit type arguments fix the key type as String and the value type as Boolean, so the types
 * do not depend on inference from the entries.
 */
@JvmField val myFamilyToggleConfig = mapOf<String, Boolean>(
        myFamilyToggles.myFamilyFromProfileFeature.id to false,
        myFamilyToggles.myFamilyPfmFeature.id to false
)

@JvmField val myFamilyTogglesNames = mapOf<SimpleFeature, Pair<String, Boolean>>(
        myFamilyToggles.myFamilyFromProfileFeature to ("Моя семья. Профиль. BETA" to false),
        myFamilyToggles.myFamilyPfmFeature to ("Моя семья. Семейная аналитика финансов. BETA" to false)
)

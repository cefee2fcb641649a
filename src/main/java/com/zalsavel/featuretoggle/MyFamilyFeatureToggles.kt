package com.zalsavel.featuretoggle

/**
 * Both features are created in MyFamilyToggles.kt and default to off.
 */
interface MyFamilyFeatureToggles {

    /**
     * "family_all_android"
     * Семья. Профиль. BETA
     */
    val myFamilyFromProfileFeature: SimpleFeature

    /**
     * "family_pfm_android"
     * Семейная аналитика финансов. BETA
     */
    val myFamilyPfmFeature: SimpleFeature
}

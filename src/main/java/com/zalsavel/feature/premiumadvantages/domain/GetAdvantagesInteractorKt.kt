/*
 * Holds the screen name used to filter out the air-back advantage.
 */
@file:JvmName("GetAdvantagesInteractorKt")

package com.zalsavel.feature.premiumadvantages.domain

const val AIRBACK_SCREEN_NAME = "premium_lifestyle_airback"

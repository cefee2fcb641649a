/*
 * Sealed base for the rows of the personal manager list.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

sealed class PersonalManagerUiEntity

/*
 * Kinds of contact that a contact row can stand for.
 */
package com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info

enum class PersonalContacts {
    PHONE, MAIL, LOCATION
}

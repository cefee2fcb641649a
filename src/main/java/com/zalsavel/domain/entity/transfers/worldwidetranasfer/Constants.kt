package com.zalsavel.domain.entity.transfers.worldwidetranasfer

/**
 * Наименование поля для имени получателя на латинице
 */
const val BENEFICIARY_FIRST_NAME_LATIN_CODE = "wu_dest_first_name_lat"
/**
 * Наименование поля для отчества получателя на латинице
 */
const val BENEFICIARY_MIDDLE_NAME_LATIN_CODE = "wu_dest_middle_name_lat"
/**
 * Наименование поля для фамилии получателя на латинице
 */
const val BENEFICIARY_LAST_NAME_LATIN_CODE = "wu_dest_last_name_lat"

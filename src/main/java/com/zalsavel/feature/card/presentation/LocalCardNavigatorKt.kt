/*
 * Fixed web page and document targets, plus the saved file name, used by the card navigator.
 */
package com.zalsavel.feature.card.presentation

internal const val INVITE_FRIEND_LINK = "https://pb.bank.example/friend"

internal const val SALARY_CARD_DOCUMENT_PATH = "https://cdn.bank.example/storage/files/Salary_transfer_application.pdf"

internal const val SALARY_CARD_DOCUMENT_FILE_NAME = "letter_for_salary_card.pdf"

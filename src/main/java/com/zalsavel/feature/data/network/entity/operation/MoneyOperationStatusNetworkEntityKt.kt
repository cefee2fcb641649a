/*
 * Maps a backend status code string to a MoneyOperation.Status category, carrying the display
 * value and description along.
 */
package com.zalsavel.feature.data.network.entity.operation

import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.library.text.replaceNewLine

/**
 * The receiver may be null; a null or unlisted code becomes Status.Unknown. Codes are compared
 * exactly, so "FDS_DELAYED" gives Successful.Processing, "FDS_DENIED" gives Unsuccessful.Denied,
 * and a lower-case "processed" falls to Unknown. BlockedByOverdue always gets null as its third
 * argument. Both text arguments default to null, so a caller can classify a code on its own.
 */
fun String?.convertToStatus(value: String? = null, description: String? = null): MoneyOperation.Status =
    when (this) {
        "TO_MBR",
        "ACCEPTED",
        "FDS_DELAYED",
        "NEW",
        "FORM",
        "PROCESSING",
        "PROCESSING_IN_BACK",
        -> MoneyOperation.Status.Successful.Processing(
            value.replaceNewLine(),
            description.replaceNewLine()
        )
        "PROCESSED",
        "PROCESSED_EKASSIR" -> MoneyOperation.Status.Successful.Processed(
            value.replaceNewLine(),
            description.replaceNewLine()
        )

        "REJECTED",
        "DECLINE",
        "ERROR_EXCLUDE_HISTORY_LIST",
        "ERROR",
        "CANCELED",
        "REJECTED_INCORRECT_EKASSIR",
        "REJECTED_EKASSIR",
        "DECLINE_AUTO" -> MoneyOperation.Status.Unsuccessful.Error(value.replaceNewLine(), description.replaceNewLine())

        "FDS_DENIED" -> MoneyOperation.Status.Unsuccessful.Denied(
            value.replaceNewLine(),
            description.replaceNewLine()
        )
        "COMPENSATION_BLOCKED_BY_OVERDUE" -> MoneyOperation.Status.Unsuccessful.BlockedByOverdue(
            value.replaceNewLine(),
            description.replaceNewLine(),
            null
        )
        else -> MoneyOperation.Status.Unknown(
            value.replaceNewLine(),
            description.replaceNewLine()
        )
    }

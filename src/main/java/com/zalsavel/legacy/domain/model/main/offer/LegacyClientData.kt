package com.zalsavel.legacy.domain.model.main.offer

import com.zalsavel.legacy.domain.model.transfers.sources.Source

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Represents data for a Legacy Client.
 *
 * @property term The term for the offer.
 * @property rate The rate.
 * @property amount The amount.
 * @property issueDate The issue date.
 * @property paymentDate The payment date.
 * @property contractUrl The URL of the contract.
 * @property contractUrlSigned The URL of the signed contract.
 * @property insuranceIndividual Represents whether the user has individual insurance.
 * @property source The selected source.
 * @property sourceTitle The title of the selected source.
 */
data class LegacyClientData(
        val term: Int,
        val rate: Double,
        val amount: Double,
        val issueDate: DateTime,
        val paymentDate: DateTime,
        val contractUrl: String? = null,
        val contractUrlSigned: String? = null,
        val insuranceIndividual: Boolean,
        val source: Source?,
        var sourceTitle: String? = null
) : Serializable

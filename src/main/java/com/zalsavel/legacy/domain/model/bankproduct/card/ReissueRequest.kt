/*
 * Records a reissue request's office id, its creation time as a Joda DateTime, and its status.
 */
package com.zalsavel.legacy.domain.model.bankproduct.card

import java.io.Serializable

import org.joda.time.DateTime

data class ReissueRequest(
        val officeId: String,
        val createDate: DateTime,
        val status: ReissueStatus
) : Serializable

/*
 * Document details with series, number, issuer fields and a Joda DateTime issue date.
 */
package com.zalsavel.feature.registration.common.domain.model

import org.joda.time.DateTime

data class Document(
        val series: String,
        val number: String,
        val issueDate: DateTime,
        val issueId: String,
        val issuedBy: String
)

/*
 * Holds a statement's code, title and type, plus its action strings, formats and letter. Subtitle,
 * the start and end dates and the period list may each be null.
 */
package com.zalsavel.feature.statement.domain.entity

import org.joda.time.DateTime

data class Statement(
    val code: String,
    val title: String,
    val type: String,
    val subtitle: String?,
    val start: DateTime?,
    val end: DateTime?,
    val periods: List<StatementPeriod>?,
    val actions: List<String>,
    val formats: List<StatementFormat>,
    val letter: StatementLetter
)

/*
 * Pairs a statement format code with its name.
 */
package com.zalsavel.feature.statement.domain.entity

data class StatementFormat(val code: String, val name: String)

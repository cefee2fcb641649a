/*
 * Lists banknotes per currency as strings; each currency's list may be null.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

data class Banknotes(val rur: List<String>?, val eur: List<String>?, val usd: List<String>?)

/*
 * Selects whether getPeriodText returns a bare period, a from-phrase or a to-phrase.
 */
package com.zalsavel.feature.accumulation.domain

enum class Lexeme { NONE, FROM, TO }

/*
 * Pairs an optional strategy name with optional description text; either may be null.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkStrategyMainDescription(val name: String?, val description: String?)

/*
 * Bundles a strategy's optional name and image URL with four lists of descriptive sections.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkStrategy(val name: String?,
                      val imageUrl: String?,
                      val imageDescription: List<UkStrategyImageDescription>,
                      val mainDescription: List<UkStrategyMainDescription>,
                      val investmentCondition: List<UkStrategyConditions>,
                      val importantNotes: List<UkStrategyImportantNotes>)

/*
 * Holds an optional heading with its description split into separate text strings.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkIndividualAccountMainDescription(val name: String?,
                                              val description: List<String>)

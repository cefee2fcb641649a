/*
 * Turns a border style name from the network into a BorderStyle.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.mapper

import com.zalsavel.domain.entity.investments.uk.BorderStyle

fun getStyle(name: String): BorderStyle {
  // The match is case-sensitive, so any other name, such as "Solid", gives DASHED.
  return if (name == "solid") BorderStyle.SOLID else BorderStyle.DASHED
}

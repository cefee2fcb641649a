/*
 * Text for one screen: a required title and a description that defaults to null.
 */
package com.zalsavel.domain.entity.cardsalary

data class VirtualSalaryScreensProperty(
    val title: String,
    val description: String? = null
)

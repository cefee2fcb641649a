/*
 * Groups the required main and additional screen texts for a salary card offer.
 */
package com.zalsavel.domain.entity.cardsalary

data class VirtualSalaryScreens(
    val main: VirtualSalaryScreensProperty,
    val additional: VirtualSalaryScreensProperty
)

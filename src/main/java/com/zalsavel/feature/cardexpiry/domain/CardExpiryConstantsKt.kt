package com.zalsavel.feature.cardexpiry.domain

/* 31 to 60 days before the closing date */
val daysBeforeExpiryPeriod1 = 31..60

/* 15 to 30 days before the closing date */
val daysBeforeExpiryPeriod2 = 15..30

/* 8 to 14 days before the closing date */
val daysBeforeExpiryPeriod3 = 8..14

/* 0 to 7 days before the closing date */
val daysBeforeExpiryPeriod4 = 0..7

/*
 * Contract for the UK account user's email and a user agent string.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.storage

interface UkAccountStorage {

    var ukAccountUserEmail: String?

    val userAgent: String

}

/*
 * Contract with two separate clear operations, one for session data and one for registered data.
 */
package com.zalsavel.legacy.domain.repository

interface RegisteredRepository {
    fun clearSessionData()
    fun clearRegisteredData()
}

/*
 * Declares one navigation call whose operation and template ids are both optional and default to
 * null.
 */
package com.zalsavel.app.westernunion

interface WorldwideTransferNavigator {

    fun pushWorldwideTransferScreen(
            operationId:   String? = null,
            templateId:    String? = null
    )
}

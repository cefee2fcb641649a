/*
 * Navigation contract for profile statements: open the general statement list or the
 * state-employee statement.
 */
package com.zalsavel.feature.profile.statement

interface LocalProfileStatementNavigator {

    fun pushProfileReferences()

    fun pushStateEmployeeReference()

}

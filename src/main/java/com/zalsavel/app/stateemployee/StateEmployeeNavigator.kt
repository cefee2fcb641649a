/*
 * Declares one call, taking no arguments, that pushes the state employee statement.
 */
package com.zalsavel.app.stateemployee

interface StateEmployeeNavigator {
    fun pushStateEmployeeStatement()
}

package com.zalsavel.app.useremail

/**
 * Navigates through predefined routes.
 */

interface UserEmailNavigator {
    /**
     * Opens the email list screen. It takes no arguments, so callers pass no state.
     */
    fun pushEmailListScreen()
}

/*
 * Declares the feature's screen moves: going back, opening search with a selection flag, and
 * entering enrollment screens by office or enrollment id.
 */
package com.zalsavel.feature.atmsandoffices.presentation

interface LocalAtmsAndOfficesNavigator {

    fun pop()

    fun pushAtmsAndOfficesSearchScreen(isSelectionOn: Boolean)

    fun pushEnrollmentIntroScreen(officeId: String)

    fun pushEnrollmentInfoScreen(enrollmentId: String)

    fun pushEnrollmentListScreen()

    fun pushEnrollmentReservationScreen(officeId: String)
}

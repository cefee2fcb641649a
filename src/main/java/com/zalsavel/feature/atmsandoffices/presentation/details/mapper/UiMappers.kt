/*
 * Turns a domain bank point, either an ATM or an office, into the flat details UI model. Each
 * field comes from a helper that branches on the sealed subtype, and text is read through the
 * resource reader. toUiEntity is the entry point. It looks up an existing enrollment first, then
 * passes whether one was found into the enrollment flag. Selection mode and being signed out both
 * suppress enrollment, and ATMs can never be selected or enrolled.
 */
package com.zalsavel.feature.atmsandoffices.presentation.details.mapper

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.domain.entity.Atm
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.entity.Office
import com.zalsavel.feature.atmsandoffices.presentation.details.entity.BankPointDetailsUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.mapper.getDistance
import com.zalsavel.feature.atmsandoffices.presentation.mapper.getWorkingMode
import com.zalsavel.feature.atmsandoffices.presentation.mapper.toDescription
import com.zalsavel.legacy.util.location.distanceTo
import com.zalsavel.library.extensions.valueIsTrue
import com.zalsavel.library.resources.ResourceReader

/**
 * Partner ATMs get the purple icon. Other ATMs and every office get the brand blue one.
 */
@DrawableRes
internal fun BankPoint.getFallbackIconRes(): Int = when (this) {
    is Atm -> if (isPartnerAtm) R.drawable.icon_atm_purple_40dp else R.drawable.icon_atm_brand_blue_40dp
    is Office -> R.drawable.icon_office_brand_blue_40dp
}

internal fun BankPoint.toUiEntity(
    resourceReader: ResourceReader,
    userLocation: LatLng,
    isSelectionOn: Boolean,
    isAuthorized: Boolean,
    enrollments: List<Enrollment>
): BankPointDetailsUiEntity {
    // This runs first because both the enrollment field and isEnrollmentEnabled depend on its
    // result.
    val enrollment = findEnrollment(isSelectionOn, isAuthorized, enrollments)
    // Distance is measured from the user's location to the address coordinates and then formatted
    // by getDistance. Position reuses the same coordinates.
    return BankPointDetailsUiEntity(
        id = id,
        imageUrl = imageUrl,
        title = getTitle(resourceReader),
        description = getDescription(resourceReader),
        currencies = getAvailableCurrencies(),
        workingMode = getWorkingMode(resourceReader),
        address = address.value,
        distance = getDistance(
            resourceReader,
            userLocation.distanceTo(LatLng(address.latitude, address.longitude))
        ),
        additionalInfo = getServices(resourceReader),
        position = LatLng(address.latitude, address.longitude),
        isSelectionEnabled = isSelectionEnabled(isSelectionOn),
        isEnrollmentEnabled = isEnrollmentEnabled(
            isSelectionOn = isSelectionOn,
            isAuthorized = isAuthorized,
            hasEnrollment = enrollment != null
        ),
        enrollment = enrollment,
        fallbackIconRes = getFallbackIconRes()
    )
}

/**
 * ATMs expose their withdrawal currencies. Offices yield an empty list, so currencies is always
 * empty for an office.
 */
private fun BankPoint.getAvailableCurrencies(): List<Money.Currency> = when (this) {
    is Atm -> services.withdrawal.availableCurrencies
    is Office -> emptyList()
}

/**
 * An office whose address has no title falls back to the default office title string.
 */
private fun BankPoint.getTitle(resourceReader: ResourceReader) = when (this) {
    is Atm -> title
    is Office -> address.title ?: resourceReader.getString(R.string.atms_and_offices_default_office_title)
}

/**
 * Additional info is only filled for offices. Description works the other way round: it is only
 * filled for ATMs.
 */
private fun BankPoint.getServices(resourceReader: ResourceReader): String? = when (this) {
    is Atm -> null
    is Office -> getServicesDescription(resourceReader)
}

// One line per service the office offers
private fun Office.getServicesDescription(resourceReader: ResourceReader) = listOfNotNull(
    if (services.hasOrganizationService) {
        // Exactly one of the organization or public lines is always added, so the joined text is
        // never empty. For example, if only depositary passes, the result has two lines: the
        // public line, then the depositary line.
        resourceReader.getString(R.string.atms_and_offices_details_service_organization)
    } else {
        resourceReader.getString(R.string.atms_and_offices_details_service_public)
    },
    if (services.hasDepositary.let(::valueIsTrue)) resourceReader.getString(R.string.atms_and_offices_details_service_depositary) else null,
    if (services.hasBiometricsAcceptance?.let(::valueIsTrue) == true) resourceReader.getString(R.string.atms_and_offices_details_service_biometrics) else null,
    if (services.hasLowMobilityCitizenService?.let(::valueIsTrue) == true) resourceReader.getString(R.string.atms_and_offices_details_service_low_mobility) else null,
    if (services.hasHappyChildren?.let(::valueIsTrue) == true) resourceReader.getString(R.string.atms_and_offices_details_service_children) else null
).joinToString("\n")

private fun BankPoint.getDescription(resourceReader: ResourceReader) = when (this) {
    is Office -> null
    is Atm -> getAtmDescription(resourceReader)
}

/**
 * ATM description text is delegated entirely to services.toDescription.
 */
private fun Atm.getAtmDescription(resourceReader: ResourceReader) = services.toDescription(resourceReader)

/**
 * ATMs are never selectable. Offices follow the selection flag.
 */
private fun BankPoint.isSelectionEnabled(isSelectionOn: Boolean) = when (this) {
    is Atm -> false
    is Office -> isSelectionOn
}

/**
 * Selection mode, being signed out, or already having an enrollment each disable enrollment. For
 * example, with selection off, signed in, no enrollment and an enrollable office, the result is
 * true.
 */
private fun BankPoint.isEnrollmentEnabled(
    isSelectionOn: Boolean,
    isAuthorized: Boolean,
    hasEnrollment: Boolean
) = if (isSelectionOn || !isAuthorized || hasEnrollment) false
else when (this) {
    is Atm -> false
    is Office -> isEnrollable(this)
}

// Existing enrollment for this office, if the user is signed in and not selecting a point
private fun BankPoint.findEnrollment(
    isSelectionOn: Boolean,
    isAuthorized: Boolean,
    enrollments: List<Enrollment>
) = if (isSelectionOn || !isAuthorized) null
else when (this) {
    is Atm -> null
    is Office -> if (!isEnrollable(this)) null
    else enrollments.firstOrNull { it.office.id == ehdId }
}

/**
 * An office is enrollable only if it has an ehdId, has online entry explicitly true (null counts
 * as no), and is open. Both findEnrollment and isEnrollmentEnabled depend on this check.
 */
private fun isEnrollable(office: Office) =
    office.ehdId != null && office.services.hasOnlineEntry == true && office.isOpened

/*
 * Builds a salary card form from the company name and account or card number the caller gives,
 * plus the client's registration details, then asks the repository for the form as a string. The
 * steps run in a fixed order: fetch client info, map it into a SalaryCardForm, then flatMap into
 * the repository request. An error at any step skips the later ones and reaches the subscriber.
 */
package com.zalsavel.feature.card.salary.form.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleToIo
import io.reactivex.Single
import javax.inject.Inject

class CreatePdfFormInteractor @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val salaryCardFormRepository: SalaryCardFormRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(
        companyName: String,
        accountCardNumber: String
    ): Single<String> {
        // The client info request has the injected scheduler applied through scheduleToIo before
        // the mapping and repository steps are chained on.
        return registrationFeature.getClientInfo(false)
            .scheduleToIo(threadScheduler)
            .map { clientInfo ->
                createSalaryCardForm(
                    companyName = companyName,
                    accountCardNumber = accountCardNumber,
                    clientInfo = clientInfo
                )
            }
            .flatMap { salaryCardForm -> requestPdfForm(salaryCardForm) }
    }

    private fun requestPdfForm(salaryCardForm: SalaryCardForm): Single<String> {
        return salaryCardFormRepository
            .getPdfForm(salaryCardForm = salaryCardForm)
    }

    companion object {
        /**
         * This mapping lives in the companion, so it uses no instance state. The birth date is
         * converted with toLocalDate to fit the form's LocalDate field.
         */
        private fun createSalaryCardForm(
            companyName: String,
            accountCardNumber: String,
            clientInfo: ClientInfo
        ): SalaryCardForm {
            return SalaryCardForm(
                companyName = companyName,
                clientFullName = clientInfo.fullName,
                birthDate = clientInfo.birthDate.toLocalDate(),
                accountCardNumber = accountCardNumber
            )
        }
    }
}

package com.zalsavel.feature.otp.autofill.di

import com.zalsavel.feature.otp.autofill.domain.OtpAutofillInteractor
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val OTP_AUTOFILL_SCOPE = "otp_autofill"

class OtpAutofillScope @Inject constructor(
    private val parentScope: Scope
) {
    private fun createModule() = module {
        // The provider chooses between the real and the stub interactor at resolution time.
        bind<OtpAutofillInteractor>().toProvider<OtpAutofillInteractorProvider>()
    }

    // Opens a sub-scope with the interactor binding, runs the block in it and closes it again.
    fun install(block: (Scope.() -> Unit)) {
        val scope = parentScope.openSubScope(OTP_AUTOFILL_SCOPE)
            .installModules(createModule())
        scope.block()
        // Anything needed from the scope must be taken out inside the block, before this close.
        scope.close()
    }
}

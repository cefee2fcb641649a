/*
 * Inflates every listed view binding class from the registration, authorization, enrollment, OTP
 * and intro modules under the app theme, and gathers every failure into one report. Each class
 * goes through the library's inflate extension with a throwaway FrameLayout parent. A throw or a
 * null root becomes a line naming the class and its error. The joined lines are compared with an
 * empty string, so one run shows every broken layout instead of stopping at the first.
 */
package com.zalsavel.feature.registration

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsavel.library.presentation.extensions.inflate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies a real Application and resource loading, which layout inflation needs.
 */
@RunWith(RobolectricTestRunner::class)
class SignInAndRegistrationBindingsInflateTest {

    /** Each view of sign-in, registration, OTP, intro and enrollment inflates with every view its binding reads. */
    @Test
    fun `the views of sign-in, registration, OTP, intro and enrollment inflate with their layouts`() {
        // Wrapping the application in AppTheme lets the theme attributes that the layouts
        // reference resolve. Without the theme, such attributes can make inflation throw.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            R.style.AppTheme
        )
        // One inflater, bound to the themed context, is shared by every binding below.
        val inflater = LayoutInflater.from(context)
        // mapNotNull keeps only the failure messages. For a binding whose root inflates non-null,
        // exceptionOrNull returns null and the entry is dropped. runCatching also catches the
        // AssertionError from assertNotNull, so a null root is reported like a thrown exception.
        // The message prefers the exception's cause when it has one, so a wrapped error is
        // reported by its underlying error. The FrameLayout gives inflation a parent, while false
        // keeps the view unattached.
        val failed = listOf(
            com.zalsavel.feature.registration.databinding.BottomSheetDialogChangeUserDataBinding::class,
            com.zalsavel.feature.registration.databinding.BottomSheetDialogEsiaWebFormBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentBusinessErrorBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentCheckDocumentsBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentCheckFailedBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentCheckSuccessfulBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentConfirmEsiaClientInfoBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentCreatePinBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentProductDetailsBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentRegistrationByPhoneBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentRegistrationCardBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentRegistrationMainBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentRegistrationRemoteBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentRemoteRegistrationFormBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentRemoteRegistrationStepsBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentShowcaseBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentSumSubInitializationBinding::class,
            com.zalsavel.feature.registration.databinding.FragmentValidateOtpBinding::class,
            com.zalsavel.feature.registration.databinding.LayoutCheckDocumentsTimerCompletedBinding::class,
            com.zalsavel.feature.registration.databinding.ViewCardDescriptionBinding::class,
            com.zalsavel.feature.registration.databinding.ViewEsiaDataItemBinding::class,
            com.zalsavel.feature.registration.databinding.ViewProductDescriptionBinding::class,
            com.zalsavel.feature.registration.databinding.ViewRadioGroupItemBinding::class,
            com.zalsavel.feature.registration.databinding.ViewRadioGroupSelectionBinding::class,
            com.zalsavel.feature.registration.databinding.ViewRemoteRegistrationBinding::class,
            com.zalsavel.feature.registration.databinding.ViewSectionHeaderBinding::class,
            com.zalsavel.feature.registration.databinding.ViewShowcaseProductBinding::class,
            com.zalsavel.feature.registration.databinding.ViewSpinnerBinding::class,
            com.zalsavel.feature.authorization.databinding.FragmentAuthorizationBinding::class,
            com.zalsavel.feature.authorization.databinding.ItemAuthorizationAdditionalBinding::class,
            com.zalsavel.feature.authorization.databinding.ItemAuthorizationHeaderBinding::class,
            com.zalsavel.feature.authorization.databinding.ItemAuthorizationPinBinding::class,
            com.zalsavel.feature.authorization.databinding.ViewExchangeRatesBinding::class,
            com.zalsavel.feature.enrollment.databinding.DialogEnrollmentCancelBinding::class,
            com.zalsavel.feature.enrollment.databinding.DialogEnrollmentDateSlotsBinding::class,
            com.zalsavel.feature.enrollment.databinding.DialogEnrollmentIntroBinding::class,
            com.zalsavel.feature.enrollment.databinding.DialogEnrollmentTimeSlotsBinding::class,
            com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentDetailsBinding::class,
            com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentListBinding::class,
            com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentOperationsBinding::class,
            com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentOperationsSearchBinding::class,
            com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentReservationBinding::class,
            com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentSuccessBinding::class,
            com.zalsavel.feature.enrollment.databinding.ItemEnrollmentCategoryBinding::class,
            com.zalsavel.feature.enrollment.databinding.ItemEnrollmentOperationBinding::class,
            com.zalsavel.feature.enrollment.databinding.ItemEnrollmentSearchStubBinding::class,
            com.zalsavel.feature.enrollment.databinding.ViewEnrollmentInfoItemBinding::class,
            com.zalsavel.feature.otp.databinding.FragmentOtpBinding::class,
            com.zalsavel.feature.intro.databinding.FragmentIntroBinding::class,
            com.zalsavel.feature.intro.databinding.FragmentProfileIntrosBinding::class,
            com.zalsavel.feature.intro.databinding.ViewIntroSlideBinding::class,
            com.zalsavel.feature.intro.databinding.ViewIntroSlideLegacyBinding::class
        ).mapNotNull { binding ->
            runCatching { assertNotNull(binding.inflate(inflater, FrameLayout(context), false).root) }
                .exceptionOrNull()?.let { "${binding.simpleName}: ${it.cause ?: it}" }
        }
        // Comparing with "" rather than asserting an empty list puts every failure, one per line,
        // into the assertion's expected-versus-actual message.
        assertEquals("", failed.joinToString("\n"))
    }
}

/*
 * Drives the templates screens through the whole app under Robolectric, signed in against one
 * BankApiServer that the class starts once. Each test opens the templates screen through the
 * RootNavigator from the "app" and "root" Toothpick scopes, then taps and types, calling
 * AppRun.settle after each step so the app finishes its work before the next step reads the
 * screen. Results are checked on the navigation destination and on the order of
 * AppRun.visibleTexts, where an amount stands directly before its template's title.
 */
package com.zalsavel.feature.templates

import android.view.View
import android.widget.EditText
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.autopayments.AutopaymentsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.credit.clickText
import com.zalsavel.feature.templates.list.presentation.view.CreateTemplateListButtonView
import com.zalsavel.uicomponent.decoration.LabledSwitch
import androidx.appcompat.widget.Toolbar
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/** Payment templates, as the client opens them from the root screen; and an autopayment set up on a new template's form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class TemplateScreensTest {

    /**
     * One server serves every test of the class; the last cleanup resets the app before it stops
     * the server, so the app is torn down before what it talks to goes away.
     */
    companion object {
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            AppRun.reset()
            server.stop()
        }
    }

    /**
     * Each test signs in afresh, while the server, with whatever earlier tests changed on it,
     * stays up.
     */
    @After
    fun reset() = AppRun.reset()

    @Test
    fun `a template opened from the list in editing takes a new amount, which the list then shows`() {
        val activity = AppRun.signIn()
        KTP.openScopes("app", "root").getInstance(RootNavigator::class.java).pushTemplatesScreen()
        AppRun.settle()
        // Fires the edit item as if tapped, which switches the list into editing; the toolbar is
        // picked by having that item in its menu.
        activity.shown<Toolbar>().first { it.menu.findItem(R.id.edit_template) != null }.menu.performIdentifierAction(R.id.edit_template, 0)
        AppRun.settle()
        clickText(activity, "На накопительный счёт")
        AppRun.settle()

        // The amount field is found by its current text, which starts with "10" before the edit.
        val amount = activity.shown<EditText>().first { it.text.toString().startsWith("10") }
        amount.setText("12500")
        AppRun.settle()
        clickText(activity, activity.getString(R.string.edit_common_template_save_button))
        AppRun.settle()
        // Saving asks for confirmation in a dialog, and the app returns to the list only after its
        // yes.
        tapOnDialog(activity.getString(R.string.common_yes))

        assertEquals(R.id.templatesFragment, activity.findNavController().currentDestination?.id)
        // Formatted amounts carry no-break and narrow no-break spaces; both become plain spaces so
        // "12 500,00 ₽" can match.
        val shown = AppRun.visibleTexts(activity).map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }
        // The title must be the text right after the new amount, so the row shows the edited
        // value; the message lists every shown text.
        assertTrue(shown.toString(), shown.indexOf("На накопительный счёт") == shown.indexOf("12 500,00 ₽") + 1)
    }

    @Test
    fun `the client's templates, and one made on a provider's form that the bank checks, joins them`() {
        val activity = AppRun.signIn()
        KTP.openScopes("app", "root").getInstance(RootNavigator::class.java).pushTemplatesScreen()
        AppRun.settle()
        assertTrue(AppRun.visibleTexts(activity).toString(), AppRun.visibleTexts(activity).containsAll(listOf("Мобильная связь", "На накопительный счёт")))

        // a new template: the provider is picked by its kind of service
        activity.shown<CreateTemplateListButtonView>().single().findViewById<View>(R.id.create_template_button).performClick()
        AppRun.settle()
        clickText(activity, "Интернет и ТВ")
        AppRun.settle()
        clickText(activity, "Домашний интернет")
        AppRun.settle()
        // The first three shown fields in screen order are taken as name, account and amount;
        // fewer than three throws.
        val (name, account, amount) = activity.shown<EditText>()
        name.setText("Интернет дома")
        account.setText("1234567890")
        amount.setText("750")
        AppRun.settle()
        clickText(activity, "Сохранить")
        AppRun.settle()

        assertEquals(R.id.templatesFragment, activity.findNavController().currentDestination?.id)
        val shown = AppRun.visibleTexts(activity).map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }
        // The 750 typed must read back as "750,00 ₽" directly before the new template's name.
        assertTrue(shown.toString(), shown.indexOf("Интернет дома") == shown.indexOf("750,00 ₽") + 1)
    }

    @Test
    fun `a new template's provider form, switched to an autopayment, sets it up after the code and the autopayments list it`() {
        val activity = AppRun.signIn()
        KTP.openScopes("app", "root").getInstance(RootNavigator::class.java).pushTemplatesScreen()
        AppRun.settle()
        activity.shown<CreateTemplateListButtonView>().single().findViewById<View>(R.id.create_template_button).performClick()
        AppRun.settle()
        clickText(activity, "Интернет и ТВ")
        AppRun.settle()
        clickText(activity, "Домашний интернет")
        AppRun.settle()
        // the provider's payment may repeat on a schedule: the form offers the switch
        activity.shown<LabledSwitch>().single().findViewById<View>(R.id.selectable_background).performClick()
        AppRun.settle()
        val (name, account, amount) = activity.shown<EditText>()
        name.setText("Интернет каждый месяц")
        account.setText("1234567890")
        amount.setText("750")
        AppRun.settle()
        clickText(activity, activity.getString(R.string.create_template_create_autopayment_button_text))
        AppRun.settle()
        activity.typeCode()

        assertEquals(R.id.createAutopaymentSuccessFragment, activity.findNavController().currentDestination?.id)
        // Opens the autopayments list to check that the new autopayment appears there with its
        // amount just before its name.
        KTP.openScopes("app", "root").getInstance(AutopaymentsNavigator::class.java).pushAutopaymentsScreen(MoneyOperationResultBackNavigation.PAYMENTS)
        AppRun.settle()
        val shown = AppRun.visibleTexts(activity).map { it.replace('\u00a0', ' ').replace('\u202f', ' ') }
        assertEquals(shown.toString(), "750,00 ₽", shown[shown.indexOf("Интернет каждый месяц") - 1])
    }
}

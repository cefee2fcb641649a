package com.zalsavel.feature.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.google.android.material.button.MaterialButton
import android.widget.EditText
import android.widget.ImageButton
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zalsavel.app.privacy.ProductPrivacySettingsNavigator
import com.zalsavel.feature.api.avatar.AvatarFeature
import com.zalsavel.feature.avatar.presentation.CropAvatarFragmentArgs
import com.zalsavel.app.user.ChangeEmailNavigator
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP
import androidx.appcompat.widget.Toolbar
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.uicomponent.keyboard.KeyboardView
import com.zalsavel.uicomponent.otp.OtpView
import org.junit.After
import org.junit.AfterClass
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.bankapi.BankApiServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import com.zalsavel.feature.avatar.R as AvatarR

/**
 * The profile tab and the client's own data at screen level: the signed-in client taps
 * the profile tab and goes on from it through its views, fed by the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class ProfileScreensTest {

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

    /** Each test starts the program afresh. */
    @After
    fun restart() = AppRun.reset()

    private fun RootActivity.press(id: Int, millis: Long = 3000) {
        ScreenInput.byId<View>(this, id).performClick()
        AppRun.settle(millis)
    }

    @Test
    fun `the profile tab shows the client, the phone and the bonuses`() {
        val activity = openProfile()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Иванов Иван Иванович", "+7 (900) *** ** 01", "1 250,00")))
        // the contracts row names what its counter counts
        assertTrue(texts(activity).toString(), activity.getString(R.string.profile_contracts_button) in texts(activity))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `fingerprint sign-in turned on from the profile takes the app's PIN and the client's touch`() {
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = openProfile()
        ScreenInput.byId<SwitchMaterial>(activity, R.id.switch_fingerprint).performClick()
        AppRun.settle()
        // the dialog's two buttons read on what its window draws under their words
        val dialog = ScreenInput.roots(activity).last()
        val buttons = ScreenInput.views<MaterialButton>(activity).filter { it.rootView == dialog }
        assertEquals(listOf(R.string.profile_fingerprint_dialog_not_now, R.string.profile_fingerprint_dialog_enter_code).map { activity.getString(it).uppercase() }, buttons.map { it.text.toString().uppercase() })
        // each word against the dialog beside it, inside its padding
        ScreenInput.assertReads(activity, buttons, dialog) { it.paddingLeft / 2 to it.height / 2 }
        tap(activity, activity.getString(R.string.profile_fingerprint_dialog_enter_code))
        assertEquals("confirmPinFragment", activity.destination())
        // the screen says what it asks, and its keypad lies under the PIN's dots
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(activity.getString(R.string.confirm_pin_title), activity.getString(R.string.authorization_pin_label))))
        assertTrue(ScreenInput.byId<View>(activity, R.id.view_keyboard).top >= ScreenInput.byId<View>(activity, R.id.view_pin).bottom)
        ScreenInput.byId<KeyboardView>(activity, R.id.view_keyboard).keyClickListener!!.let { keys -> "2580".forEach(keys) }
        AppRun.settle()

        AppRun.touchFingerprintReader(activity)
        assertEquals("profileFragment", activity.destination())
        assertTrue(ScreenInput.byId<SwitchMaterial>(activity, R.id.switch_fingerprint).isChecked)
    }

    @Test
    fun `phone and e-mail show the client's hidden phone and last e-mail`() {
        val activity = openProfile()
        activity.press(R.id.button_phone_and_email)
        assertEquals("phoneAndEmailFragment", activity.destination())
        assertTrue(texts(activity).toString(), "+7 (900) *** ** 01" in texts(activity))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a new e-mail added from the list, refused for a wrong code, is confirmed by the right one and joins the list`() {
        val activity = openProfile()
        activity.press(R.id.button_phone_and_email)
        tap(activity, activity.getString(R.string.phone_and_email_email_button))
        assertEquals("emailListFragment", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("ivanov@mail.example", "ivan.work@mail.example")))

        tap(activity, activity.getString(R.string.email_list_add_email))
        ScreenInput.type(ScreenInput.byId(activity, R.id.input_email), "new@mail.example")
        AppRun.settle(1000)
        activity.press(R.id.button_save)
        assertEquals("confirmEmailFragment", activity.destination())
        // the keypad's digits read on the screen
        ScreenInput.assertReads(activity, listOf(ScreenInput.byId(activity, R.id.number_1)))
        // a wrong code first: the bank refuses it, the screen tells the attempts left and clears the code
        ScreenInput.byId<KeyboardView>(activity, R.id.view_keyboard).keyClickListener!!.let { keys -> "0000".forEach(keys) }
        AppRun.settle(1000)
        assertEquals("confirmEmailFragment", activity.destination())
        assertTrue(texts(activity).toString(), "Неверный код. Осталось 2 попытки" in texts(activity))
        assertEquals("", ScreenInput.byId<OtpView>(activity, R.id.view_otp).state.code.orEmpty())
        ScreenInput.byId<KeyboardView>(activity, R.id.view_keyboard).keyClickListener!!.let { keys -> "1234".forEach(keys) }
        AppRun.settle(8000)

        assertEquals(texts(activity).toString(), "emailListFragment", activity.destination())
        assertTrue(texts(activity).toString(), "new@mail.example" in texts(activity))
    }

    @Test
    fun `a changed e-mail is sent and shown back on phone and e-mail`() {
        val activity = openProfile()
        activity.press(R.id.button_phone_and_email)
        val changeEmail = KTP.openScopes("app", "root").getInstance(ChangeEmailNavigator::class.java)
        changeEmail.pushChangeEmailScreen()
        AppRun.settle()
        ScreenInput.type(ScreenInput.byId(activity, R.id.input), "changed@mail.example")
        AppRun.settle(1000)
        activity.press(R.id.button_save)

        assertEquals(texts(activity).toString(), "phoneAndEmailFragment", activity.destination())
        // Opened again, the screen starts from the address now held.
        changeEmail.pushChangeEmailScreen()
        AppRun.settle()
        assertEquals("changed@mail.example", ScreenInput.byId<EditText>(activity, R.id.input).text.toString())
    }

    @Test
    fun `tariffs and conditions open the bank's documents page`() {
        val activity = openProfile()
        activity.press(R.id.button_tariffs_and_conditions)
        assertEquals("tariffsAndConditionsFragment", activity.destination())
        val page = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("https://www.bank.example/docs_webview", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun `the profile's statements list shows the statements of the bank that the app offers`() {
        val activity = openProfile()
        activity.press(R.id.button_statements)
        assertEquals("profileStatementListFragment", activity.destination())
        assertTrue(texts(activity).toString(), "Справка о зарплате государственного служащего" in texts(activity))
        // The tax deduction statement has no screen in the app, so it isn't listed.
        assertTrue("Справка для налогового вычета" !in texts(activity))
    }

    @Test
    fun `hiding the account's balance in its privacy settings is kept by the bank`() {
        val activity = AppRun.signIn()
        val settings = KTP.openScopes("app", "root").getInstance(ProductPrivacySettingsNavigator::class.java)
        settings.pushProductPrivacySettingsScreen("40817810000000000002")
        AppRun.settle()
        assertEquals("privacySettingsFragment", activity.destination())
        val balanceHidden = ScreenInput.byId<SwitchMaterial>(activity, R.id.switch_balance_privacy)
        assertEquals(false, balanceHidden.isChecked)
        balanceHidden.performClick()
        AppRun.settle()

        assertTrue(balanceHidden.isChecked)
        // Opened again, the screen reads the product as the bank's answer left it.
        activity.onBackPressed()
        AppRun.settle()
        settings.pushProductPrivacySettingsScreen("40817810000000000002")
        AppRun.settle()
        assertTrue(ScreenInput.byId<SwitchMaterial>(activity, R.id.switch_balance_privacy).isChecked)
    }

    @Test
    fun `a background that the bank offers is chosen for the home screen`() {
        val activity = openProfile()
        activity.press(R.id.button_change_background, 8000)
        assertEquals("changeBackgroundFragment", activity.destination())
        // the toolbar's white title stands on the toolbar's own band, which it reads on (the previews' drawing under native graphics stops this JVM)
        val title = ScreenInput.views<android.widget.TextView>(activity).single { it.text == activity.getString(R.string.change_background_fragment_title) }
        val band = (ScreenInput.byId<Toolbar>(activity, R.id.toolbar).background as android.graphics.drawable.ColorDrawable).color
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(title.currentTextColor, band) >= 3)
        // The app's own background first, then the bank's two, whose images it has downloaded.
        val pager = ScreenInput.byId<ViewPager2>(activity, R.id.pager_background_preview)
        assertEquals(3, pager.adapter!!.itemCount)
        // The previews fill the screen; the client pages on until the one named "Лес" shows.
        assertTrue(pager.height > 0)
        while ("Лес" !in texts(activity) && pager.currentItem < pager.adapter!!.itemCount - 1) {
            pager.currentItem += 1
            AppRun.settle()
        }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Лес", "Зелень летнего леса", activity.getString(R.string.change_background_set_background_label))))

        activity.press(R.id.button_select_background)
        assertTrue(texts(activity).toString(), activity.getString(R.string.change_background_your_background_label) in texts(activity))
        // Opened again, the screen starts at the background now chosen, which it puts first.
        activity.onBackPressed()
        AppRun.settle()
        activity.press(R.id.button_change_background, 8000)
        assertEquals(0, ScreenInput.byId<ViewPager2>(activity, R.id.pager_background_preview).currentItem)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Лес", activity.getString(R.string.change_background_your_background_label))))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `an image picked from the gallery is cropped and set as the avatar`() {
        val activity = openProfile()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The gallery's photo: a 480 px square PNG, handed back as the gallery hands it, a content uri.
        val photo = ByteArrayOutputStream().also { out ->
            ImageIO.write(BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 480, 480, IntArray(480 * 480) { 0x1565C0 }, 0, 480) }, "png", out)
        }.toByteArray()
        val picked = Uri.parse("content://media/external/images/media/31")
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }

        activity.press(R.id.button_change_avatar)
        assertTrue(texts(activity).toString(), activity.getString(R.string.profile_avatar_dialog_delete) !in texts(activity))
        tap(activity, activity.getString(R.string.profile_avatar_dialog_choose_from_gallery))
        val chooser = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        AppRun.settle()
        assertEquals("cropAvatarFragment", activity.destination())
        // the photo shows in the crop's circle, as the screen draws it
        val (screen, _) = AppRun.record(activity, File("target/screens/avatar"), redraw = true)
        val crop = ScreenInput.byId<View>(activity, R.id.image_avatar)
        val at = IntArray(2).also(crop::getLocationOnScreen)
        val shown = ImageIO.read(screen).getRGB(at[0] + crop.width / 2, at[1] + crop.height / 2)
        // the photo's blue, within what decoding and scaling change of a colour
        assertTrue(Integer.toHexString(shown), listOf(16, 8, 0).all { abs((shown shr it and 255) - (0x1565C0 shr it and 255)) < 12 })

        activity.press(R.id.button_apply)
        assertEquals("profileFragment", activity.destination())
        // The profile now holds an avatar, which its dialog offers to delete.
        activity.press(R.id.button_change_avatar)
        assertTrue(texts(activity).toString(), activity.getString(R.string.profile_avatar_dialog_delete) in texts(activity))
    }

    @Test
    fun `the avatar read while the crop screen is open leaves the crop screen's scope open`() {
        val activity = AppRun.signIn()
        activity.findNavController().navigate(AvatarR.id.crop_avatar_graph, CropAvatarFragmentArgs("content://media/external/images/media/32").toBundle())
        AppRun.settle()
        assertEquals("cropAvatarFragment", activity.destination())

        KTP.openScope("app").getInstance(AvatarFeature::class.java).getAvatarPath()

        assertTrue(KTP.isScopeOpen("avatar"))
    }

}

/** The client signs in and opens the profile as the home screen offers it (also the way to the loyalty screen and my family). */
fun openProfile(): RootActivity {
    val activity = AppRun.signIn()
    // The home screen's toolbar opens the profile with its navigation icon.
    val toolbar = ScreenInput.views<Toolbar>(activity).first { it.navigationIcon != null }
    (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton && it.drawable === toolbar.navigationIcon }.performClick()
    AppRun.settle()
    assertEquals(R.id.profileFragment, activity.findNavController().currentDestination?.id)
    return activity
}

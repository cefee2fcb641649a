package com.zalsavel.app

import android.content.Intent
import android.net.Uri
import com.zalsavel.app.presentation.RootActivity
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankapi.BankApiServer

/**
 * The start command (README): `mvn -B -o test -Dtest=StartApp [-Dstart=<deeplink or graph id>]`.
 * It runs the program with the API stand-in, opens the deeplink (openbank://..., https://...) or
 * the navigation graph named by -Dstart, and writes target/start/screen.png and screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DeviceOpenbankApp::class, qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val start = System.getProperty("start").orEmpty()
        val intent = if (start.contains("://")) Intent(Intent.ACTION_VIEW, Uri.parse(start)) else Intent(Intent.ACTION_MAIN)
        val activity: RootActivity = AppRun.launch(intent)
        if (start.isNotEmpty() && !start.contains("://")) {
            val graph = activity.resources.getIdentifier(start, "id", activity.packageName)
            require(graph != 0) { "No navigation graph named $start" }
            activity.findNavController().navigate(graph)
            AppRun.settle()
        }
        val (png, txt) = AppRun.record(activity, File("target/start"))
        println("The screen: ${png.absolutePath}\nIts texts: ${txt.absolutePath}\n${txt.readText()}")
    }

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
}

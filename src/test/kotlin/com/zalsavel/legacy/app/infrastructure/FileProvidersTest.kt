package com.zalsavel.legacy.app.infrastructure

import android.content.Context
import android.os.Environment
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.zalsavel.domain.entity.buildconfig.BuildType
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.buildconfig.ProductFlavor
import com.zalsavel.feature.credit.presentation.insurance.renew.FileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Files that the app shares are handed to other apps through its FileProviders. */
@RunWith(RobolectricTestRunner::class)
class FileProvidersTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun shareAndReadBack(authority: String, file: File): String {
        file.parentFile!!.mkdirs()
        file.writeText("$authority content")
        val uri = FileProvider.getUriForFile(context, authority, file)
        assertEquals(authority, uri.authority)
        // What the receiving app asks first: the shared file's name and size.
        return context.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst()
            "${it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))}:${it.getLong(it.getColumnIndex(OpenableColumns.SIZE))}"
        }
    }

    @Test
    fun `a receipt, a document, a photo and the log are shared by their own provider`() {
        val downloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        val pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        assertEquals("check.pdf:26", shareAndReadBack("com.zalsavel.check", File(downloads, "check.pdf")))
        assertEquals("ref.pdf:30", shareAndReadBack("com.zalsavel.documents", File(context.filesDir, "documents/ref.pdf")))
        assertEquals("avatar.jpg:36", shareAndReadBack("com.zalsavel.profileprovider", File(pictures, "avatar.jpg")))
        assertEquals("logs.txt:25", shareAndReadBack("com.zalsavel.logs", File(context.filesDir, "logs.txt")))
        // The insurance renewal's document photo: FileManager names its file and hands the camera app its address.
        val config = GlobalBuildConfig(false, true, "com.zalsavel", "2.58", 2114, true, false, BuildType.RELEASE, ProductFlavor.PRODSERVER)
        val photo = FileManager(context, config).createImageFile()!!
        assertEquals("com.zalsavel.credit.provider", FileManager(context, config).getUriForFile(photo).authority)
        // A file outside a provider's folders is not handed out. (FileProvider keeps each
        // authority's folders for the whole process, so this stays in the same test.)
        assertThrows(IllegalArgumentException::class.java) {
            FileProvider.getUriForFile(context, "com.zalsavel.documents", File(context.filesDir, "other/secret.txt"))
        }
    }
}

/*
 * Keeps one avatar image file in the app's files directory and its path in AvatarStorage. Saving
 * or deleting first removes the file the stored path points to, so older images do not pile up.
 */
package com.zalsavel.feature.avatar.data

import android.graphics.Bitmap
import com.zalsavel.feature.avatar.domain.AvatarRepository
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Named

class AvatarDataRepository @Inject constructor(
    private val storage: AvatarStorage,
    @Named("FILES_DIR") private val filesDir: File
) : AvatarRepository {

    private fun deleteExistingFile() {
        val oldPath = storage.get()
        // A blank stored path means there is no avatar yet, so there is no file to remove.
        if (oldPath.isNotBlank()) {
            File(oldPath).delete()
        }
    }

    override fun deleteAvatar() {
        deleteExistingFile()
        storage.clear()
    }

    override fun getAvatarPath(): String {
        return storage.get()
    }

    override fun getAvatarPathLive(): Observable<String> {
        return storage.getLive()
    }

    override fun saveAvatar(bitmap: Bitmap) {
        deleteExistingFile()

        // The millisecond timestamp gives each save a new file name, so the stored path differs
        // from the one just deleted.
        val file = filesDir.resolve("${System.currentTimeMillis()}_avatar.png")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        storage.set(file.absolutePath)
    }

    companion object
}

package com.zalsavel.feature.chat.domain.model

data class FilesLimits(
        val maxFileSize: Long,
        val maxTotalSize: Long,
        val fileTypes: List<String>) {

    companion object {
        /**
         * Creates [FilesLimits] from server configuration parameters. In case if some parameter
         * is missing function will return null.
         */
        @JvmStatic
        internal fun fromMap(map: Map<String, String>): FilesLimits? {
            // Returns null when a key is missing or its value is not a whole number.
            val maxFileSize = map["upload-max-file-size"]?.toLongOrNull() ?: return null
            val maxTotalSize = map["upload-max-total-size"]?.toLongOrNull() ?: return null
            // "jpg:png" gives ["jpg", "png"]; an empty value gives [""], not null.
            val fileTypes = map["upload-file-types"]?.split(':') ?: return null
            return FilesLimits(maxFileSize, maxTotalSize, fileTypes)
        }
    }
}

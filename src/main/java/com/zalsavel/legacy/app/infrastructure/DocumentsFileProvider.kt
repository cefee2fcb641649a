/*
 * Adds nothing to androidx FileProvider; it only gives this provider its own class name.
 */
package com.zalsavel.legacy.app.infrastructure

import androidx.core.content.FileProvider

class DocumentsFileProvider : FileProvider()

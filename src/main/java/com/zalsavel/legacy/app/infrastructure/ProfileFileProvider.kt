/*
 * Adds nothing to androidx FileProvider; this provider differs only in its class name.
 */
package com.zalsavel.legacy.app.infrastructure

import androidx.core.content.FileProvider

class ProfileFileProvider : FileProvider()

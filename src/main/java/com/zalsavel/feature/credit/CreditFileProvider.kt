package com.zalsavel.feature.credit

import androidx.core.content.FileProvider

/**
 * Предоставляет доступ к файлам через content uri
 */
internal class CreditFileProvider : FileProvider()

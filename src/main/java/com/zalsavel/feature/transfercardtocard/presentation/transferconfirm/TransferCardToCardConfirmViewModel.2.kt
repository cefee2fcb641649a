package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm

/**
 * Fixed 3-D Secure 2 version, method-state and result strings, visible only within this module.
 */
internal const val SECURE_3D2_VERSION_1 = "1"
internal const val SECURE_3D2_METHOD_STATE_CONTINUE = "CONTINUE"
internal const val SECURE_3D2_METHOD_STATE_OK = "OK"
internal const val SECURE_3D2_RESULT_COMPLETE = "COMPLETE"
internal const val SECURE_3D2_NON_METHOD = "2_NON_METHOD"
internal const val SECURE_3D2_WITH_METHOD = "2_WITH_METHOD"

package com.zalsavel.feature.transferunauth.presentation.confirmation.util

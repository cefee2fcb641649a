package com.zalsavel.feature.additionalcard.presentation.success

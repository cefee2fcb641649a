package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

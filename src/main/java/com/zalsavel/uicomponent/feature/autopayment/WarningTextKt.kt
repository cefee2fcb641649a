package com.zalsavel.uicomponent.feature.autopayment

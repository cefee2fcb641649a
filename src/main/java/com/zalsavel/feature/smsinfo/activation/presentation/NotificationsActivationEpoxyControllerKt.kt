package com.zalsavel.feature.smsinfo.activation.presentation

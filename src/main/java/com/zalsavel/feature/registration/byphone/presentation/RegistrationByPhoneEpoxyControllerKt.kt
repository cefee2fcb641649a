package com.zalsavel.feature.registration.byphone.presentation

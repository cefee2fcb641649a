package com.zalsavel.feature.registration.createpin.presentation

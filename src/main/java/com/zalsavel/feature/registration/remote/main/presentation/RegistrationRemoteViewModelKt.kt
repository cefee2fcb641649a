package com.zalsavel.feature.registration.remote.main.presentation

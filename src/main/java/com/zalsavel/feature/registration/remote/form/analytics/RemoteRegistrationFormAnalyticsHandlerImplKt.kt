package com.zalsavel.feature.registration.remote.form.analytics

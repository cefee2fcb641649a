package com.zalsavel.feature.notifications.history.presentation.view

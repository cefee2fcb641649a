package com.zalsavel.feature.cardreissue.presentation.application

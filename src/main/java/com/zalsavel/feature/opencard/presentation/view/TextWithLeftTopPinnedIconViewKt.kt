package com.zalsavel.feature.opencard.presentation.view

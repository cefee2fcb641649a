package com.zalsavel.feature.opendeposit.presentation.open.view.availabledeposits

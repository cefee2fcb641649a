package com.zalsavel.feature.opendeposit.presentation.confirm.view.policy

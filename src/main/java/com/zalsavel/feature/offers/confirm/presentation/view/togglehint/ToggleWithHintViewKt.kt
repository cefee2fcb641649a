package com.zalsavel.feature.offers.confirm.presentation.view.togglehint

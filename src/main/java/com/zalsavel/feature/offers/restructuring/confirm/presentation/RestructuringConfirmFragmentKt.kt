package com.zalsavel.feature.offers.restructuring.confirm.presentation

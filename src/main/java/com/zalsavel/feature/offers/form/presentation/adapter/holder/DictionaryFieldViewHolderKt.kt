package com.zalsavel.feature.offers.form.presentation.adapter.holder

package com.zalsavel.feature.insurance.details.presentation.view

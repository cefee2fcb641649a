package com.zalsavel.feature.carddelivery.edit.presentation

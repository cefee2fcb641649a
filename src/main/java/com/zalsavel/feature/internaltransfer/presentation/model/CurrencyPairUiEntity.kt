package com.zalsavel.feature.internaltransfer.presentation.model

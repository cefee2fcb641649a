package com.zalsavel.feature.stateemployee.presentation.statement

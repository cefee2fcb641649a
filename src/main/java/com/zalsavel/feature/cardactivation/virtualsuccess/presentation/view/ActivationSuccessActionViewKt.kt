package com.zalsavel.feature.cardactivation.virtualsuccess.presentation.view

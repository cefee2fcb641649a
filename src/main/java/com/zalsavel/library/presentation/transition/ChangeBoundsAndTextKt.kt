package com.zalsavel.library.presentation.transition

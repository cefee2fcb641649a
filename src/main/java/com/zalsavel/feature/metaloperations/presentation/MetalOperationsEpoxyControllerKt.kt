package com.zalsavel.feature.metaloperations.presentation

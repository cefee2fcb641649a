package com.zalsavel.feature.templates.create.presentation

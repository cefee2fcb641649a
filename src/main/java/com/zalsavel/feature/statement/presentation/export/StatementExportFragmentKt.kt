package com.zalsavel.feature.statement.presentation.export

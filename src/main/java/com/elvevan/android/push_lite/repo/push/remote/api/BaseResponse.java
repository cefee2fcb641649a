package com.elvevan.android.push_lite.repo.push.remote.api;

import androidx.annotation.RestrictTo;

import com.elvevan.android.push_lite.repo.push.remote.model.SystemError;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BaseResponse {

    public final SystemError systemError;
    public final String serviceError;

    public BaseResponse(final SystemError systemError, final String serviceError) {
        this.systemError = systemError;
        this.serviceError = serviceError;
    }

    /**
     * A null service error and the literal "NONE" both count as no error. systemError is not
     * checked here.
     */
    public boolean hasServiceError() {
        return this.serviceError != null && !"NONE".equals(this.serviceError);
    }
}

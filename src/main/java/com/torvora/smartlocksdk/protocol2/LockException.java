/*
 * Carries a numeric lock error code and turns it into readable text only when getMessage is
 * called, through ErrorMessages.toMessage.
 */
package com.torvora.smartlocksdk.protocol2;

import com.torvora.smartlocksdk.protocol.ErrorMessages;

public final class LockException extends Exception {
    private int errorCode;

    public LockException(int errorCode) {
        this.errorCode = errorCode;
    }

    private int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public final String getMessage() {
        return ErrorMessages.toMessage(this.errorCode);
    }
}

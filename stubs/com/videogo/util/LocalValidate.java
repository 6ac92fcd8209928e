/*
 * Stand-in for the camera cloud SDK's LocalValidate (com.videogo): checks a camera serial number
 * read from a QR code before anything is asked of the cloud. A serial is nine letters or digits.
 */
package com.videogo.util;

import com.videogo.exception.BaseException;

public class LocalValidate {
    /** Empty serial */
    public static final int SERIAL_NO_IS_NULL = 410026;
    /** Letters or digits, but not nine of them */
    public static final int SERIAL_NO_LENGTH_ERROR = 410027;
    /** Other characters: not a camera's code at all */
    public static final int SERIAL_NO_UNRECOGNIZED = 410030;

    private static final int SERIAL_NO_LENGTH = 9;

    public void localValidatSerialNo(String serialNo) throws BaseException {
        if (serialNo == null || serialNo.trim().isEmpty()) {
            throw new BaseException(SERIAL_NO_IS_NULL);
        }
        if (!serialNo.matches("[0-9A-Za-z]+")) {
            throw new BaseException(SERIAL_NO_UNRECOGNIZED);
        }
        if (serialNo.length() != SERIAL_NO_LENGTH) {
            throw new BaseException(SERIAL_NO_LENGTH_ERROR);
        }
    }
}

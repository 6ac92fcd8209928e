/*
 * Stand-in for the camera cloud SDK's ErrorInfo (com.videogo): what a failed play reports in the
 * player's handler message (msg.obj).
 */
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}

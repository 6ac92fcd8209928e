package com.garnotra.ehomeharbin.ui.control.camera.client;

/**
 * What the live view knows of the camera it plays: whether its sound is played
 * (mSoundType 0: muted, as the live view starts).
 */
public class RealPlaySquareInfo {
    public int mSoundType = 0;
}

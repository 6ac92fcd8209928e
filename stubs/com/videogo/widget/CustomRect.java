/*
 * Stand-in for the camera cloud SDK's CustomRect (com.videogo): a region of the video, given to
 * EZPlayer.setDisplayRegion (the app passes none).
 */
package com.videogo.widget;

public class CustomRect {
}

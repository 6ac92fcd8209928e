/*
 * Stand-in for the camera cloud SDK's EZConstants (com.videogo): the video levels, the talkback
 * capability of a camera, and the messages EZPlayer sends to the app's Handler for a live view and
 * a playback (the app reads their numbers).
 */
package com.videogo.openapi;

public class EZConstants {

    public enum EZVideoLevel {
        VIDEO_LEVEL_FLUNET,
        VIDEO_LEVEL_BALANCED,
        VIDEO_LEVEL_HD
    }

    public enum EZPTZCommand {
        EZPTZCommandLeft,
        EZPTZCommandRight,
        EZPTZCommandUp,
        EZPTZCommandDown
    }

    public enum EZPTZAction {
        EZPTZActionSTART,
        EZPTZActionSTOP
    }

    public enum EZTalkbackCapability {
        EZTalkbackNoSupport,
        EZTalkbackFullDuplex,
        EZTalkbackHalfDuplex
    }

    public static class EZRealPlayConstants {
        /** The camera's details were fetched */
        public static final int MSG_GET_CAMERA_INFO_SUCCESS = 100;
        /** The stream plays; msg.obj is null */
        public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
        /** The play failed; msg.obj is an ErrorInfo */
        public static final int MSG_REALPLAY_PLAY_FAIL = 114;
        /** The stages of reaching the stream: address got, device connected, stream started */
        public static final int MSG_REALPLAY_CONNECTION_START = 125;
        public static final int MSG_REALPLAY_CONNECTION_SUCCESS = 126;
        public static final int MSG_REALPLAY_STREAM_START = 127;
    }

    public static class EZPlaybackConstants {
        /** The recording played to its end */
        public static final int MSG_REMOTEPLAYBACK_PLAY_FINISH = 201;
        /** The recording plays; msg.obj is null */
        public static final int MSG_REMOTEPLAYBACK_PLAY_SUCCUSS = 205;
        /** The playback failed; msg.obj is an ErrorInfo */
        public static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;
        /** The stages of reaching the recording: device connecting, connected */
        public static final int MSG_REMOTEPLAYBACK_CONNECTION_START = 211;
        public static final int MSG_REMOTEPLAYBACK_CONNECTION_SUCCESS = 212;
    }
}

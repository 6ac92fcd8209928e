/*
 * Stand-in for the camera cloud SDK's EZOpenSDK (com.videogo, not served by a registry). The
 * camera cloud and its cameras are not reached: this keeps in memory the access token the app
 * hands it and, per camera serial, what the app sets (the video encryption code, the defence flag,
 * the video level) and the camera's alarm messages, and answers from that. Every cloud call needs
 * the access token, else it throws BaseException 10002 (the code the app's error table knows for a
 * missing or expired token). The stand-in cameras have no sensor: an alarm arrives when raiseAlarm
 * is called (the start command's raise=cameraalarm), with a plain grey snapshot, since the cameras
 * have no lens either, and the cloud keeps a recording of each alarm from its time (EZPlayer plays
 * it back).
 */
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAlarmInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class EZOpenSDK {
    /** accessToken missing or expired */
    public static final int ERROR_ACCESS_TOKEN = 10002;
    /** A parameter is missing or wrong */
    public static final int ERROR_PARAMETER = 10001;
    /** No recording in the time span asked for */
    public static final int ERROR_NO_RECORDING = 20021;
    /** The length of the recording the cloud keeps of each alarm, from the alarm's time */
    static final int ALARM_RECORDING_SECONDS = 10;

    private static EZOpenSDK instance;

    private String accessToken;
    private final Map<String, String> encryptCodes = new HashMap<>();
    private final Set<String> defences = new HashSet<>();
    private final Map<String, Integer> videoLevels = new HashMap<>();
    private final Map<String, List<EZAlarmInfo>> alarms = new HashMap<>();
    /** Recordings on each camera channel's SD card; the stand-in cameras have no card, so none */
    private final Map<String, List<EZDeviceRecordFile>> recordFiles = new HashMap<>();
    /** The cloud's recordings of each camera channel's alarms */
    private final Map<String, List<EZDeviceRecordFile>> alarmRecordings = new HashMap<>();
    /** Pan and tilt of each camera channel, in steps from where it started */
    private final Map<String, int[]> positions = new HashMap<>();

    public static synchronized EZOpenSDK getInstance() {
        if (instance == null) {
            instance = new EZOpenSDK();
        }
        return instance;
    }

    public synchronized void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    synchronized void checkAccessToken() throws BaseException {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new BaseException(ERROR_ACCESS_TOKEN);
        }
    }

    /** The code that plays the camera's video, or null while its video is not encrypted. */
    synchronized String getEncryptCode(String deviceSerial) {
        return encryptCodes.get(deviceSerial);
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        if (deviceSerial == null || deviceSerial.isEmpty()) {
            return null;
        }
        return new EZPlayer(this, deviceSerial, cameraNo);
    }

    /** One page (from 0) of the camera's alarm messages, newest first. */
    public synchronized List<EZAlarmInfo> getAlarmList(String deviceSerial, int pageIndex, int pageSize) throws BaseException {
        checkAccessToken();
        List<EZAlarmInfo> all = alarms.get(deviceSerial);
        List<EZAlarmInfo> page = new ArrayList<>();
        if (all != null) {
            for (int i = pageIndex * pageSize; i < all.size() && i < (pageIndex + 1) * pageSize; i++) {
                page.add(all.get(all.size() - 1 - i));
            }
        }
        return page;
    }

    /**
     * The camera's sensor went off: a new unread alarm message, named after the camera, at the
     * current time, with the snapshot the camera took (saved under the temporary directory), and
     * the recording of it the cloud keeps.
     */
    public synchronized EZAlarmInfo raiseAlarm(String deviceSerial, String cameraName) {
        String alarmId = UUID.randomUUID().toString().replace("-", "");
        File snapshot = new File(new File(System.getProperty("java.io.tmpdir"), "camera-alarms"), alarmId + ".jpg");
        snapshot.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(snapshot)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Calendar start = Calendar.getInstance();
        start.set(Calendar.MILLISECOND, 0);
        Calendar stop = (Calendar) start.clone();
        stop.add(Calendar.SECOND, ALARM_RECORDING_SECONDS);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(start.getTime());
        EZAlarmInfo alarm = new EZAlarmInfo(alarmId, deviceSerial, 1, cameraName, time, snapshot.toURI().toString());
        alarms.computeIfAbsent(deviceSerial, serial -> new ArrayList<>()).add(alarm);
        alarmRecordings.computeIfAbsent(deviceSerial + "/1", channel -> new ArrayList<>()).add(new EZDeviceRecordFile(start, stop));
        return alarm;
    }

    /** The first recording the cloud keeps of the channel's alarms that overlaps the span, else null. */
    synchronized EZDeviceRecordFile alarmRecording(String deviceSerial, int cameraNo, Calendar startTime, Calendar stopTime) {
        for (EZDeviceRecordFile file : alarmRecordings.getOrDefault(deviceSerial + "/" + cameraNo, new ArrayList<>())) {
            if (!file.getStopTime().before(startTime) && !file.getStartTime().after(stopTime)) {
                return file;
            }
        }
        return null;
    }

    /** Marks the alarms read (or unread); false when none of the ids is known. */
    public synchronized boolean setAlarmStatus(List<String> alarmIds, boolean read) throws BaseException {
        checkAccessToken();
        boolean found = false;
        for (List<EZAlarmInfo> list : alarms.values()) {
            for (EZAlarmInfo alarm : list) {
                if (alarmIds.contains(alarm.getAlarmId())) {
                    alarm.setIsRead(read ? 1 : 0);
                    found = true;
                }
            }
        }
        return found;
    }

    /** Deletes the alarms; false when none of the ids is known. */
    public synchronized boolean deleteAlarm(List<String> alarmIds) throws BaseException {
        checkAccessToken();
        boolean found = false;
        for (List<EZAlarmInfo> list : alarms.values()) {
            for (Iterator<EZAlarmInfo> it = list.iterator(); it.hasNext(); ) {
                if (alarmIds.contains(it.next().getAlarmId())) {
                    it.remove();
                    found = true;
                }
            }
        }
        return found;
    }

    public synchronized boolean setDefence(String deviceSerial, boolean defence) throws BaseException {
        checkAccessToken();
        if (deviceSerial == null || deviceSerial.isEmpty()) {
            throw new BaseException(ERROR_PARAMETER);
        }
        if (defence) {
            defences.add(deviceSerial);
        } else {
            defences.remove(deviceSerial);
        }
        return true;
    }

    /**
     * Turns the camera's video encryption on or off; the camera's verification code is needed
     * both ways, and after turning it on the player needs that code.
     */
    public synchronized boolean setDeviceEncryptStatus(String deviceSerial, String validateCode, boolean encrypt) throws BaseException {
        checkAccessToken();
        if (deviceSerial == null || deviceSerial.isEmpty() || validateCode == null || validateCode.isEmpty()) {
            throw new BaseException(ERROR_PARAMETER);
        }
        String current = encryptCodes.get(deviceSerial);
        if (current != null && !current.equals(validateCode)) {
            throw new BaseException(ERROR_PARAMETER);
        }
        if (encrypt) {
            encryptCodes.put(deviceSerial, validateCode);
        } else {
            encryptCodes.remove(deviceSerial);
        }
        return true;
    }

    /** Sets the camera's video level (the ordinal of EZConstants.EZVideoLevel). */
    public synchronized boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        checkAccessToken();
        if (videoLevel < 0 || videoLevel >= EZConstants.EZVideoLevel.values().length) {
            throw new BaseException(ERROR_PARAMETER);
        }
        videoLevels.put(deviceSerial + "/" + cameraNo, videoLevel);
        return true;
    }

    /**
     * Turns the camera's head: each START moves it one step in the command's direction, STOP
     * ends the move. The position reached is kept per channel.
     */
    public synchronized boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                                           EZConstants.EZPTZAction action, int speed) throws BaseException {
        checkAccessToken();
        if (deviceSerial == null || deviceSerial.isEmpty() || command == null || action == null) {
            throw new BaseException(ERROR_PARAMETER);
        }
        if (action == EZConstants.EZPTZAction.EZPTZActionSTART) {
            int[] position = positions.get(deviceSerial + "/" + cameraNo);
            if (position == null) {
                position = new int[2];
                positions.put(deviceSerial + "/" + cameraNo, position);
            }
            switch (command) {
                case EZPTZCommandLeft:
                    position[0]--;
                    break;
                case EZPTZCommandRight:
                    position[0]++;
                    break;
                case EZPTZCommandUp:
                    position[1]++;
                    break;
                case EZPTZCommandDown:
                    position[1]--;
                    break;
            }
        }
        return true;
    }

    /** The recordings on the camera's SD card that overlap the time span, oldest first. */
    public synchronized List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                                           Calendar startTime, Calendar endTime) throws BaseException {
        checkAccessToken();
        if (deviceSerial == null || deviceSerial.isEmpty() || startTime == null || endTime == null || startTime.after(endTime)) {
            throw new BaseException(ERROR_PARAMETER);
        }
        List<EZDeviceRecordFile> found = new ArrayList<>();
        List<EZDeviceRecordFile> all = recordFiles.get(deviceSerial + "/" + cameraNo);
        if (all != null) {
            for (EZDeviceRecordFile file : all) {
                if (!file.getStopTime().before(startTime) && !file.getStartTime().after(endTime)) {
                    found.add(file);
                }
            }
        }
        return found;
    }
}

/*
 * Holds the playback fields of ObservablePlayer, except IsPartitionDevice, plus a partition index,
 * an open flag and a volume value. It is a data-binding observable that is also Serializable. It
 * has only the implicit no-argument constructor and no copy method, so every value arrives through
 * setters that assign without checks. None of the setters calls notifyChange or
 * notifyPropertyChanged, so bound views refresh only when the caller triggers it.
 */
package cn.alrevan.smarthome.smartlib.bean.music;

import android.databinding.BaseObservable;

import cn.alrevan.smarthome.smartlib.util.DateUtil;

import java.io.Serializable;

public class ObservableVolume extends BaseObservable implements Serializable {


    String DeviceId;
    String Index;
    /**
     * Only setPlay changes this flag, so it stays false until called.
     */
    boolean isPlay;
    String Mode;
    String MaxVol;
    String CurrentVol;
    String Source;
    String Effect;
    int Progress;
    int Duration;

    String title;
    String album;
    String artist;
    String img;

    /**
     * These three fields start at 0 from Java defaults. IsOpen is an int rather than a boolean, so
     * any value passed to setIsOpen is stored as given.
     */
    int PartitionIndex;
    int IsOpen;
    int VolumnValue;


    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getIndex() {
        return Index;
    }

    public void setIndex(String index) {
        Index = index;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    /**
     * MaxVol and CurrentVol are Strings with no parsing or bounds here, unlike the int
     * VolumnValue.
     */
    public String getMaxVol() {
        return MaxVol;
    }

    public void setMaxVol(String maxVol) {
        MaxVol = maxVol;
    }

    public String getCurrentVol() {
        return CurrentVol;
    }

    public void setCurrentVol(String currentVol) {
        CurrentVol = currentVol;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getEffect() {
        return Effect;
    }

    public void setEffect(String effect) {
        Effect = effect;
    }

    /**
     * Formatted from Progress by DateUtil.durationToString on each call. getMaxTime does the same
     * with Duration.
     */
    public String getCurrentTime() {
        return DateUtil.durationToString(Progress);
    }

    public String getMaxTime() {
        return DateUtil.durationToString(Duration);
    }


    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getPartitionIndex() {
        return PartitionIndex;
    }

    public void setPartitionIndex(int partitionIndex) {
        PartitionIndex = partitionIndex;
    }

    public int getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(int isOpen) {
        IsOpen = isOpen;
    }

    public int getVolumnValue() {
        return VolumnValue;
    }

    public void setVolumnValue(int volumnValue) {
        VolumnValue = volumnValue;
    }
}

/*
 * Holds the playback state of one player device for display through Android data binding and for
 * passing as Serializable. This covers track position and duration, volume, mode, source, effect
 * and track metadata. The constructor fills it from a DevicePlayState, and dataChange fills it by
 * copying another ObservablePlayer. The setters only assign fields and none calls notifyChange or
 * notifyPropertyChanged, so bound views refresh only when the caller triggers it. The displayed
 * times come from getCurrentTime and getMaxTime, which format Progress and Duration on each call.
 */
package cn.alrevan.smarthome.smartlib.bean.music;

import android.databinding.BaseObservable;
import android.util.Log;

import cn.alrevan.smarthome.smartlib.util.DateUtil;

import java.io.Serializable;

public class ObservablePlayer extends BaseObservable implements Serializable {


    String DeviceId;
    String Index;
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

    boolean IsPartitionDevice;

    public ObservablePlayer() {
    }

    /**
     * A null dataBean fails at the first line, which sits outside the try. The catch covers
     * exceptions from later steps, for example getState() returning null. Fields set before the
     * throwing step keep their new values, and the rest stay at their defaults.
     */
    public ObservablePlayer(DevicePlayState dataBean) {
        setDeviceId(dataBean.getDeviceId());
        try {
            setIndex(dataBean.getIndex());
            // An empty state leaves isPlay unchanged. Otherwise only "2" means playing: "2" gives
            // true and "1" gives false.
            if(!dataBean.getState().equals("")){
                setPlay(dataBean.getState().equals("2"));
            }
            setMode(dataBean.getMode());
            setIndex(dataBean.getIndex());
            setMaxVol(dataBean.getMaxVol());
            setCurrentVol(dataBean.getCurrentVol());
            setSource(dataBean.getSource());
            setEffect(dataBean.getEffect());
            setProgress(dataBean.getProgress());
            setDuration(dataBean.getDuration());
            setTitle(dataBean.getTitle());
            setAlbum(dataBean.getAlbum());
            setArtist(dataBean.getArtist());
            setImg(dataBean.getImg());
            // Reads the DevicePlayState field directly rather than through a getter.
            setPartitionDevice(dataBean.IsPartitionDevice);
        } catch (Exception e) {
            Log.v("Error", "DevicePlayState is null");
        }
    }

    /**
     * Copies every field from dataBean except IsPartitionDevice, which keeps this object's own
     * value. A null dataBean throws NullPointerException, since there is no try here.
     */
    public void dataChange(ObservablePlayer dataBean) {
        setDeviceId(dataBean.getDeviceId());
        setIndex(dataBean.getIndex());
        setPlay(dataBean.isPlay);
        setMode(dataBean.getMode());
        setIndex(dataBean.getIndex());
        setMaxVol(dataBean.getMaxVol());
        setCurrentVol(dataBean.getCurrentVol());
        setSource(dataBean.getSource());
        setEffect(dataBean.getEffect());
        setProgress(dataBean.getProgress());
        setDuration(dataBean.getDuration());
        setTitle(dataBean.getTitle());
        setAlbum(dataBean.getAlbum());
        setArtist(dataBean.getArtist());
        setImg(dataBean.getImg());
    }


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

    public String getMaxVol() {
        return MaxVol;
    }

    /**
     * Volumes are kept as the Strings received. Nothing here parses or bounds them.
     */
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
     * Computed on each call from Progress, so it follows setProgress without a stored copy.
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

    public boolean isPartitionDevice() {
        return IsPartitionDevice;
    }

    public void setPartitionDevice(boolean partitionDevice) {
        IsPartitionDevice = partitionDevice;
    }
}

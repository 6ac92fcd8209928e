package cn.alrevan.smarthome.smartlib.bean.music;

/**
 * Player state a device reports in the Data of InitState, MusicPlay and MusicPlayEx; State "2"
 * means playing. Progress and Duration are in seconds; the song's title, album, artist and img
 * keys are lower case, as the device list reads them from the same answers.
 */
public class DevicePlayState {

    private String DeviceId;
    private String Index;
    private String State;
    private String Mode;
    private String MaxVol;
    private String CurrentVol;
    private String Source;
    private String Effect;
    private int Progress;
    private int Duration;
    private String title;
    private String album;
    private String artist;
    private String img;

    boolean IsPartitionDevice;

    public String getDeviceId() {
        return DeviceId;
    }

    public String getIndex() {
        return Index;
    }

    public String getState() {
        return State;
    }

    public String getMode() {
        return Mode;
    }

    public String getMaxVol() {
        return MaxVol;
    }

    public String getCurrentVol() {
        return CurrentVol;
    }

    public String getSource() {
        return Source;
    }

    public String getEffect() {
        return Effect;
    }

    public int getProgress() {
        return Progress;
    }

    public int getDuration() {
        return Duration;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public String getImg() {
        return img;
    }
}

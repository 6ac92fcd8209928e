/*
 * Each test builds a DevicePlayState from JSON with Gson, wraps it in ObservablePlayer or sets an
 * ObservableVolume directly, and checks the getters the screens read. String fields pass through
 * as given, only State "2" makes isPlay true, and Progress and Duration in seconds come out as
 * mm:ss strings.
 */
package cn.alrevan.smarthome.smartlib.bean.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The player and volume beans the music screens bind, fed the state a device reports.
 */
@RunWith(RobolectricTestRunner.class)
public class ObservablePlayerTest {

    /**
     * Gson maps the JSON keys onto DevicePlayState, so any key left out stays at its default.
     */
    private static DevicePlayState state(String json) {
        return new Gson().fromJson(json, DevicePlayState.class);
    }

    @Test
    public void aPlayerTakesTheReportedStateAndShowsItsTimes() {
        ObservablePlayer player = new ObservablePlayer(state("{\"DeviceId\":\"9\",\"Index\":\"3\",\"State\":\"2\",\"Mode\":\"1\","
                + "\"MaxVol\":\"15\",\"CurrentVol\":\"6\",\"Source\":\"0\",\"Effect\":\"2\",\"Progress\":65,\"Duration\":245,"
                + "\"title\":\"晚风\",\"album\":\"夏\",\"artist\":\"某某\",\"img\":\"http://127.0.0.1/a.jpg\",\"IsPartitionDevice\":true}"));

        assertEquals("9", player.getDeviceId());
        assertEquals("3", player.getIndex());
        assertTrue(player.isPlay());
        assertEquals("1", player.getMode());
        assertEquals("15", player.getMaxVol());
        assertEquals("6", player.getCurrentVol());
        assertEquals("晚风", player.getTitle());
        assertEquals("某某", player.getArtist());
        assertTrue(player.isPartitionDevice());
        // Progress 65 is 1 minute 5 seconds, shown as 01:05; Duration 245 is 4 minutes 5 seconds,
        // shown as 04:05.
        assertEquals("01:05", player.getCurrentTime());
        assertEquals("04:05", player.getMaxTime());
    }

    @Test
    public void onlyStateTwoCountsAsPlayingAndAnEmptyStateStillCopiesTheRest() {
        assertFalse(new ObservablePlayer(state("{\"DeviceId\":\"9\",\"State\":\"1\"}")).isPlay());

        // An empty State must not throw, and Progress 30 and the title must still come through.
        ObservablePlayer report = new ObservablePlayer(state("{\"DeviceId\":\"9\",\"State\":\"\",\"Progress\":30,\"title\":\"晨曲\"}"));
        assertFalse(report.isPlay());
        assertEquals("00:30", report.getCurrentTime());
        assertEquals("晨曲", report.getTitle());
    }

    @Test
    public void dataChangeCopiesTheNewStateButKeepsThePartitionFlag() {
        ObservablePlayer bound = new ObservablePlayer(state("{\"DeviceId\":\"9\",\"State\":\"1\",\"IsPartitionDevice\":true}"));
        // The new report sets State to 2 and IsPartitionDevice to false; the bound bean takes the
        // state, the title and Duration 61 (01:01) but keeps its own true flag.
        bound.dataChange(new ObservablePlayer(state("{\"DeviceId\":\"9\",\"State\":\"2\",\"title\":\"晨曲\",\"Duration\":61,\"IsPartitionDevice\":false}")));

        assertTrue(bound.isPlay());
        assertEquals("晨曲", bound.getTitle());
        assertEquals("01:01", bound.getMaxTime());
        assertTrue(bound.isPartitionDevice());
    }

    @Test
    public void theVolumeBeanShowsItsPositionAndLengthAsMinutesAndSeconds() {
        ObservableVolume volume = new ObservableVolume();
        // 3599 s is 59 min 59 s; 3600 s shows as 60:00 because minutes are not rolled into hours.
        volume.setProgress(3599);
        volume.setDuration(3600);

        assertEquals("59:59", volume.getCurrentTime());
        assertEquals("60:00", volume.getMaxTime());
    }
}

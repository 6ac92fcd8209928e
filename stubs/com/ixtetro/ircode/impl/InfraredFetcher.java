/*
 * Stand-in for the infrared remote SDK's InfraredFetcher (com.ixtetro, not served by a
 * registry). For most remotes a key's frames are the ones the remote holds. For an air
 * conditioner (appliance type 2) the SDK keeps the state last sent per remote (power off, auto,
 * 26 degrees, auto wind at first); a key changes that state (power toggles it, mode and wind step
 * on, quick cool and quick heat switch on at 16 or 30 degrees) and the frame sent carries the whole
 * new state (remote.impl.RemoteTable.airFrame). Each key fetched is logged with its frames.
 */
package com.ixtetro.ircode.impl;

import android.content.Context;
import android.util.Log;

import com.ixtetro.constant.ApplianceType;
import com.ixtetro.icontrol.util.RemoteUtils;
import com.ixtetro.ircode.IInfraredFetcher;
import com.ixtetro.remote.entity.AirMode;
import com.ixtetro.remote.entity.AirPower;
import com.ixtetro.remote.entity.AirRemoteState;
import com.ixtetro.remote.entity.AirTemp;
import com.ixtetro.remote.entity.AirWindAmount;
import com.ixtetro.remote.entity.Infrared;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.Remote;
import com.ixtetro.remote.impl.RemoteTable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfraredFetcher implements IInfraredFetcher {
    private static final String TAG = "InfraredFetcher";
    private static final int KEY_POWER = 800;
    private static final int KEY_MODE = 832;
    private static final int KEY_WIND = 833;
    private static final int KEY_QUICK_COOL = 882;
    private static final int KEY_QUICK_HOT = 883;

    private static final Map<String, AirRemoteState> AIR_STATES = new HashMap<>();

    public InfraredFetcher(Context context) {
    }

    @Override
    public List<Infrared> fetchInfrareds(Remote remote, Key key) {
        if (remote == null || key == null) {
            return null;
        }
        if (remote.getType() != ApplianceType.AIR_CONDITIONER) {
            return report(remote, key, key.getInfrareds());
        }
        AirRemoteState state = getAirRemoteStatus(remote);
        synchronized (AIR_STATES) {
            switch (key.getType()) {
                case KEY_POWER:
                    state.setPower(state.getPower() == AirPower.POWER_ON ? AirPower.POWER_OFF : AirPower.POWER_ON);
                    break;
                case KEY_MODE:
                    state.setMode(AirMode.values()[(state.getMode().ordinal() + 1) % AirMode.values().length]);
                    break;
                case KEY_WIND:
                    state.setWind_amount(AirWindAmount.values()[(state.getWind_amount().ordinal() + 1) % AirWindAmount.values().length]);
                    break;
                case KEY_QUICK_COOL:
                    state.setPower(AirPower.POWER_ON);
                    state.setMode(AirMode.COOL);
                    state.setTemp(AirTemp.T16);
                    break;
                case KEY_QUICK_HOT:
                    state.setPower(AirPower.POWER_ON);
                    state.setMode(AirMode.HOT);
                    state.setTemp(AirTemp.T30);
                    break;
                default:
                    break;
            }
        }
        return report(remote, key, Collections.singletonList(RemoteTable.airFrame(addressOf(key), state, key.getType(), 0)));
    }

    /** Logs which key of which remote is sent, with its frames, and hands the frames on. */
    private static List<Infrared> report(Remote remote, Key key, List<Infrared> infrareds) {
        StringBuilder frames = new StringBuilder();
        for (Infrared infrared : infrareds) {
            frames.append(' ').append(Arrays.toString(infrared.getData()));
        }
        Log.i(TAG, "remote " + remote.getId() + " key " + key.getType() + " (" + RemoteUtils.getKeyName(key) + "):" + frames);
        return infrareds;
    }

    /** The air conditioner's state, or null for other remotes. */
    @Override
    public AirRemoteState getAirRemoteStatus(Remote remote) {
        if (remote == null || remote.getType() != ApplianceType.AIR_CONDITIONER) {
            return null;
        }
        synchronized (AIR_STATES) {
            AirRemoteState state = AIR_STATES.get(remote.getId());
            if (state == null) {
                state = new AirRemoteState();
                AIR_STATES.put(remote.getId(), state);
            }
            return state;
        }
    }

    /** A timer frame: the state as it is, with the timer (minutes) after which the power switches. */
    @Override
    public List<Infrared> fetchAirTimeInfrareds(Key key, int timeValue, AirRemoteState state) {
        if (key == null || state == null) {
            return null;
        }
        return Collections.singletonList(RemoteTable.airFrame(addressOf(key), state, key.getType(), timeValue));
    }

    /** Sets the state to the values given and gives the frame for it, sent as a temperature change. */
    @Override
    public List<Infrared> fetchAirInfrareds(Remote remote, AirRemoteState state, AirPower power, AirMode mode,
                                            AirWindAmount windAmount, AirTemp temp) {
        if (remote == null || state == null || remote.getKeys() == null || remote.getKeys().isEmpty()) {
            return null;
        }
        synchronized (AIR_STATES) {
            state.setPower(power);
            state.setMode(mode);
            state.setWind_amount(windAmount);
            state.setTemp(temp);
        }
        return Collections.singletonList(RemoteTable.airFrame(addressOf(remote.getKeys().get(0)), state, 0, 0));
    }

    /** An air conditioner remote's address is the first byte of each of its frames. */
    private static int addressOf(Key key) {
        return key.getInfrareds().get(0).getData()[0] & 0xFF;
    }
}

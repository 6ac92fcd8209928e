/*
 * Stand-in for the infrared remote SDK's IInfraredFetcher (com.ixtetro, not served by a
 * registry): gives the frames to send for a key of a remote, and keeps an air conditioner's state.
 */
package com.ixtetro.ircode;

import com.ixtetro.remote.entity.AirMode;
import com.ixtetro.remote.entity.AirPower;
import com.ixtetro.remote.entity.AirRemoteState;
import com.ixtetro.remote.entity.AirTemp;
import com.ixtetro.remote.entity.AirWindAmount;
import com.ixtetro.remote.entity.Infrared;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.Remote;

import java.util.List;

public interface IInfraredFetcher {
    List<Infrared> fetchInfrareds(Remote remote, Key key);

    AirRemoteState getAirRemoteStatus(Remote remote);

    List<Infrared> fetchAirTimeInfrareds(Key key, int timeValue, AirRemoteState state);

    List<Infrared> fetchAirInfrareds(Remote remote, AirRemoteState state, AirPower power, AirMode mode,
                                     AirWindAmount windAmount, AirTemp temp);
}

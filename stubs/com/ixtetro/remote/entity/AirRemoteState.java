/*
 * Stand-in for the infrared remote SDK's AirRemoteState (com.ixtetro, not served by a registry): what an air conditioner was last set to through its remote; the SDK keeps one per remote and encodes it whole in each frame.
 */
package com.ixtetro.remote.entity;

public class AirRemoteState {
    private AirPower power = AirPower.POWER_OFF;
    private AirMode mode = AirMode.AUTO;
    private AirWindAmount wind_amount = AirWindAmount.AUTO;
    private AirTemp temp = AirTemp.T26;

    public AirPower getPower() {
        return power;
    }

    public void setPower(AirPower power) {
        this.power = power;
    }

    public AirMode getMode() {
        return mode;
    }

    public void setMode(AirMode mode) {
        this.mode = mode;
    }

    public AirWindAmount getWind_amount() {
        return wind_amount;
    }

    public void setWind_amount(AirWindAmount wind_amount) {
        this.wind_amount = wind_amount;
    }

    public AirTemp getTemp() {
        return temp;
    }

    public void setTemp(AirTemp temp) {
        this.temp = temp;
    }
}

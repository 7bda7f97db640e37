package com.quasalor.camkit.data;

/**
 * The reply to a switch-camera query: the common fields plus the sensor names, kept as the raw
 * strings the camera sends.
 */
public class SwitchCameraResponse extends CommonResponse {
    private String interiorSensor;
    private String rearSensor;

    public void setInteriorSensor(String interiorSensor) {
        this.interiorSensor = interiorSensor;
    }

    public String getRearSensor() {
        return rearSensor;
    }

    public void setRearSensor(String rearSensor) {
        this.rearSensor = rearSensor;
    }
}

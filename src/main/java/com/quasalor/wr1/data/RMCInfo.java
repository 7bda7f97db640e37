/*
 * Mutable holder for one GPS record: setters store values unchanged and getters return them, so
 * any parsing or unit conversion belongs to the code that fills it. The map position is a separate
 * stored LatLng, not computed here from the latitude and longitude floats.
 */
package com.quasalor.wr1.data;

import com.google.android.gms.maps.model.LatLng;

/**
 * One GPS record of a video: time of the fix, status ('A' = valid fix), hemispheres, the raw or
 * converted coordinates as the parser stores them, speed, heading, and the position drawn on the map.
 */
public class RMCInfo {
    /**
     * Time and date fields are plain ints with no range check; each stays 0 until its setter runs.
     */
    private int hour;
    private int minute;
    private int second;
    private int year;
    private int month;
    private int day;
    /**
     * The char fields start as the zero char, so an unset status never equals 'A'.
     */
    private char status;
    private char nsInd;
    private char ewInd;
    /**
     * A float keeps about seven significant digits: near 114 degrees its step is 2^-17, about
     * 7.6e-6 degrees, roughly 0.85 m north to south.
     */
    private float latitude;
    private float longitude;
    private float speed;
    private float angle;
    /**
     * Null until setGoogleLatLng is called, and getGaoDeLatLng then returns null too.
     */
    private LatLng googleLatLng;
    private char reservd;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public char getStatus() {
        return status;
    }

    public void setStatus(char status) {
        this.status = status;
    }

    public char getNsInd() {
        return nsInd;
    }

    public void setNsInd(char nsInd) {
        this.nsInd = nsInd;
    }

    public char getEwInd() {
        return ewInd;
    }

    public void setEwInd(char ewInd) {
        this.ewInd = ewInd;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public LatLng getGoogleLatLng() {
        return googleLatLng;
    }

    public void setGoogleLatLng(LatLng googleLatLng) {
        this.googleLatLng = googleLatLng;
    }

    public void setReservd(char reservd) {
        this.reservd = reservd;
    }

    /**
     * The position for the GaoDe map. No datum shift is applied, so it is the Google position.
     */
    public LatLng getGaoDeLatLng() {
        // Returns the stored object itself, so both map getters always yield the same LatLng.
        return googleLatLng;
    }
}

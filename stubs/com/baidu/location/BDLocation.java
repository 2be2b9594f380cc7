/*
 * Stand-in for the Baidu location SDK (com.baidu.location, not served by the registries): one
 * location fix (degrees and city name). Locating is a device service that is not here; whoever
 * makes a fix fills it with the setters.
 */
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}

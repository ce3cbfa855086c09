/*
 * A plain holder for one location fix: setters fill the address, coordinates and place names, and
 * getters return the address, latitude, longitude and city.
 */
package com.dream.zhiliao.entity;

/**
 * The last location fix, kept in preferences and posted on EventBus.
 */
public class Location {

    String address;
    /**
     * Stays 0.0 until setLat is called, as lon does until setLon.
     */
    double lat;
    double lon;
    String province;
    String city;
    String country;

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getCity() {
        return city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}

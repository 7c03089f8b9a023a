/*
 * Stand-in for the AMap location SDK's result (com.amap.api.location): an android.location.Location
 * (latitude, longitude, accuracy, time) plus an error code (0 = located) and the address parts
 * that android.location.Geocoder gave, "" where it gave none.
 */
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    /** The error code of every failure: no permission, no provider on, or no fix in time. */
    static final int ERROR_NO_LOCATION = 12;

    private final int errorCode;
    private String address = "", country = "", province = "", city = "", district = "", street = "",
            streetNum = "";

    AMapLocation(Location location) {
        super(location);
        errorCode = 0;
    }

    AMapLocation(int errorCode) {
        super("");
        this.errorCode = errorCode;
    }

    void setAddress(Address a) {
        address = a.getMaxAddressLineIndex() >= 0 ? text(a.getAddressLine(0)) : "";
        country = text(a.getCountryName());
        province = text(a.getAdminArea());
        city = text(a.getLocality());
        district = text(a.getSubLocality());
        street = text(a.getThoroughfare());
        streetNum = text(a.getSubThoroughfare());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** 1 for a GPS fix, 2 for any other source. */
    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 2;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    /** Geocoder gives no city code: always "". */
    public String getCityCode() {
        return "";
    }

    /** Geocoder gives no area code: always "". */
    public String getAdCode() {
        return "";
    }
}

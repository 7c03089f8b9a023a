/*
 * Stand-in for the AMap map SDK's exception (com.amap.api.maps): thrown by AMapUtils.openAMapNavi
 * when no app takes the navigation request.
 */
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}

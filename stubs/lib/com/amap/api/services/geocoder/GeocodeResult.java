// Stand-in for the AMap search SDK's GeocodeResult (forward geocoding is never asked for here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}

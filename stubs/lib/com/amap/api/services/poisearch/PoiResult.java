// Stand-in for the AMap search SDK's PoiResult (keyword searches are never asked for here).
package com.amap.api.services.poisearch;

public class PoiResult {
    private PoiResult() {
    }
}

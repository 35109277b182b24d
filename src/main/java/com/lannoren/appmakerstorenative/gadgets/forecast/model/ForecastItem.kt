/*
 * Forecast point: latitude, longitude and days as loosely typed maps.
 */
package com.lannoren.appmakerstorenative.gadgets.forecast.model

class ForecastItem {
    var latitude: Double? = null
    var longitude: Double? = null
    var days: List<Map<String, Any>>? = null
}

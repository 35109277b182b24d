/*
 * Keeps attends as a list of loosely typed JSON maps.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsAllAttendsResponse {
    var attends: List<Map<String, Any>>? = null
}

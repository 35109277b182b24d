/*
 * Stamp reply of id and count, plus a create shape.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

class StampResponse {
    var id: Long? = null
    var stamps: Int? = null

    class StampCreate {
        var stamps: Int? = null
    }
}

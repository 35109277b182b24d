/*
 * A delivery location with id, name and address, plus a list type.
 */
package com.lannoren.appmakerstorenative.data.entity

class DeliveryLocation {
    var id: Long? = null
    var name: String? = null
    var address: String? = null

    class DeliveryLocationList : ArrayList<DeliveryLocation>()
}

/*
 * Request body holding one nullable email string for a list.
 */
package com.lannoren.appmakerstorenative.data.network.request

class CreateEmailListItemRequest {
    var email: String? = null
}

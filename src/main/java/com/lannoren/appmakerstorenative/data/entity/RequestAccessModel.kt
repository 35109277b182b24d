/*
 * Request body carrying an email and name, both nullable.
 */
package com.lannoren.appmakerstorenative.data.entity

class RequestAccessModel {
    var email: String? = null
    var name: String? = null
}

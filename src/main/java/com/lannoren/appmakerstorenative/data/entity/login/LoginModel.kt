/*
 * Sign-in body with email and password, written in that order.
 */
package com.lannoren.appmakerstorenative.data.entity.login

class LoginModel {
    var email: String? = null
    var password: String? = null
}

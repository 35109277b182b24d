/*
 * Sign-up body holding email, password and name, all nullable.
 */
package com.lannoren.appmakerstorenative.data.entity.login

class SignUpModel {
    var email: String? = null
    var password: String? = null
    var name: String? = null
}

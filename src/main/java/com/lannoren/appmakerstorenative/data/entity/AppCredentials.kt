/*
 * Carries a single nullable token string for app credentials.
 */
package com.lannoren.appmakerstorenative.data.entity

class AppCredentials {
    var token: String? = null
}

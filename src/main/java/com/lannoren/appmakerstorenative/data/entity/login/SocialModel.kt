/*
 * Social link body; a null provider is left out by Gson.
 */
package com.lannoren.appmakerstorenative.data.entity.login

class SocialModel {
    var provider: String? = null
    var token: String? = null
}

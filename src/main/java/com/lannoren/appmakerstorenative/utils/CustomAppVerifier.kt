package com.lannoren.appmakerstorenative.utils

// Compares this build's application id with the ids of specific custom apps.
object CustomAppVerifier {

    /**
     * Both sides of each check are literals, so every result is fixed when built.
     */
    fun isWeGou(): Boolean =
        "com.example.builder.appNorthwind" == "com.example.partner.appBluefin"

    fun isSushiPanda(): Boolean =
        "com.example.builder.appNorthwind" == "com.example.builder.appMaplewood"

    fun isFoN(): Boolean =
        "com.example.builder.appNorthwind" == "com.example.builder.appRedcliff"

}

/*
 * Declares the Retrofit endpoints for take-away subscriptions: reading subscriptions and a
 * product's subscription settings, swapping a product, pausing, cancelling, creating or updating a
 * subscription, and listing or adding payment cards. Each call returns a Deferred that a coroutine
 * awaits for the parsed result, and {…} path segments are filled from the @Path arguments.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.multi_card_support.Card
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subshistory.Subscription
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SubsApi {

    @GET("/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions")
    fun getExistingSubscriptions(): Deferred<List<Subscription>>

    /**
     * Takes the id as a Long, while the other subscription-id endpoints take a String.
     */
    @GET("/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions/{id}")
    fun getExistingSubscriptionById(@Path("id") id: Long): Deferred<Subscription>

    @GET("/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions/{id}/group_products")
    fun getAvailableProductsToReplace(@Path("id") id: String): Deferred<List<RealmTakeAwayItem>>

    @GET("/native/api/v19/apps/YOUR_APP_ID/gadgets/{added-widget-id}/take_away/{productId}/subscription_settings")
    fun getProductSubscriptions(@Path("added-widget-id") addedWidgetId: Long,
                                @Path("productId") productId: Long): Deferred<ProductSubsDetails>

    /**
     * The map goes out as the request body; the reply is typed Any, so no particular shape is
     * parsed for it here.
     */
    @PUT("/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions/{id}/change_product")
    fun replaceProductInSubs(@Path("id") id: String, @Body body: Map<String, String>): Deferred<Any>

    /**
     * Pause and cancel send no body; the subscription is picked only by its id in the path.
     */
    @PUT("/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions/{id}/pause")
    fun pauseSubscription(@Path("id") id: String): Deferred<Map<String, Any>>

    @PUT("/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions/{id}/cancel")
    fun cancelSubscription(@Path("id") id: String): Deferred<Map<String, Any>>


    @GET("/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions/cards_list")
    fun getUserCards(): Deferred<List<Card>>


    @POST("/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions/add_card")
    fun addNewUserCard(@Body body: Map<String, String>): Deferred<Card>


    @POST("/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions")
    fun createSubscription(@Body subsParams: CreateSubsBody): Deferred<Map<String, Any>>

    /**
     * Uses the same CreateSubsBody as creation, sent with PUT to the subscription's own path.
     */
    @PUT("/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions/{id}")
    fun updateSubscription(@Path("id") id: String, @Body subsParams: CreateSubsBody): Deferred<Map<String, Any>>
}

/*
 * Declares every HTTP endpoint the app calls on its backend, as a Retrofit 1 interface whose
 * implementation Retrofit generates at runtime. For each method, the annotations set the verb and
 * a host-relative path built from API_VERSION and APP_UID. They also say whether each argument
 * becomes a path segment, a query parameter, a form field or a body, and the return type names the
 * model the response is parsed into. No method takes a Callback, so every call runs synchronously
 * on the caller's thread and must be made off the Android main thread. Network, HTTP and parsing
 * failures are thrown as RetrofitError rather than returned.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.Captcha
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse
import com.lannoren.appmakerstorenative.data.entity.PromoCarts
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.entity.SearchItem
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse
import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.program.FormResult
import com.lannoren.appmakerstorenative.data.entity.program.Participation
import com.lannoren.appmakerstorenative.data.entity.program.Program
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem
import com.lannoren.appmakerstorenative.data.network.request.CreateEmailListItemRequest
import com.lannoren.appmakerstorenative.data.realm.AppPublishData
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.InfoRating
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.gadgets.booking.BookingDayJson
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedComment
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedFollowing
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedItem
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedMember
import com.lannoren.appmakerstorenative.gadgets.forecast.model.ForecastItem
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorLog
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayGadgetItemWrapper
import com.lannoren.appmakerstorenative.gadgets.take_away.payment.TakeAwayPaymentFragment
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse
import com.google.gson.JsonObject

import retrofit.http.Body
import retrofit.http.DELETE
import retrofit.http.Field
import retrofit.http.FieldMap
import retrofit.http.FormUrlEncoded
import retrofit.http.GET
import retrofit.http.Headers
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query
import retrofit.http.QueryMap
import retrofit.mime.MultipartTypedOutput

/**
 * The $API_VERSION and $APP_UID templates in the annotation strings are expanded at compile time,
 * which is possible only because both are const val in the companion. With API_VERSION = 19, an
 * app-scoped path begins /native/api/v19/apps/ followed by APP_UID. Widget-scoped methods then add
 * gadgets/{added-widget-id}, filled from the Long argument annotated with that name.
 */
interface LannorenApi {

    /**
     * Takes no arguments: the app is identified only by APP_UID in the path, and the android.json
     * platform segment is fixed.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/publish_datas/android.json")
    fun getAppPublishData(): AppPublishData

    @GET("/native/api/v$API_VERSION/apps/$APP_UID.json")
    fun getAppContent(@Query("session_id") sessionId: String?,
                      @Query("added_widget_ids") widgetIds: String?): RealmAppContent

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/credentials.json")
    fun getAppCredentials(): AppCredentials

    /**
     * Same PUT URL as updateEventsItem; only the body differs. The MultipartTypedOutput supplies
     * its own multipart MIME type with a boundary, and that becomes the request Content-Type, so
     * binary parts can travel with the fields.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItemImage(@Path("added-widget-id") addedWidgetId: Long,
                          @Path("item-id") itemId: Long,
                          @Body body: MultipartTypedOutput): RealmEventsItem

    /**
     * JSON variant of the PUT above. The JsonObject is written out as-is, so its keys must already
     * be in the shape the server expects for a guestlist item.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist/{item-id}.json")
    fun updateEventsItem(@Path("added-widget-id") addedWidgetId: Long,
            @Path("item-id") itemId: Long,
            @Body body: JsonObject): RealmEventsItem

    /**
     * Posts to the guestlist collection path, which has no item id; the created item, with
     * whatever id the server gives it, is parsed from the response.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/guestlist.json")
    fun createEventsItem(@Path("added-widget-id") addedWidgetId: Long,
                          @Body body: JsonObject): RealmEventsItem

    /**
     * Uses the generic datas/{item-id}.json path, the same one getTakeAwayGadgetItem calls. Only
     * the declared return type decides whether the body becomes a RealmInformationItem or a
     * RealmTakeAwayItem.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getInformationGadgetItem(@Path("added-widget-id") addedWidgetId: Long,
                       @Path("item-id") itemId: Long): RealmInformationItem

    /**
     * Unlike the events pair, information items are updated with POST to an explicit update.json
     * path rather than PUT on the item URL. This multipart form shares that URL with
     * updateInformationItem.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItemImage(@Path("added-widget-id") addedWidgetId: Long,
                         @Path("item-id") itemId: Long,
                         @Body body: MultipartTypedOutput): RealmInformationItem

    /**
     * JSON counterpart of updateInformationItemImage, with the same POST URL and response model.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/update.json")
    fun updateInformationItem(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("item-id") itemId: Long,
                              @Body body: JsonObject): RealmInformationItem

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information.json")
    fun createInformationItem(@Path("added-widget-id") addedWidgetId: Long,
                              @Body body: JsonObject): RealmInformationItem

    /**
     * The rating is nested under a specific item, so both the widget id and the item id must be
     * known. The server's answer is parsed as a single InfoRating.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/information/{item-id}/ratings/create.json")
    fun createRating(@Path("added-widget-id") addedWidgetId: Long,
                     @Path("item-id") itemId: Long,
                     @Body body: JsonObject): InfoRating


    /**
     * Not scoped to APP_UID, so every app gets the same country list.
     */
    @GET("/native/api/v$API_VERSION/countries.json")
    fun getCountryItems(): Country.CountryList

    /**
     * Lies outside the versioned /native/api tree. The body is a JSON-RPC envelope, and the reply
     * is parsed as a JSON-RPC response rather than a REST model.
     */
    @POST("/pm_api/gcm_registration")
    fun registerForPushes(@Body body: JsonRpcRequest): JsonRpcResponse

    /**
     * The delivery-location endpoints carry no user id in their paths or arguments; they act on
     * the end_users collection of the app given by APP_UID.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
    fun createDeliveryLocation(@Body deliveryLocation: JsonObject): DeliveryLocation

    /**
     * The deleted location's id goes in the path, and the response body is still parsed into a
     * DeliveryLocation.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
    fun removeDeliveryLocation(@Path("id") locationId: Long): DeliveryLocation

    /**
     * PUT replaces the location named by the id path segment with the fields in the JsonObject
     * body.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations/{id}.json")
    fun updateDeliveryLocation(@Path("id") locationId: Long, @Body deliveryLocation: JsonObject): DeliveryLocation

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/locations.json")
    fun getDeliveryLocations(): DeliveryLocation.DeliveryLocationList

    /**
     * The search text is sent under the bracketed key q[text]; a null query drops the parameter
     * entirely.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/datas_search.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getSearchItems(@Query("q[text]") query: String?): SearchItem.SearchItemsList

    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/form_editor/create_result.json")
    fun formEditorSendRequest(@Path("added-widget-id") addedWidgetId: Long, @FieldMap fields: Map<String, String>?): Void

    /**
     * Sends attendee data as form fields taken from the map. This path has no .json suffix, unlike
     * the refuse and check_status paths next to it.
     */
    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/create")
    fun eventsCreateAttendee(@Path("added-widget-id") addedWidgetId: Long, @FieldMap fields: Map<String, String>?): Void

    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/refuse.json")
    fun eventsRefusedAttend(@Path("added-widget-id") addedWidgetId: Long, @Field("id") attendId: Long?, @Field("uuid") uuid: String?): EventsRefuseAttendResponse

    /**
     * eventId is a path segment, while uuid is an optional query parameter that disappears from
     * the URL when null.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/{eventId}/attends.json")
    fun eventsAllAttends(@Path("added-widget-id") addedWidgetId: Long, @Path("eventId") eventId: Long, @Query("uuid") uuid: String?): EventsAllAttendsResponse

    /**
     * requestId is sent as the query key id, not as a path segment. The response is parsed as a
     * list wrapper rather than a single status.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/events/check_status.json")
    fun eventsCheckGuestStatus(@Path("added-widget-id") addedWidgetId: Long, @Query("id") requestId: Long, @Query("uuid") uuid: String?): EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/items.json")
    fun getStampItems(@Path("added-widget-id") addedWidgetId: Long, @Query("session_id") sessionId: String?): StampResponse

    /**
     * Mixes query and body: for id = 5 and sessionId "s" the URL ends
     * stamp/create.json?stamp_data_id=5&session_id=s, while the JsonObject travels as the request
     * body.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/create.json")
    fun createStamp(@Path("added-widget-id") addedWidgetId: Long, @Query("stamp_data_id") id: Long, @Query("session_id") sessionId: String?, @Body body: JsonObject): StampResponse.StampCreate

    /**
     * Same shape as createStamp and the same response type, but id is nullable; a null id omits
     * stamp_data_id from the query.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/stamp/clear.json")
    fun clearStamp(@Path("added-widget-id") addedWidgetId: Long, @Query("stamp_data_id") id: Long?, @Query("session_id") sessionId: String?, @Body body: JsonObject): StampResponse.StampCreate

    /**
     * The LoginModel is serialized as the JSON body. The signed-in user comes back as a RealmUser,
     * as it does for sign-up, update and the me lookup below.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signin.json")
    fun endUserLogin(@Body loginModel: LoginModel): RealmUser

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/signup.json")
    fun endUserSignUp(@Body signUpModel: SignUpModel): RealmUser

    /**
     * Reuses SignUpModel as the body for a PUT on the current user, so profile edits send the same
     * model shape as registration.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/update.json")
    fun endUserUpdate(@Body signUpModel: SignUpModel): RealmUser

    /**
     * Takes no id: the me segment stands for the current end user in the app named by APP_UID.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me.json")
    fun getLoginUserItem(): RealmUser

    /**
     * Sits outside the versioned app tree. The session token is an optional query value, and the
     * captcha data is parsed from the JSON reply.
     */
    @GET("/api_captcha/new.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getCaptcha(@Query("api_session_token") apiSessionToken: String?): Captcha

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/status.json")
    fun getAppStatusRequest(): RealmAppStatus

    /**
     * Not app-scoped. Latitude, longitude and locale are strings sent exactly as the caller
     * formats them, and any null one is omitted from the query.
     */
    @GET("/native/api/v$API_VERSION/forecast/ten_days.json")
    fun getForecastItem(@Query("latitude") latitude: String?, @Query("longitude") longitude: String?, @Query("locale") locale: String?): ForecastItem

    /**
     * year, month and day are each optional query values. Any that is null is dropped, so the
     * request then carries only the remaining date parts.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/day.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getBooking(@Path("added-widget-id") addedWidgetId: Long, @Query("year") year: Int?, @Query("month") month: Int?, @Query("day") day: Int?): BookingDayJson

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/booking/create.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun createBooking(@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject): Void

    /**
     * The provider string becomes a path segment, which Retrofit 1 URL-encodes by default. The
     * same SocialModel type serves as both request body and response.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/link/{provider}.json")
    fun linkEndUserAuthentication(@Path("provider") provider: String, @Body socialModel: SocialModel): SocialModel

    /**
     * Unlinks by provider alone, without a body; the response is still parsed as a SocialModel.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/end_users/authentications/unlink/{provider}.json")
    fun unlinkEndUserAuthentication(@Path("provider") provider: String): SocialModel

    /**
     * Goes through the backend's twitter proxy instead of calling Twitter directly. The API path
     * and screen name are passed as bracketed query keys, for the proxy to forward.
     */
    @GET("/proxy/twitter")
    fun getTwitterItemResponseList(@Query("twitter_api[path]") twitterApiPath: String?, @Query("twitter_api[params][screen_name]") userName: String?): TwitterResponse.TwitterResponseList

    /**
     * Both ids are path segments: the widget instance and the channel whose videos are listed.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/aparat/channel/{id}.json")
    fun getAparatVideos(@Path("added-widget-id") addedWidgetId: Long, @Path("id") channelId: Long): RealmAparatItem.RealmAparatItemsWrapper

    /**
     * Registers the device token through a JSON body. The return type is Any, so no model is bound
     * to the response body.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/register_device")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun saveFIRToken(@Body body: JsonObject): Any

    /**
     * The dog_pal list endpoints page their results through page and per_page. Both are non-null
     * Int here, so every request carries them.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_posts")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getMyNewsfeedItems(@Path("added-widget-id") addedWidgetId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): List<NewsfeedItem>

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/all_posts")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getNewsfeedItems(@Path("added-widget-id") addedWidgetId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): List<NewsfeedItem>

    /**
     * Same URL and query as getNewsfeedFollowerPosts; this one binds the body to a typed
     * List<NewsfeedItem>.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/followers_posts.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getNewsfeedFollowerItems(@Path("added-widget-id") addedWidgetId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): List<NewsfeedItem>

    /**
     * Identical request to getNewsfeedFollowerItems, but declared to return Any, so the response
     * is left untyped.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/followers_posts.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getNewsfeedFollowerPosts(@Path("added-widget-id") addedWidgetId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): Any

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/all_members")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getAllMembers(@Path("added-widget-id") addedWidgetId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): List<NewsfeedMember>

    /**
     * Lists members through the current_user_followers endpoint, with the same paging parameters.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/current_user_followers")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getAllFollowings(@Path("added-widget-id") addedWidgetId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): List<NewsfeedMember>

    /**
     * Adds an optional name filter to the paged member list; a null name leaves the filter out.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/search_users")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun searchMembers(@Path("added-widget-id") addedWidgetId: Long, @Query("name") name: String?, @Query("page") page: Int, @Query("per_page") perPage: Int): List<NewsfeedMember>

    /**
     * The response body must be a bare JSON boolean for the Boolean return type to parse. Both ids
     * are always sent as query values.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/is_following")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun isFollowing(@Path("added-widget-id") addedWidgetId: Long,
                    @Query("followed_by_id") followedById: Long,
                    @Query("follower_id") followerId: Long): Boolean

    /**
     * Searches through the search_followers endpoint with an optional name and the usual paging
     * pair.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/search_followers")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun searchFollowings(@Path("added-widget-id") addedWidgetId: Long, @Query("name") name: String?, @Query("page") page: Int, @Query("per_page") perPage: Int): List<NewsfeedMember>

    /**
     * The NewsfeedFollowing object is serialized as the JSON body, and the response is left
     * untyped as Any.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_follow")
    fun toggleFollow(@Path("added-widget-id") addedWidgetId: Long,
                             @Body body: NewsfeedFollowing): Any

    /**
     * The updated post comes back wrapped in RealmNewsfeedItemWrapper rather than as a bare
     * NewsfeedItem.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/toggle_like")
    fun toggleNewsfeedPostLike(@Path("added-widget-id") addedWidgetId: Long,
                           @Body body: JsonObject): NewsfeedItem.RealmNewsfeedItemWrapper

    /**
     * The post to delete is identified by the post_id query parameter, not by a path segment.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/remove_post")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun removeNewsfeedPost(@Path("added-widget-id") addedWidgetId: Long, @Query("post_id") postId: Long): Any

    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/create_comment")
    fun createNewsfeedPostComment(@Path("added-widget-id") addedWidgetId: Long,
                              @Body body: JsonObject): NewsfeedComment

    /**
     * Creates a post from a JsonObject body and binds nothing from the reply. By contrast,
     * createNewsfeedPostComment returns the created NewsfeedComment.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/create_post")
    fun createNewsfeedPost(@Path("added-widget-id") addedWidgetId: Long,
                           @Body body: JsonObject): Void

    /**
     * PUT without a post id in the path, so the body must identify which post is updated.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/dog_pal/update_post")
    fun updateNewsfeedPost(@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject): Any

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/datas.json")
    fun getPromoContent(@Path("added-widget-id") addedWidgetId: Long): RealmPromoContent

    /**
     * The path template is named gadget-id rather than added-widget-id. Each entry of queryMap is
     * appended as a query parameter, e.g. mapOf("page" to "2") adds ?page=2.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{gadget-id}.json")
    fun getGadget(@Path("gadget-id") gadgetId: Long, @QueryMap queryMap: MutableMap<String, String>?): RealmGadget

    /**
     * Cart contents are looked up by the api_session_token query value rather than by a user id.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/promo/carts.json")
    fun promoShowCartItems(@Path("added-widget-id") addedWidgetId: Long, @Query("api_session_token") apiSessionToken: String?): PromoCarts

    /**
     * Every filter is optional and dropped from the URL when null. The Kotlin names do not match
     * the wire keys: allLevels is sent as scope and elementType as load. For categoryId = 3, page
     * = 1 and all other arguments null, the query is ?category_id=3&page=1.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas.json")
    fun getTakeAwayGadgetItems(@Path("added-widget-id") addedWidgetId: Long,
                               @Query("category_id") categoryId: Long?,
                               @Query("page") page: Int?,
                               @Query("per_page") perPage: Int?,
                               @Query("search[text]") searchQuery: String?,
                               @Query("scope") allLevels: String?,
                               @Query("load") elementType: String?): TakeAwayGadgetItemWrapper

    /**
     * Same path as getInformationGadgetItem; the response is parsed as a take-away item instead.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/datas/{item-id}.json")
    fun getTakeAwayGadgetItem(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("item-id") itemId: Long): RealmTakeAwayItem

    /**
     * sequence is put verbatim into the path as its own segment, e.g. "next" with category 7 gives
     * take_away/categories/7/next.json. per_page is optional.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}/{next-or-prev}.json")
    fun getTakeAwayNextCategoryItems(@Path("added-widget-id") addedWidgetId: Long,
                                    @Path("category-id") categoryId: Long,
                                    @Path("next-or-prev") sequence: String, @Query("per_page") perPage: Int?): RealmTakeAwayItem

    /**
     * Walks from one item to its neighbour; the sequence string again becomes the last path
     * segment before .json.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/datas/{item-id}/{next-or-prev}.json")
    fun getTakeAwayNextItem(@Path("added-widget-id") addedWidgetId: Long,
                                     @Path("item-id") itemId: Long,
                                     @Path("next-or-prev") sequence: String): RealmTakeAwayItem

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

    /**
     * The program id is a path segment and code an optional query value, so the same endpoint
     * serves callers with or without a code.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramDetails(@Path("added-widget-id") addedWidgetId: Long, @Path("program_data_id") programId: Long, @Query("code") code: String?): Program

    /**
     * by_code is a fixed path segment under datas, distinct from datas/{program_data_id}. The
     * program is found by the code query value alone.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/by_code.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramByCode(@Path("added-widget-id") addedWidgetId: Long, @Query("code") code: String?): Program

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipation(@Path("added-widget-id") addedWidgetId: Long, @Path("participation_id") participationId: Long?): Participation

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/my_list.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getUserPrograms(@Path("added-widget-id") addedWidgetId: Long): Program.ProgramsList

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getProgramParticipations(@Path("added-widget-id") addedWidgetId: Long): Participation.ParticipationsList

    /**
     * POSTs the step's form results for a given participation and step, without binding a response
     * model.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/send_form.json")
    fun sendProgramFormResultsToUser(@Path("added-widget-id") addedWidgetId: Long, @Path("participation_id") participationId: Long, @Path("step_id") stepId: Long, @Body body: JsonObject): Void

    /**
     * PUT on the step's save_form path; the saved result is parsed as a FormResult.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/participations/{participation_id}/steps/{step_id}/save_form.json")
    fun saveProgramStep(@Path("added-widget-id") addedWidgetId: Long, @Path("participation_id") participationId: Long, @Path("step_id") stepId: Long, @Body body: JsonObject): FormResult

    /**
     * Advances by program data id rather than participation id. The updated Participation is
     * parsed from the response.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/program/datas/{program_data_id}/next_step.json")
    fun moveProgramToNextStep(@Path("added-widget-id") addedWidgetId: Long, @Path("program_data_id") programId: Long, @Body body: JsonObject): Participation

    /**
     * Paged like the dog_pal lists, with page and per_page always sent; the path has no .json
     * suffix.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getAllNotificatorTemplates(@Path("added-widget-id") addedWidgetId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): List<NotificatorTemplate>

    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates")
    fun createNotificatorTemplate(@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject): NotificatorTemplate

    /**
     * The template id is a path segment; the reply is left untyped.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_templates/{id}")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun removeNotificatorTemplate(@Path("added-widget-id") addedWidgetId: Long, @Path("id") templateId: Long): Any

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getAllNotificatorLogs(@Path("added-widget-id") addedWidgetId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): List<NotificatorLog>

    /**
     * Posts a log entry to message_logs, and the response is declared as a NotificatorTemplate.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/notificator/message_logs")
    fun createNotificatorLog(@Path("added-widget-id") addedWidgetId: Long, @Body body: JsonObject): NotificatorTemplate


    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarGetData(@Path("added-widget-id") addedWidgetId: Long, @Path("calendar-data-id") calendarDataId: Long): CalendarDataModel.CalendarData

    /**
     * Unlike calendarGetData, the id here is a nullable String path value; a null one is rejected
     * by Retrofit 1 before any request is made.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarRemoveData(@Path("added-widget-id") addedWidgetId: Long, @Path("calendar-data-id") calendarDataId: String?): Void

    /**
     * Retrofit binds arguments by their annotations, not their order, so the body can come before
     * the path id. calendarDataId is a String here too.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas/{calendar-data-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarEditData(@Path("added-widget-id") addedWidgetId: Long, @Body calendarDataModel: CalendarDataModel, @Path("calendar-data-id") calendarDataId: String): CalendarDataModel.CalendarData

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarCreateData(@Path("added-widget-id") addedWidgetId: Long, @Body calendarDataModel: CalendarDataModel): CalendarDataModel.CalendarData

    /**
     * The date window is sent as search[start_at] and search[end_at]; either bound is omitted when
     * null.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/calendar/datas.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun calendarListData(@Path("added-widget-id") addedWidgetId: Long, @Query("search[start_at]") searchStartAt: String?, @Query("search[end_at]") searchEndAt: String?): CalendarDataModel.CalendarDataList

    /**
     * Takes the password data as a raw JsonObject on the current user's change_password path.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/change_password.json")
    fun changePassword(@Body body: JsonObject): Void

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/categories/{category-id}.json")
    fun getTakeAwaCategoryById(@Path("added-widget-id") addedWidgetId: Long,
                              @Path("category-id") categoryId: Long): RealmTakeAwayItem

    /**
     * Both ids are path segments; the JSON body is sent with the reorder request, and the new
     * order is parsed as a TakeAwayOrder.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/orders/{order-id}/reorder.json")
    fun takeAwayReorder(@Path(value = "added-widget-id") addedWidgetId: Long,
                        @Path(value = "order-id") orderId: Long,
                        @Body jsonObject: JsonObject): TakeAwayOrder

    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/tabs.json")
    fun getTakeAwayTabsItems(@Path("added-widget-id") addedWidgetId: Long): TakeAwayTabsGadgetItems

    /**
     * The cart is identified by the session token query value, and is parsed as a TakeAwayOrder.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayShowCartItems(@Path("added-widget-id") addedWidgetId: Long, @Query("api_session_token") apiSessionToken: String?): TakeAwayOrder

    /**
     * Replaces cart contents with the serialized TakeAwayUpdateCartEntity and binds no response.
     */
    @PUT("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart.json")
    fun takeAwayUpdateCartItems(@Path("added-widget-id") addedWidgetId: Long, @Body entity: TakeAwayUpdateCartEntity): Void

    /**
     * Overload of getTakeAwayGadgetItems that searches across the whole app through
     * ta_datas_search.json instead of within one widget. Kotlin picks between the two by argument
     * list.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/ta_datas_search.json")
    fun getTakeAwayGadgetItems(@Query("page") page: Int?,
                               @Query("per_page") perPage: Int?,
                               @Query("search[text]") searchQuery: String?): TakeAwayGadgetItemWrapper

    /**
     * period becomes a path segment, e.g. "week" gives orders/period/week.json. Although the type
     * is nullable, Retrofit 1 rejects a null path value.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/orders/period/{period}.json")
    fun getOrderHistory(@Path("period") period: String?): TakeAwayOrdersResponse

    /**
     * Sends the Stripe token and session token as form fields; the outcome is parsed as an
     * ErrorResponse.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/stripe.json")
    fun takeAwayStripePurchase(@Path(value = "added-widget-id") addedWidgetId: Long,
                               @Field("stripe_token") stripeToken: String?,
                               @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * JSON body with explicit headers, and the widget id as the only path value.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/items.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun takeAwayAddToCart(@Path(value = "added-widget-id") addedWidgetId: Long,
                          @Body request: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

    /**
     * The product id is in the path, and the same TakeAwayAddToCartEntity body and response type
     * as takeAwayAddToCart are used.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/add.json")
    fun takeAwayAddToCartFast(@Path(value = "added-widget-id") addedWidgetId: Long,
                              @Path(value = "product-id") productId: Long,
                              @Body request: TakeAwayAddToCartEntity): TakeAwayAddToCartResponse

    /**
     * itemType is a free string placed as a path segment between cart and the item id, so it
     * selects which kind of cart entry is deleted.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/{item-type}/{item-id}.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun takeAwayRemoveItemFromCart(@Path(value = "added-widget-id") addedWidgetId: Long,
                                   @Path(value = "item-type") itemType: String,
                                   @Path(value = "item-id") itemId: Long,
                                   @Query("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * GET that passes the session token as a query value. The nullable return type lets the caller
     * receive null when the response body is empty.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/midtrans/token.json")
    fun takeAwayGetMidtransToken(@Path(value = "added-widget-id") addedWidgetId: Long,
                              @Query("api_session_token") sessionToken: String?): TakeAwayPaymentFragment.MidtransResponse?

    @FormUrlEncoded
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/vipps.json")
    fun takeAwayVippsPurchase(@Path(value = "added-widget-id") addedWidgetId: Long,
                              @Field("api_session_token") sessionToken: String?,
                              @Field("[vipps]fallback") fallback: String?,
                              @Field("phone") phone: String?): TakeAwayPaymentFragment.VippsResponse?

    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/purchase/points.json")
    fun takeAwayPointsPurchase(@Path(value = "added-widget-id") addedWidgetId: Long,
                             @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * The only field is the session token; the server's answer is parsed as an ErrorResponse.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/request_invoice.json")
    fun takeAwayRequestInvoice(@Path(value = "added-widget-id") addedWidgetId: Long,
                               @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * The PayPal identifier goes out as the form field identifier, next to the session token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/confirm.json")
    fun takeAwayConfirmPaypalOrder(@Path(value = "added-widget-id") addedWidgetId: Long,
                                   @Field("identifier") paypalIdentifier: String?,
                                   @Field("api_session_token") apiSessionToken: String?): ErrorResponse

    /**
     * Every map entry becomes a form field. The map type is non-null here, unlike the nullable
     * maps of formEditorSendRequest and eventsCreateAttendee.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/process.json")
    fun takeAwayProcessOrder(@Path(value = "added-widget-id") addedWidgetId: Long,
                             @FieldMap fields: Map<String, String>): ErrorResponse

    /**
     * DELETE with the product id in the path and the session token in the query, returning the
     * same response type as the fast add.
     */
    @DELETE("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/take_away/cart/products/{product-id}/remove.json")
    fun takeAwayRemoveFromCartFast(@Path(value = "added-widget-id") addedWidgetId: Long,
                                   @Path(value = "product-id") productId: Long,
                                   @Query("api_session_token") apiSessionToken: String?): TakeAwayAddToCartResponse

    /**
     * The email is sent under the bracketed form key email_data[email].
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/gadgets/{added-widget-id}/email/datas.json")
    @FormUrlEncoded
    fun createEmailListItem(@Path("added-widget-id") addedWidgetId: Long,
                            @Field("email_data[email]") email: String?): CreateEmailListItemRequest


    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm/sms.json")
    fun confirmUserSms(@Body body: JsonObject): Void

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/reset_password.json")
    fun resetPassword(@Body body: JsonObject): Void

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/forgot_password.json")
    fun restorePassword(@Body body: JsonObject): Void

    /**
     * Returns the raw JsonObject, so the caller reads the existence flag from it directly.
     */
    @GET("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/check.json")
    fun isUserExists(): JsonObject

    /**
     * The RequestAccessModel is serialized as JSON, and the reply is parsed as an ErrorResponse.
     */
    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/request_access.json")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun requestAccess(@Body requestAccessModel: RequestAccessModel): ErrorResponse

    @POST("/native/api/v$API_VERSION/apps/$APP_UID/end_users/me/confirm.json")
    fun requestNewSmsCode(@Body body: JsonObject): Void

    /**
     * Constants used by the paths above and by code outside this interface.
     */
    companion object {
        /**
         * Must stay const: it is interpolated into nearly every annotation string, and changing it
         * retargets all app-scoped endpoints at once.
         */
        const val APP_UID = "YOUR_APP_UID"
        /**
         * Not const, so unlike APP_UID it cannot appear in annotation strings. The paths above are
         * host-relative, and the host comes from whatever endpoint the adapter is built with.
         */
        val BASE_URL = "https://platform.example"
        val BASE_HTTPS_URL = "https://platform.example"
        /**
         * Changing this one number moves every /native/api path together, e.g. 19 produces
         * /native/api/v19/.
         */
        const val API_VERSION = 19
        /**
         * A const concatenation folded at compile time, so it holds the domain followed by /appm/
         * and then APP_UID.
         */
        const val BASE_APPM_DOMAIN = "https://platform.example/appm/" + APP_UID
    }
}

/*
 * Checks the LannorenApi interface, built with Retrofit 1's RestAdapter, against a MockWebServer.
 * Each test queues a canned JSON answer, makes one or more synchronous interface calls, then reads
 * back the recorded request to compare its verb, its path with query, and its exact body. Many
 * tests chain calls, feeding an id parsed from one answer into the next call's path. That checks
 * both that answers deserialize into the entity classes and that path placeholders are filled.
 * setUp must start the server before building the adapter, because the endpoint URL comes from the
 * running server.
 */
package com.lannoren.appmakerstorenative.data.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.gadgets.dogpal.model.NewsfeedFollowing
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit.RestAdapter
import retrofit.RetrofitError
import retrofit.mime.MultipartTypedOutput
import retrofit.mime.TypedString
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LannorenApiTest {

    /**
     * Prefix shared by most expected paths; the countries, forecast, push registration and proxy
     * endpoints sit outside it.
     */
    private val app = "/native/api/v19/apps/YOUR_APP_UID"
    /**
     * JUnit makes a new instance per test, so each test gets a fresh server and queue.
     */
    private val server = MockWebServer()
    private lateinit var api: LannorenApi

    @Before
    fun setUp() {
        server.start()
        // The trailing slash of the server URL is trimmed so the interface's leading-slash paths
        // join without a doubled slash.
        api = RestAdapter.Builder().setEndpoint(server.url("").toString().trimEnd('/')).build()
            .create(LannorenApi::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    /** Answers [answer] to the call that [run] makes, and checks the verb, path and body it sent. */
    private fun <T> expect(method: String, path: String, body: String, answer: String, run: () -> T): T {
        // The answer must be queued before the call, because the synchronous call blocks until the
        // server replies and the server answers in queue order.
        server.enqueue(MockResponse().setBody(answer))
        val result = run()
        // With a timeout, takeRequest returns null when nothing arrived, and the !! then fails the
        // test instead of letting it hang.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals(method, request.method)
        assertEquals(path, request.path)
        // Bodies are compared as exact strings, so Gson's declared field order and its omission of
        // null fields both matter; a GET or DELETE is expected to send an empty body.
        assertEquals(body, request.body.readUtf8())
        return result
    }

    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    @Test
    fun appSetup() {
        // The two string arguments become the session_id and added_widget_ids query parameters,
        // and the gadget id parsed here (4) fills the next call's path.
        val content = expect("GET", "$app.json?session_id=s1&added_widget_ids=4", "",
            """{"name":"Shop","gadgets":[{"id":4,"title":"Menu"}]}""") { api.getAppContent("s1", "4") }
        assertEquals("Menu", content.gadgets!![0].title)
        val gadget = expect("GET", "$app/gadgets/4.json?locale=en", "", """{"id":4,"title":"Menu"}""") {
            // The map's entries become query parameters, giving ?locale=en.
            api.getGadget(content.gadgets!![0].id!!, mutableMapOf("locale" to "en"))
        }
        assertEquals("Menu", gadget.title)
        val countries = expect("GET", "/native/api/v19/countries.json", "", """[{"name":"Norway","code":"NO"}]""") {
            api.getCountryItems()
        }
        assertEquals("NO", countries[0].code)
    }

    @Test
    fun guestListItems() {
        // The created item's id (9) is what the image update below puts in its path.
        val item = expect("POST", "$app/gadgets/3/guestlist.json", """{"title":"Party"}""", """{"id":9,"title":"Party"}""") {
            api.createEventsItem(3, json("""{"title":"Party"}"""))
        }
        val image = MultipartTypedOutput().apply { addPart("image", TypedString("png")) }
        // This request is checked by hand, because a multipart body has a generated boundary and
        // cannot be matched as an exact string; only the Content-Type prefix and the part name are
        // checked.
        server.enqueue(MockResponse().setBody("""{"id":9,"title":"Party"}"""))
        assertEquals(9L, api.updateEventsItemImage(3, item.id!!, image).id)
        val request = server.takeRequest()
        assertEquals("PUT $app/gadgets/3/guestlist/9.json", "${request.method} ${request.path}")
        assertTrue(request.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        assertTrue(request.body.readUtf8().contains("name=\"image\""))
    }

    @Test
    fun informationItems() {
        val item = expect("POST", "$app/gadgets/3/information.json", """{"title":"News"}""", """{"id":8,"title":"News"}""") {
            api.createInformationItem(3, json("""{"title":"News"}"""))
        }
        // The path takes gadget 3 and the item id 8 parsed from the previous answer; the answer's
        // rating 5 is read into a Float, hence 5F.
        val rating = expect("POST", "$app/gadgets/3/information/8/ratings/create.json", """{"rating":5}""", """{"rating":5}""") {
            api.createRating(3, item.id!!, json("""{"rating":5}"""))
        }
        assertEquals(5F, rating.rating)
    }

    @Test
    fun pushRegistration() {
        // jsonrpc keeps its "2.0" default and is written first, because Gson follows the declared
        // field order.
        val rpc = JsonRpcRequest().apply { method = "register"; params = mapOf("token" to "t1"); id = 1 }
        val reply = expect("POST", "/pm_api/gcm_registration",
            """{"jsonrpc":"2.0","method":"register","params":{"token":"t1"},"id":1}""",
            """{"jsonrpc":"2.0","result":true,"id":1}""") { api.registerForPushes(rpc) }
        assertEquals(true, reply.result)
        // Only the request is checked here; the "{}" answer is not examined.
        expect("POST", "$app/end_users/register_device", """{"token":"t1"}""", "{}") {
            api.saveFIRToken(json("""{"token":"t1"}"""))
        }
    }

    @Test
    fun deliveryLocations() {
        // The create, update and delete calls form a chain: the id 4 from the create answer builds
        // both later paths.
        val location = expect("POST", "$app/end_users/locations.json", """{"address":"Main St 1"}""",
            """{"id":4,"address":"Main St 1"}""") { api.createDeliveryLocation(json("""{"address":"Main St 1"}""")) }
        val updated = expect("PUT", "$app/end_users/locations/4.json", """{"name":"Home"}""",
            """{"id":4,"name":"Home"}""") { api.updateDeliveryLocation(location.id!!, json("""{"name":"Home"}""")) }
        assertEquals("Home", updated.name)
        // The DELETE sends no body, so the expected body is empty.
        expect("DELETE", "$app/end_users/locations/4.json", "", """{"id":4}""") { api.removeDeliveryLocation(updated.id!!) }
    }

    @Test
    fun search() {
        // This request is checked by hand so that the Accept header can also be read; the expected
        // path keeps the bracketed q[text] key as written.
        server.enqueue(MockResponse().setBody("""[{"title":"Pizza"}]"""))
        assertEquals("Pizza", api.getSearchItems("pizza")[0].title)
        val request = server.takeRequest()
        assertEquals("$app/datas_search.json?q[text]=pizza", request.path)
        assertEquals("application/json", request.getHeader("Accept"))
    }

    @Test
    fun formEditor() {
        // The map is sent as a form-encoded body, and an empty answer body yields a null result
        // rather than an error.
        val result = expect("POST", "$app/gadgets/3/form_editor/create_result.json", "name=Ann", "") {
            api.formEditorSendRequest(3, mapOf("name" to "Ann"))
        }
        assertNull(result)
    }

    @Test
    fun eventAttendance() {
        // For the POST, id and uuid travel as form fields; the GET below sends the same values as
        // query parameters and gets back a list.
        val refused = expect("POST", "$app/gadgets/3/events/refuse.json", "id=7&uuid=u1", """{"status":"refused"}""") {
            api.eventsRefusedAttend(3, 7, "u1")
        }
        assertEquals("refused", refused.status)
        val statuses = expect("GET", "$app/gadgets/3/events/check_status.json?id=7&uuid=u1", "",
            """[{"id":7,"status":"accepted"}]""") { api.eventsCheckGuestStatus(3, 7, "u1") }
        assertEquals("accepted", statuses[0].status)
    }

    @Test
    fun stampCard() {
        val stamps = expect("GET", "$app/gadgets/3/stamp/items.json?session_id=s1", "", """{"id":11,"stamps":1}""") {
            api.getStampItems(3, "s1")
        }
        // The stamp id 11 from the first answer becomes the stamp_data_id query parameter,
        // alongside session_id, while the JSON object is sent as the body.
        val created = expect("POST", "$app/gadgets/3/stamp/create.json?stamp_data_id=11&session_id=s1",
            """{"code":"A1"}""", """{"stamps":2}""") { api.createStamp(3, stamps.id!!, "s1", json("""{"code":"A1"}""")) }
        assertEquals(2, created.stamps)
    }

    @Test
    fun endUserAccount() {
        // The body lists email, then password, in the order LoginModel declares them; the answer's
        // api_session_token fills apiSessionToken through its SerializedName.
        val login = LoginModel().apply { email = "ann@example.com"; password = "secret" }
        val user = expect("POST", "$app/end_users/signin.json", """{"email":"ann@example.com","password":"secret"}""",
            """{"email":"ann@example.com","api_session_token":"tok"}""") { api.endUserLogin(login) }
        assertEquals("tok", user.apiSessionToken)
        val me = expect("GET", "$app/end_users/me.json", "", """{"name":"Ann"}""") { api.getLoginUserItem() }
        assertEquals("Ann", me.name)
    }

    @Test
    fun socialLinks() {
        // provider stays null, so Gson leaves it out and the body carries only the token; the
        // provider name goes into the path instead.
        val social = SocialModel().apply { token = "fb1" }
        val linked = expect("PUT", "$app/end_users/authentications/link/facebook.json", """{"token":"fb1"}""",
            """{"provider":"facebook"}""") { api.linkEndUserAuthentication("facebook", social) }
        assertEquals("facebook", linked.provider)
        expect("DELETE", "$app/end_users/authentications/unlink/facebook.json", "", "{}") {
            api.unlinkEndUserAuthentication("facebook")
        }
    }

    @Test
    fun forecast() {
        // Latitude, longitude and locale are passed as strings and become query parameters on a
        // path outside the app prefix; days parses as a list of maps, one per element.
        val forecast = expect("GET", "/native/api/v19/forecast/ten_days.json?latitude=59.9&longitude=10.7&locale=en", "",
            """{"latitude":59.9,"days":[{"max":3}]}""") { api.getForecastItem("59.9", "10.7", "en") }
        assertEquals(59.9, forecast.latitude!!, 0.0)
        assertEquals(1, forecast.days!!.size)
    }

    @Test
    fun booking() {
        // The three integers become the year, month and day query parameters, and the answer fills
        // the day field.
        val day = expect("GET", "$app/gadgets/3/booking/day.json?year=2026&month=12&day=16", "", """{"day":16}""") {
            api.getBooking(3, 2026, 12, 16)
        }
        assertEquals(16, day.day)
        // Only the sent body is checked; the empty answer is not examined.
        expect("POST", "$app/gadgets/3/booking/create.json", """{"day":16}""", "") { api.createBooking(3, json("""{"day":16}""")) }
    }

    @Test
    fun twitterFeed() {
        // The path and screen name go into nested bracketed query keys on a proxy path outside the
        // app prefix.
        val tweets = expect("GET", "/proxy/twitter?twitter_api[path]=statuses&twitter_api[params][screen_name]=ann",
            "", """[{"text":"Hello"}]""") { api.getTwitterItemResponseList("statuses", "ann") }
        assertEquals("Hello", tweets[0].text)
    }

    @Test
    fun aparatVideos() {
        val videos = expect("GET", "$app/gadgets/3/aparat/channel/8.json", "", """{"items":[{"title":"Clip"}]}""") {
            api.getAparatVideos(3, 8)
        }
        assertEquals("Clip", videos.items!![0].title)
    }

    @Test
    fun newsfeed() {
        // These newsfeed paths carry no .json suffix, unlike followers_posts.json below; the post
        // id 31 parsed here becomes the post_id query parameter of the DELETE.
        val posts = expect("GET", "$app/gadgets/3/dog_pal/all_posts?page=1&per_page=20", "", """[{"id":31,"text":"Hi"}]""") {
            api.getNewsfeedItems(3, 1, 20)
        }
        expect("DELETE", "$app/gadgets/3/dog_pal/remove_post?post_id=31", "", "{}") { api.removeNewsfeedPost(3, posts[0].id!!) }
        val following = NewsfeedFollowing().apply { followedById = 1; followerId = 2 }
        // The SerializedName keys put followed_by_id before follower_id in the body.
        expect("POST", "$app/gadgets/3/dog_pal/toggle_follow", """{"followed_by_id":1,"follower_id":2}""", "{}") {
            api.toggleFollow(3, following)
        }
    }

    @Test
    fun promo() {
        val promo = expect("GET", "$app/gadgets/3/promo/datas.json", "", """{"title":"Sale"}""") { api.getPromoContent(3) }
        assertEquals("Sale", promo.title)
        // The session token is sent as the api_session_token query parameter.
        val carts = expect("GET", "$app/gadgets/3/promo/carts.json?api_session_token=tok", "", """{"carts":[{"id":1}]}""") {
            api.promoShowCartItems(3, "tok")
        }
        assertEquals(1, carts.carts!!.size)
    }

    @Test
    fun takeAwayCatalogue() {
        // The three trailing null arguments are left out of the query, so only category_id, page
        // and per_page appear.
        val items = expect("GET", "$app/gadgets/3/take_away/datas.json?category_id=5&page=1&per_page=20", "",
            """{"items":[{"id":7,"name":"Pizza"}]}""") { api.getTakeAwayGadgetItems(3, 5, 1, 20, null, null, null) }
        val next = expect("GET", "$app/gadgets/3/take_away/datas/7/next.json", "", """{"id":8,"name":"Pasta"}""") {
            // The string argument fills a path segment, giving datas/7/next.json.
            api.getTakeAwayNextItem(3, items.items!![0].id!!, "next")
        }
        assertEquals("Pasta", next.name)
    }

    @Test
    fun takeAwayCart() {
        val entity = TakeAwayAddToCartEntity().apply { productId = 7; quantity = 2; apiSessionToken = "tok" }
        // Body keys follow TakeAwayAddToCartEntity's field order: product_id, quantity,
        // api_session_token.
        val added = expect("POST", "$app/gadgets/3/take_away/cart/items.json",
            """{"product_id":7,"quantity":2,"api_session_token":"tok"}""",
            """{"cart":{"id":40,"items":[{"id":7,"name":"Pizza"}]}}""") { api.takeAwayAddToCart(3, entity) }
        val item = added.cart!!.items!![0]
        // "products" fills a path segment, and the token becomes a query parameter.
        expect("DELETE", "$app/gadgets/3/take_away/cart/products/7.json?api_session_token=tok", "", "{}") {
            api.takeAwayRemoveItemFromCart(3, "products", item.id!!, "tok")
        }
    }

    @Test
    fun takeAwayCheckout() {
        // mapOf keeps insertion order, so the form body is api_session_token then comment; an
        // error in the answer is read as data, not thrown.
        val processed = expect("POST", "$app/gadgets/3/take_away/cart/process.json", "api_session_token=tok&comment=Ring",
            """{"error":"Closed"}""") { api.takeAwayProcessOrder(3, mapOf("api_session_token" to "tok", "comment" to "Ring")) }
        assertEquals("Closed", processed.error)
        val midtrans = expect("GET", "$app/gadgets/3/take_away/cart/midtrans/token.json?api_session_token=tok", "",
            """{"token":"m1"}""") { api.takeAwayGetMidtransToken(3, "tok") }
        assertEquals("m1", midtrans!!.token)
    }

    @Test
    fun programs() {
        val program = expect("GET", "$app/gadgets/3/program/datas/by_code.json?code=ABC", "", """{"id":14,"code":"ABC"}""") {
            api.getProgramByCode(3, "ABC")
        }
        // An empty JsonObject is sent as "{}"; the answer's id 30 and step_id 2 then build the
        // save_form path below.
        val participation = expect("PUT", "$app/gadgets/3/program/datas/14/next_step.json", "{}",
            """{"id":30,"step_id":2}""") { api.moveProgramToNextStep(3, program.id!!, JsonObject()) }
        val saved = expect("PUT", "$app/gadgets/3/program/participations/30/steps/2/save_form.json", """{"answer":"yes"}""",
            """{"step_id":2}""") { api.saveProgramStep(3, participation.id!!, participation.stepId!!, json("""{"answer":"yes"}""")) }
        assertEquals(2L, saved.stepId)
    }

    @Test
    fun notificator() {
        // The template paths carry no .json suffix; the created id 50 builds the DELETE path.
        val template = expect("POST", "$app/gadgets/3/notificator/message_templates", """{"title":"Hi"}""",
            """{"id":50,"title":"Hi"}""") { api.createNotificatorTemplate(3, json("""{"title":"Hi"}""")) }
        expect("DELETE", "$app/gadgets/3/notificator/message_templates/50", "", "{}") {
            api.removeNotificatorTemplate(3, template.id!!)
        }
    }

    @Test
    fun calendar() {
        val model = CalendarDataModel().apply { calendarData = CalendarDataModel.CalendarData().apply { title = "Meet" } }
        // The model wraps its fields under calendar_data and Gson leaves out its null fields,
        // while the answer is flat, with id at the top level.
        val created = expect("POST", "$app/gadgets/3/calendar/datas.json", """{"calendar_data":{"title":"Meet"}}""",
            """{"id":"c1","title":"Meet"}""") { api.calendarCreateData(3, model) }
        expect("PUT", "$app/gadgets/3/calendar/datas/c1.json", """{"calendar_data":{"title":"Meet"}}""", """{"id":"c1"}""") {
            api.calendarEditData(3, model, created.id!!)
        }
        // The id is passed without !!; a null id fails before sending, as
        // failuresSurfaceAsRetrofitError shows.
        expect("DELETE", "$app/gadgets/3/calendar/datas/c1.json", "", "") { api.calendarRemoveData(3, created.id) }
    }

    @Test
    fun emailList() {
        // The email becomes the form field email_data[email], and form encoding percent-escapes
        // the brackets and the at sign.
        val item = expect("POST", "$app/gadgets/3/email/datas.json", "email_data%5Bemail%5D=ann%40example.com",
            """{"email":"ann@example.com"}""") { api.createEmailListItem(3, "ann@example.com") }
        assertEquals("ann@example.com", item.email)
    }

    @Test
    fun nullQueryAndFormValuesAreLeftOut() {
        // Null query arguments vanish entirely, leaving a bare path with no question mark.
        expect("GET", "$app.json", "", "{}") { api.getAppContent(null, null) }
        // A null form field is left out, so only uuid is sent.
        expect("POST", "$app/gadgets/3/events/refuse.json", "uuid=u1", "{}") { api.eventsRefusedAttend(3, null, "u1") }
    }

    @Test
    fun failuresSurfaceAsRetrofitError() {
        // A 404 answer surfaces as a RetrofitError that still carries the response status.
        server.enqueue(MockResponse().setResponseCode(404).setBody("{}"))
        val error = runCatching { api.getAppStatusRequest() }.exceptionOrNull() as RetrofitError
        assertEquals(404, error.response.status)
        // A null path argument makes the call fail before any request is sent, so no answer is
        // queued; the RetrofitError's cause is an IllegalArgumentException.
        for (call in listOf({ api.getOrderHistory(null) }, { api.calendarRemoveData(3, null) })) {
            val nullPath = runCatching { call() }.exceptionOrNull() as RetrofitError
            assertTrue(nullPath.cause is IllegalArgumentException)
        }
    }

    @Test
    fun looseAnswersParse() {
        // The return type is loosely typed, so Gson reads the number 31 as the Double 31.0, and a
        // bare true answer parses to a Boolean.
        val posts = expect("GET", "$app/gadgets/3/dog_pal/followers_posts.json?page=1&per_page=5", "", """[{"id":31}]""") {
            api.getNewsfeedFollowerPosts(3, 1, 5)
        }
        assertEquals(31.0, ((posts as List<*>)[0] as Map<*, *>)["id"])
        assertTrue(expect("GET", "$app/gadgets/3/dog_pal/is_following?followed_by_id=1&follower_id=2", "", "true") {
            api.isFollowing(3, 1, 2)
        })
    }
}

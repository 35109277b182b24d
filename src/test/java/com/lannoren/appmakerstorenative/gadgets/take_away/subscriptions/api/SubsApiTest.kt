/*
 * Checks the SubsApi interface, a Retrofit 2 service whose calls return Deferred through the
 * coroutine call adapter, with Gson converting bodies. Each test queues an answer on a
 * MockWebServer, awaits the Deferred inside runBlocking with a timeout, then compares the recorded
 * verb, path and exact body. The created subscription's id and the existing list are chained into
 * later calls to check both parsing and path building.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SubsApiTest {

    /**
     * An absolute path, so it appears unchanged in the recorded request whatever the base URL.
     */
    private val subscriptions = "/native/api/v19/apps/YOUR_APP_ID/take_away/subscriptions"
    private val server = MockWebServer()
    private lateinit var api: SubsApi

    @Before
    fun setUp() {
        server.start()
        // Retrofit 2 requires a base URL ending in a slash, hence url("/").
        api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(SubsApi::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    /** Answers [answer] to the call that [call] makes, and checks the verb, path and body it sent. */
    private fun <T> expect(method: String, path: String, body: String, answer: String, call: () -> Deferred<T>): T {
        server.enqueue(MockResponse().setBody(answer))
        // withTimeout bounds the await to 5000 ms, so a call that never completes fails the test
        // instead of blocking it.
        val result = runBlocking { withTimeout(5000) { call().await() } }
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals(method, request.method)
        assertEquals(path, request.path)
        assertEquals(body, request.body.readUtf8())
        return result
    }

    @Test
    fun subscriptions() {
        val subsBody = CreateSubsBody().apply { addedWidgetId = 3; productId = 7 }
        val created = expect("POST", subscriptions, """{"added_widget_id":3,"product_id":7}""", """{"id":60}""") {
            api.createSubscription(subsBody)
        }
        // The create answer is read as a map, so Gson gives its id as the Double 60.0.
        assertEquals(60.0, created["id"])
        val existing = expect("GET", subscriptions, "", """[{"id":60,"status":"active","product":{"id":7}}]""") {
            api.getExistingSubscriptions()
        }
        // The typed list parses product.id into a Long, hence 7L.
        assertEquals(7L, existing[0].product!!.id)
        val paused = expect("PUT", "$subscriptions/60/pause", "", """{"status":"paused"}""") {
            // The Long id 60 is turned into a string, which builds the path segment 60/pause.
            api.pauseSubscription(existing[0].id.toString())
        }
        assertEquals("paused", paused["status"])
    }

    @Test
    fun savedCards() {
        val card = expect("POST", "$subscriptions/add_card", """{"token":"tok_1"}""", """{"brand":"visa","last4":"4242"}""") {
            api.addNewUserCard(mapOf("token" to "tok_1"))
        }
        assertEquals("4242", card.last4)
        val cards = expect("GET", "$subscriptions/cards_list", "", """[{"brand":"visa","last4":"4242"}]""") {
            api.getUserCards()
        }
        assertEquals("visa", cards[0].brand)
    }

    @Test
    fun httpErrorFailsTheDeferred() {
        server.enqueue(MockResponse().setResponseCode(500))
        // A 500 answer completes the Deferred with an HttpException carrying the code, and
        // runCatching captures it.
        val error = runCatching { runBlocking { withTimeout(5000) { api.getExistingSubscriptionById(60).await() } } }
        assertEquals(500, (error.exceptionOrNull() as HttpException).code())
    }
}

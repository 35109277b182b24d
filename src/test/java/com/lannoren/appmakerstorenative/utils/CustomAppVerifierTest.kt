/*
 * Asserts under Robolectric that none of the three CustomAppVerifier checks returns true for the
 * build running these tests.
 */
package com.lannoren.appmakerstorenative.utils

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomAppVerifierTest {

    @Test
    fun noCustomAppMatchesThisBuild() {
        // The first check that returns true throws here, so the checks after it are not run.
        assertFalse(CustomAppVerifier.isWeGou())
        assertFalse(CustomAppVerifier.isSushiPanda())
        assertFalse(CustomAppVerifier.isFoN())
    }
}

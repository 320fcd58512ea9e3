/*
 * Checks how PafEndpoint types build their uri and query parameters, with no network, by reading
 * the parameters map directly, in which each value is a list of strings.
 */
package com.valvabex.api.core

import com.valvabex.core.id.GameListId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PafEndpointTest {

    @Test
    fun `paging keys are always sent and empty filters are dropped by their own rule`() {
        val list = PafEndpoint.GameList(GameListId("top"), tag = "", pageNumber = 2, pageSize = 20)
        assertEquals("v1/game-lists/top", list.uri)
        assertEquals(listOf("2"), list.parameters["page_number"])
        assertEquals(listOf("20"), list.parameters["page_size"])
        assertFalse("an empty tag is left out", "tag" in list.parameters)
        assertEquals(listOf("new"), PafEndpoint.GameList(GameListId("top"), "new", 1, 20).parameters["tag"])

        // A null product group drops the key, but an empty string is still sent, unlike an empty
        // tag on GameList.
        assertFalse("product_group" in PafEndpoint.GetGamingHistory(1, 20, null).parameters)
        assertEquals(listOf(""), PafEndpoint.GetGamingHistory(1, 20, "").parameters["product_group"])
        assertEquals(listOf("1"), PafEndpoint.GetInbox().parameters["page_number"])
    }

    @Test
    fun `search joins its lists and agreements ask for markdown except accept`() {
        val search = PafEndpoint.SearchGames("star", listOf("slots", "live"), emptyList())
        // List parameters are joined with a comma and a space, and an empty list is still sent as
        // an empty value.
        assertEquals(listOf("slots, live"), search.parameters["categories"])
        assertEquals(listOf(""), search.parameters["suppliers"])

        assertEquals(listOf("markdown"), PafEndpoint.AgreementTermsAndConditions.parameters["format"])
        assertEquals(listOf("markdown"), PafEndpoint.AgreementPrivacyPolicy.parameters["format"])
        assertTrue(PafEndpoint.AgreementTermsAndConditionsAccept.parameters.isEmpty())
    }
}

/*
 * Parses small JSON snippets with Gson into reply models and checks helpers that reach beyond the
 * model itself. These cover fallback strings, name formatting, tag parsing through JsonUtils, and
 * image URLs built from ApiClient.imageBaseUrl. Robolectric supplies the app environment those
 * helpers read from.
 */
package com.obmeno.citizen.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.Issue;
import com.obmeno.citizen.response.MenuItem;
import com.obmeno.citizen.response.Shop;
import com.obmeno.citizen.response.Subtopic;
import com.obmeno.citizen.response.Topic;
import com.obmeno.citizen.response.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Helpers of the reply models that go through UMApp, JsonUtils and ApiClient. */
@RunWith(RobolectricTestRunner.class)
public class ModelHelpersTest {
    private final Gson gson = new Gson();

    @Test
    public void issueNamesFallBackToTheAppStrings() {
        Issue issue = gson.fromJson("{\"zone_name\":\"City Zone\"}", Issue.class);
        assertEquals("City Zone", issue.getZoneName());
        // The JSON has no ward_name, so the ward falls back to an app string, while the zone keeps
        // its parsed value.
        assertEquals("Ward not known", issue.getWardName());
    }

    @Test
    public void userDisplayNameIsFormattedWithDefaults() {
        User user = gson.fromJson("{\"first_name\":\"rAM kumar\",\"last_name\":\"\"}", User.class);
        // Each word is capitalized, so rAM kumar becomes Ram Kumar, and the empty last name is
        // replaced by Other.
        assertEquals("Ram Kumar Other", user.getDisplayName());
    }

    @Test
    public void tagsAreParsedAndBadJsonGivesNull() {
        MenuItem item = new MenuItem();
        item.setTags("{}");
        assertEquals(AccessMenuTags.class, item.getParsedTags().getClass());
        item.setTags("{not json");
        assertNull(item.getParsedTags());
        // Topic and Subtopic parse their tags string the same way MenuItem does: {} gives an empty
        // AccessMenuTags, and an unclosed [ gives null.
        assertEquals(AccessMenuTags.class, gson.fromJson("{\"tags\":\"{}\"}", Topic.class).getTags().getClass());
        assertNull(gson.fromJson("{\"tags\":\"[\"}", Subtopic.class).getTags());
    }

    @Test
    public void clusterItemJobGivesThePositionAndTheImageUrl() {
        Shop shop = gson.fromJson("{\"shop_name\":\"Corner Store\",\"image_name\":\"a.png\",\"latitude\":28.1,\"longitude\":77.2}", Shop.class);
        ClusterItemJob job = new ClusterItemJob(shop);
        assertEquals(28.1, job.getPosition().latitude, 0);
        assertEquals(77.2, job.getPosition().longitude, 0);
        // The image URL is the image name appended directly to ApiClient.imageBaseUrl.
        assertEquals(ApiClient.imageBaseUrl + "a.png", job.getShopImage());
    }
}

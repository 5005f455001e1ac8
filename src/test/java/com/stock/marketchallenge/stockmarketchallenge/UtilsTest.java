/*
 * Calls Utils helpers under Robolectric: callAPI must fill the static video list from
 * StandInServer one page at a time, and getGoogleAdvertiseId must return the id that
 * AdvertisingIdClient gives.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void callAPIFillsTheVideoListFromTheServer() throws Exception {
        TestSupport.startServer();

        Utils.callAPI(RuntimeEnvironment.getApplication(), "funny", 1);
        TestSupport.waitFor(() -> !Utils.arrayList.isEmpty());
        assertEquals(2, Utils.arrayList.size());
        // totalPageLove comes from the same answer; with two pages, the second call below asks for
        // the last one.
        assertEquals(2, Utils.totalPageLove);

        Utils.callAPI(RuntimeEnvironment.getApplication(), "funny", 2);
        TestSupport.waitFor(() -> !Utils.arrayList.isEmpty());
        // Page 1 gave two items, so a single item here means each call replaces the list rather
        // than adding to it.
        assertEquals(1, Utils.arrayList.size());
        assertEquals("Dance fail", Utils.arrayList.get(0).name);
        assertEquals("files/offer.png", Utils.arrayList.get(0).thumbnail_img);
    }

    @Test
    public void firstCallForTheAdvertisingIdReturnsIt() throws Exception {
        String id = AdvertisingIdClient.getAdvertisingIdInfo(RuntimeEnvironment.getApplication()).getId();

        assertEquals(id, Utils.getGoogleAdvertiseId(RuntimeEnvironment.getApplication()));
    }
}

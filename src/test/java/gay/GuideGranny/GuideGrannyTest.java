/*
 * Robolectric tests that open the start screen, the hub and the four guide screens against the
 * stub ad SDKs, and check which banners fill, which interstitial dialogs appear and which screen
 * each button starts. Every screen is opened through open, which idles the main looper so the
 * stubs' posted loads run. Results are read from container child counts and from ShadowDialog's
 * list of shown dialogs. The stubs' static failLoads flags make either network fail, and
 * servingAgain clears them after each test.
 */
package gay.GuideGranny;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideGrannyTest {
    /**
     * Index i holds guide i+1, which the i % 2 rule in guidesOpenTheirLayoutsWithTheirBanners
     * relies on.
     */
    private static final Class<?>[] GUIDES = {
            gaygrHuongdan1.class, gaygrHuongdan2.class, gaygrHuongdan3.class, gaygrHuongdan4.class};

    /**
     * The flags are static, so without this reset a test that fails loads could leave later tests'
     * loads failing too.
     */
    @After
    public void servingAgain() {
        AdSettings.failLoads = false;
        AdRequest.failLoads = false;
    }

    /**
     * setup runs create, start and resume; idling then runs the loads the stubs posted, so ads are
     * in place on return.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static int children(Activity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    /**
     * Pops the oldest started intent, so each call checks the next start; with none left it throws
     * instead of failing an assertion.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startScreenShowsBannersAndButton1OpensHub() {
        MainActivity start = open(MainActivity.class);
        assertEquals(1, children(start, R.id.ad_container));
        assertEquals(1, children(start, R.id.admob_adview));

        start.findViewById(R.id.button1).performClick();
        assertEquals(MainActivity2.class.getName(), started(start));
        // The container going from one child to two shows that the click also loaded another FAN
        // banner.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, children(start, R.id.ad_container));

        start.findViewById(R.id.button1).performClick();
        start.findViewById(R.id.button1).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void hubShowsBothBannersAndTheFanInterstitial() {
        MainActivity2 hub = open(MainActivity2.class);
        assertEquals(1, children(hub, R.id.admob_adview));
        assertEquals(1, children(hub, R.id.ad_container));
        // The one dialog is the FAN interstitial, which the stub shows and closes as soon as its
        // load runs.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void hubButtons2And4OpenTheirGuidesAtOnce() {
        MainActivity2 hub = open(MainActivity2.class);
        hub.findViewById(R.id.button2).performClick();
        assertEquals(gaygrHuongdan2.class.getName(), started(hub));
        hub.findViewById(R.id.button4).performClick();
        assertEquals(gaygrHuongdan4.class.getName(), started(hub));
    }

    @Test
    public void hubButtons1And3OpenTheirGuidesOnceTheAdMobInterstitialIsClosedOrFails() {
        MainActivity2 hub = open(MainActivity2.class);
        int[] buttons = {R.id.button1, R.id.button3};
        Class<?>[] guides = {gaygrHuongdan1.class, gaygrHuongdan3.class};
        for (boolean offline : new boolean[] {false, true}) {
            AdRequest.failLoads = offline;
            for (int i = 0; i < 2; i++) {
                hub.findViewById(buttons[i]).performClick();
                // Nothing starts at the click; the guide starts only after the posted AdMob load
                // shows and closes its ad, or fails.
                assertNull(shadowOf(hub).getNextStartedActivity());
                shadowOf(getMainLooper()).idle();
                assertEquals(guides[i].getName(), started(hub));
            }
        }
    }

    @Test
    public void guidesOpenTheirLayoutsWithTheirBanners() {
        for (int i = 0; i < 4; i++) {
            int dialogs = ShadowDialog.getShownDialogs().size();
            Activity guide = open(GUIDES[i].asSubclass(Activity.class));
            // i = 1 and 3 are guides 2 and 4, which also get an AdMob banner and interstitial;
            // dialogs are counted as a difference because they pile up across this loop.
            boolean alsoAdMob = i % 2 == 1;
            assertEquals(1, children(guide, R.id.ad_container));
            assertEquals(alsoAdMob ? 1 : 0, children(guide, R.id.admob_adview));
            assertEquals(alsoAdMob ? 1 : 0, ShadowDialog.getShownDialogs().size() - dialogs);
        }
    }

    @Test
    public void tapOnTheRootReloadsTheAdsExceptOnGuide4() {
        Class<?>[] screens = {MainActivity2.class, GUIDES[0], GUIDES[1], GUIDES[2], GUIDES[3]};
        for (Class<?> screen : screens) {
            Activity activity = open(screen.asSubclass(Activity.class));
            int dialogs = ShadowDialog.getShownDialogs().size();
            ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
            shadowOf(getMainLooper()).idle();
            // A reload adds one dialog and a second banner, giving 1 and 2; guide 4 stays at 0 and
            // 1.
            boolean reloads = screen != gaygrHuongdan4.class;
            assertEquals(reloads ? 1 : 0, ShadowDialog.getShownDialogs().size() - dialogs);
            assertEquals(reloads ? 2 : 1, children(activity, R.id.ad_container));
        }
    }

    @Test
    public void backFinishesTheHubAndAGuideAndLeavingReleasesTheFanBanner() {
        MainActivity2 hub = open(MainActivity2.class);
        hub.onBackPressed();
        assertTrue(hub.isFinishing());

        ActivityController<gaygrHuongdan1> guide =
                Robolectric.buildActivity(gaygrHuongdan1.class).setup();
        // A FAN load is queued and the activity destroyed before idling; one view remaining shows
        // the destroyed stub skipped its posted load.
        guide.get().gayloadQCFAN();
        guide.get().onBackPressed();
        assertTrue(guide.get().isFinishing());
        guide.destroy();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, children(guide.get(), R.id.ad_container));
    }

    @Test
    public void failedFanAdsFallBackToAdMob() {
        AdSettings.failLoads = true;
        gaygrHuongdan1 guide1 = open(gaygrHuongdan1.class);
        // With FAN failing, its container stays empty and AdMob fills the banner; guide 2's single
        // dialog is then the AdMob interstitial.
        assertEquals(0, children(guide1, R.id.ad_container));
        assertEquals(1, children(guide1, R.id.admob_adview));

        gaygrHuongdan2 guide2 = open(gaygrHuongdan2.class);
        assertNotNull(guide2.mAdMobInterstitialAd);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}

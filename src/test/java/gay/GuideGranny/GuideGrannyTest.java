package gay.GuideGranny;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideGrannyTest {
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static int children(Activity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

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
        shadowOf(getMainLooper()).idle();
        assertEquals(2, children(start, R.id.ad_container));
    }
}

/*
 * Robolectric tests that start the app's launcher screen, type a watch number, click a button, and
 * then check the SMS text, destination and toast through Robolectric's shadows. Each test launches
 * a fresh activity with launch(), drives it with tap(), and checks the outcome with assertSent().
 * The last test covers an empty number, where nothing is sent.
 */
package eu.telvatro.www.t_watchsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Every assertSent call expects the SMS to go to this number, so the tests that check a sent
     * message type it through tap.
     */
    private static final String WATCH = "3331234567";

    /** Starts the activity that the manifest gives the launcher, as a phone's launcher would. */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The class is resolved from the manifest's launcher entry. If the manifest declares no
        // launcher activity, this intent is null and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the views exist before findViewById is called.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The number is typed before the click so the click handler reads it.
     */
    private static void tap(Activity activity, String watch, int button) {
        ((EditText) activity.findViewById(R.id.editTextwatch)).setText(watch);
        activity.findViewById(button).performClick();
    }

    private static void assertSent(String message) {
        // Only the latest message is read, so each check must directly follow its own tap.
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals(WATCH, sms.getDestinationAddress());
        assertEquals(message, sms.getText());
        assertEquals("SMS Inviato", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCarrierButtonSendsItsApn() throws Exception {
        Activity activity = launch();
        int[] buttons = {R.id.buttonTIM, R.id.buttonVODA, R.id.button3, R.id.buttonWIND, R.id.buttonPOSTE};
        String[] apns = {"ibox.tim.it", "mobile.vodafone.it", "tre.it", "internet.wind", "wap.postemobile.it"};
        // Button and APN are paired by index. For example, i=2 clicks button3 and expects
        // "pw,123456,apn,tre.it#".
        for (int i = 0; i < buttons.length; i++) {
            tap(activity, WATCH, buttons[i]);
            assertSent("pw,123456,apn," + apns[i] + "#");
        }
    }

    @Test
    public void winterAndSummerSetTheTimeZone() throws Exception {
        Activity activity = launch();
        tap(activity, WATCH, R.id.buttoninver);
        assertSent("pw,123456,lz,1,1#");
        tap(activity, WATCH, R.id.buttonesta);
        assertSent("pw,123456,lz,1,2#");
    }

    @Test
    public void centerButtonSendsTheTypedNumber() throws Exception {
        Activity activity = launch();
        ((EditText) activity.findViewById(R.id.editTextadmin)).setText("3339876543");
        tap(activity, WATCH, R.id.buttonAdmin);
        assertSent("pw,123456,center,3339876543#");
    }

    @Test
    public void emptyWatchNumberSendsNothingAndAsksToRetry() throws Exception {
        tap(launch(), "", R.id.buttonTIM);
        // A null result means no SMS was sent at all.
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        assertEquals("SMS non inviato, riprova.", ShadowToast.getTextOfLatestToast());
    }
}

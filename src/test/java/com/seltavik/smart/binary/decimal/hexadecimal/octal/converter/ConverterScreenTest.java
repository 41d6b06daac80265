/*
 * Drives the whole converter screen in Robolectric. Each test launches it through Launch, types
 * into its fields and checks what the other fields show, the errors, the custom bases, the
 * settings link, the back-button ad and the edit log. Fields are reached through inputWatchers,
 * which is indexed by radix, so the helpers below only wrap that lookup and Launch.type.
 */
package com.seltavik.smart.binary.decimal.hexadecimal.octal.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.textfield.TextInputLayout;
import com.seltavik.smart.binary.decimal.hexadecimal.octal.converter.viewmodel.AllBasesConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The app's jobs, run from its launch intent and typed into as a person does. */
@RunWith(RobolectricTestRunner.class)
public class ConverterScreenTest {

    /**
     * inputWatchers is indexed by the radix itself, so field(screen, 16) is the base 16 layout.
     */
    private static TextInputLayout field(Advanced_Cov screen, int radix) {
        return screen.inputWatchers[radix].inputLayout;
    }

    private static String text(Advanced_Cov screen, int radix) {
        return field(screen, radix).getEditText().getText().toString();
    }

    private static void type(Advanced_Cov screen, int radix, String text) {
        Launch.type(field(screen, radix).getEditText(), text);
    }

    @Test
    public void startShowsEveryBaseFieldTheBannerAndTheMenu() {
        Advanced_Cov screen = Launch.launch().get();
        // Each base from 2 to 36 has a fixed field whose hint names its base.
        for (int radix = 2; radix <= 36; radix++) {
            assertEquals("Base " + radix, field(screen, radix).getHint().toString());
        }
        assertNotNull(screen.inputBaseN1.getEditText());
        assertNotNull(screen.inputBaseN2.getEditText());
        LinearLayout banner = screen.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        RoboMenu menu = new RoboMenu(screen);
        // onCreateOptionsMenu must return true and inflate the settings item.
        assertTrue(screen.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.action_settings));
    }

    @Test
    public void typingInAnyBaseFillsEveryOtherField() {
        Advanced_Cov screen = Launch.launch().get();
        // ff is 255, which is 11111111 in binary and 7*36+3, so 73, in base 36. With inputN1 at 24
        // the first custom field shows AF, since 10*24+15 is 255.
        type(screen, 16, "ff");
        assertEquals("255", text(screen, 10));
        assertEquals("11111111", text(screen, 2));
        assertEquals("73", text(screen, 36));
        assertEquals("AF", screen.inputBaseN1.getEditText().getText().toString());
        assertEquals("73", screen.inputBaseN2.getEditText().getText().toString());
        assertEquals("24", screen.inputN1.getText().toString());
        assertEquals("36", screen.inputN2.getText().toString());

        // 13 is 1*12+1, so base 12 shows 11 and base 16 shows D; typing 11 back in base 12 gives
        // 13.
        type(screen, 10, "13");
        assertEquals("11", text(screen, 12));
        assertEquals("D", text(screen, 16));

        type(screen, 12, "11");
        assertEquals("13", text(screen, 10));
    }

    @Test
    public void invalidInputIsFlaggedAndClearsTheOtherFields() {
        Advanced_Cov screen = Launch.launch().get();
        // G is no hex digit, the minus sign is refused and 1.2. has two points. 99 is typed first
        // each time, so the decimal field has text to lose.
        for (String invalid : new String[] {"G", "-1", "1.2."}) {
            type(screen, 10, "99");
            type(screen, 16, invalid);
            assertEquals(invalid, "Invalid Input", String.valueOf(field(screen, 16).getError()));
            assertEquals(invalid, "", text(screen, 10));
        }
        type(screen, 16, "A");
        assertNull(field(screen, 16).getError());
        assertEquals("10", text(screen, 10));

        type(screen, 16, "");
        // The loop goes past 36 to 38, so the fields after the fixed bases must be emptied too.
        for (int radix = 2; radix <= 38; radix++) {
            assertEquals("radix " + radix, "", text(screen, radix));
        }
    }

    @Test
    public void customBasesChooseTheBasesOfTheirValueFields() {
        Advanced_Cov screen = Launch.launch().get();
        AllBasesConverter converter = ViewModelProviders.of(screen).get(AllBasesConverter.class);
        type(screen, 10, "13");
        // Base 2 in inputN1 rebases the first custom field, so 13 becomes 1101.
        Launch.type(screen.inputN1, "2");
        assertEquals("1101", screen.inputBaseN1.getEditText().getText().toString());

        // Index 37 reads in inputN1's base, now 2, so 101 is 5; the second custom field, in base
        // 36, also shows 5.
        type(screen, 37, "101");
        assertEquals("5", text(screen, 10));
        assertEquals("5", screen.inputBaseN2.getEditText().getText().toString());

        // A base of 40 is outside 2 to 36 and disables the second custom field. 8 enables it
        // again, and 5 stays 5.
        Launch.type(screen.inputN2, "40");
        assertFalse(screen.inputBaseN2.isEnabled());
        Launch.type(screen.inputN2, "8");
        assertTrue(screen.inputBaseN2.isEnabled());
        assertEquals("5", screen.inputBaseN2.getEditText().getText().toString());

        // If the base is not a number, the converter picks the input base itself. The test only
        // checks that it lies in 2 to 36 and that the field stays enabled.
        Launch.type(screen.inputN1, "x");
        int random = converter.getInputBase().getValue();
        assertTrue(random >= 2 && random <= 36);
        assertTrue(screen.inputBaseN1.isEnabled());
    }

    @Test
    public void settingsSetTheDecimalPlacesOfTheConverter() {
        ActivityController<Advanced_Cov> controller = Launch.launch();
        Advanced_Cov screen = controller.get();
        // The button is the second child of the banner's parent. Both it and the menu item must
        // start Settings.
        Button button = (Button) ((LinearLayout) screen.findViewById(R.id.banner_container).getParent()).getChildAt(1);
        button.performClick();
        assertEquals(Settings.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        shadowOf(screen).clickMenuItem(R.id.action_settings);
        assertEquals(Settings.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        controller.pause();
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SeekBarPreference places = fragment.findPreference(settings.getString(R.string.pref_decimal_places));
        // The places start at 20. At 4, doubling 0.1 gives 0.2, 0.4, 0.8 and 1.6, so binary shows
        // 0.0001.
        assertEquals(20, places.getValue());
        places.setValue(4);
        controller.resume();
        type(screen, 10, "0.1");
        assertEquals("0.0001", text(screen, 2));

        // A value written straight to the default preferences, with no resume, still applies: 0.3
        // gives 0.6 and then 1.2, so two places show 0.01.
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt(context.getString(R.string.pref_decimal_places), 2).commit();
        type(screen, 10, "0.3");
        assertEquals("0.01", text(screen, 2));
    }

    private static void setLaunchCount(long count) {
        RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).edit()
                .putLong("launch_count", count).commit();
    }

    @Test
    public void backShowsTheInterstitialOnOddLaunchCountsOnly() {
        // With an odd count of 3, back shows the interstitial and the screen stays open; with 4 it
        // simply finishes.
        setLaunchCount(3);
        ActivityController<Advanced_Cov> controller = Launch.launch();
        ShadowLog.clear();
        controller.get().onBackPressed();
        assertFalse(controller.get().isFinishing());
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // The private interstitialAd field is read by reflection, so the test can check that
        // destroying the screen invalidates it.
        InterstitialAd interstitial = ReflectionHelpers.getField(controller.get(), "interstitialAd");
        controller.pause().stop().destroy();
        assertTrue(interstitial.isAdInvalidated());

        setLaunchCount(4);
        Advanced_Cov screen = Launch.launch().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void everyEditIsLogged() {
        Advanced_Cov screen = Launch.launch().get();
        ShadowLog.clear();
        type(screen, 16, "FF");
        // The first log entry after the clear must hold the radix and the text as typed.
        assertEquals("radix: 16 s: FF", ShadowLog.getLogsForTag(logging.util.Logger.TAG).get(0).msg);
    }
}

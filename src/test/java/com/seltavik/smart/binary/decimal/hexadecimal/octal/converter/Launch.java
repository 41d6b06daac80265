/*
 * Starts the converter as a launcher would and, run as a program, reports its fields. main runs
 * this class's one test through JUnitCore, so the RobolectricTestRunner builds the Android
 * environment before the test launches the screen. The test types -Dvalue into the field of base
 * -Dbase if a value is given, then prints the title and every field. ConverterScreenTest reuses
 * launch and type.
 */
package com.seltavik.smart.binary.decimal.hexadecimal.octal.converter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in its host, Robolectric, as a launcher does: the MAIN/LAUNCHER activity from the
 * package's launch intent. Given -Dbase and -Dvalue, it types the value into that base's field as
 * a person does (focus, then text), then prints what every field shows.
 * Run: mvn -q test-compile exec:exec -Dbase=16 -Dvalue=FF
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    public static void main(String[] args) {
        // The exit code is 0 only when the test passed; each failure's trace goes to standard
        // error.
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the launcher activity from the launch intent, through create, start and resume. */
    static ActivityController<Advanced_Cov> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the package's MAIN/LAUNCHER activity, and its class is loaded by
        // that name.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends Activity> launcher =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // This cast is unchecked. If the launcher is not Advanced_Cov, callers fail only when
            // they use the result as one.
            @SuppressWarnings("unchecked")
            ActivityController<Advanced_Cov> controller =
                    (ActivityController<Advanced_Cov>) Robolectric.buildActivity(launcher, intent);
            // setup takes the activity through create, start and resume and makes it visible.
            return controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types as a person does: the field takes focus, then its text changes. */
    static void type(EditText field, String text) {
        // The field takes focus before its text changes, so the change lands in the focused field.
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void start() {
        Advanced_Cov screen = launch().get();
        // With no value there is no typing, and the base defaults to 10.
        String value = System.getProperty("value", "");
        if (!value.isEmpty()) {
            type(screen.inputWatchers[Integer.getInteger("base", 10)].inputLayout.getEditText(), value);
        }
        System.out.println(screen.getTitle());
        // Runs to the end of inputWatchers, so the fields past base 36 print too, each with its
        // error or a disabled mark when present.
        for (int radix = 2; radix < screen.inputWatchers.length; radix++) {
            TextInputLayout field = screen.inputWatchers[radix].inputLayout;
            System.out.println(field.getHint() + ": " + field.getEditText().getText()
                    + (field.getError() == null ? "" : "  [" + field.getError() + "]")
                    + (field.isEnabled() ? "" : "  [disabled]"));
        }
        System.out.println(screen.inputN1.getHint() + ": " + screen.inputN1.getText());
        System.out.println(screen.inputN2.getHint() + ": " + screen.inputN2.getText());
    }
}

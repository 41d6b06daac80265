/*
 * Runs a converter screen with one text field per radix from 2 to 36 plus two custom-base result
 * fields, all kept in step through the shared AllBasesConverter view model. Typing into any field
 * sends its text and radix to converter.convert, and the view model's per-base LiveData values
 * flow back through BaseObserver into every field that does not have focus. Each field's
 * TextWatcher is stored in inputWatchers at the index of its radix, so an observer can detach it
 * while writing and reattach it afterwards. The two custom base numbers are edited through
 * NBaseWatcher, which updates the view model's input or output base and then reconverts from the
 * decimal field. The activity also hosts a banner and an interstitial ad, and it follows the
 * decimal-places preference while resumed.
 */
package com.seltavik.smart.binary.decimal.hexadecimal.octal.converter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltavik.smart.binary.decimal.hexadecimal.octal.converter.viewmodel.AllBasesConverter;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Random;

import logging.util.Logger;

/**
 * The preference listener is used only to pick up decimal-places changes; it is registered in
 * onResume and unregistered in onPause.
 */
public class Advanced_Cov extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Indexed by radix: slots 2 to 36 watch the fixed-base fields, and 37 and 38 watch the custom
     * result fields. Slots 0 and 1 stay null, which is why the length is 39.
     */
    BaseInputWatcher[] inputWatchers = new BaseInputWatcher[39];
    SharedPreferences appraterPreferences;
    /**
     * Read once in onCreate; its parity decides in onBackPressed whether an interstitial is tried.
     */
    long launchCount;
    /**
     * Source of the decimal-places setting that is passed to converter.setPrecision.
     */
    SharedPreferences defaultPreferences;
    /**
     * Filled by the binding class when ButterKnife.bind runs in onCreate; like every bound field,
     * it is null before that call.
     */
    @BindView(R.id.input_base_two)
    TextInputLayout inputBaseTwo;
    @BindView(R.id.input_base3)
    TextInputLayout inputBaseThree;
    @BindView(R.id.input_base4)
    TextInputLayout inputBaseFour;
    @BindView(R.id.input_base5)
    TextInputLayout inputBaseFive;
    @BindView(R.id.input_base6)
    TextInputLayout inputBaseSix;
    @BindView(R.id.input_base7)
    TextInputLayout inputBaseSeven;
    @BindView(R.id.input_base_eight)
    TextInputLayout inputBaseEight;
    @BindView(R.id.input_base9)
    TextInputLayout inputBaseNine;
    /**
     * The decimal field also supplies the text that NBaseWatcher reconverts after a custom base
     * changes.
     */
    @BindView(R.id.input_base_ten)
    TextInputLayout inputBaseTen;
    @BindView(R.id.input_base11)
    TextInputLayout inputBaseEleven;
    @BindView(R.id.input_base12)
    TextInputLayout inputBaseTwelve;
    @BindView(R.id.input_base13)
    TextInputLayout inputBaseThirteen;
    @BindView(R.id.input_base14)
    TextInputLayout inputBaseFourteen;
    @BindView(R.id.input_base15)
    TextInputLayout inputBaseFifteen;
    @BindView(R.id.input_base_sixteen)
    TextInputLayout inputBaseSixteen;
    @BindView(R.id.input_base17)
    TextInputLayout inputBaseSeventeen;
    @BindView(R.id.input_base18)
    TextInputLayout inputBaseEighteen;
    @BindView(R.id.input_base19)
    TextInputLayout inputBaseNineteen;
    @BindView(R.id.input_base20)
    TextInputLayout inputBaseTwenty;
    @BindView(R.id.input_base21)
    TextInputLayout inputBaseTwentyOne;
    @BindView(R.id.input_base22)
    TextInputLayout inputBaseTwentyTwo;
    @BindView(R.id.input_base23)
    TextInputLayout inputBaseTwentyThree;
    @BindView(R.id.input_base24)
    TextInputLayout inputBaseTwentyFour;
    @BindView(R.id.input_base25)
    TextInputLayout inputBaseTwentyFive;
    @BindView(R.id.input_base26)
    TextInputLayout inputBaseTwentySix;
    @BindView(R.id.input_base27)
    TextInputLayout inputBaseTwentySeven;
    @BindView(R.id.input_base28)
    TextInputLayout inputBaseTwentyEight;
    @BindView(R.id.input_base29)
    TextInputLayout inputBaseTwentyNine;
    @BindView(R.id.input_base30)
    TextInputLayout inputBaseThirty;
    @BindView(R.id.input_base31)
    TextInputLayout inputBaseThirtyOne;
    @BindView(R.id.input_base32)
    TextInputLayout inputBaseThirtyTwo;
    @BindView(R.id.input_base33)
    TextInputLayout inputBaseThirtyThree;
    @BindView(R.id.input_base34)
    TextInputLayout inputBaseThirtyFour;
    @BindView(R.id.input_base35)
    TextInputLayout inputBaseThirtyFive;
    @BindView(R.id.input_base36)
    TextInputLayout inputBaseThirtySix;
    /**
     * Plain EditText holding the number of the custom input base. Its watcher is an NBaseWatcher
     * with slot 1, not a BaseInputWatcher.
     */
    @BindView(R.id.input_n1)
    EditText inputN1;
    /**
     * Shows the value in the custom input base. Its watcher sits at inputWatchers[37], and its
     * observer is fed from getCustomInputResult.
     */
    @BindView(R.id.input_base_n1)
    TextInputLayout inputBaseN1;
    /**
     * Plain EditText holding the number of the custom output base, watched by the NBaseWatcher
     * with slot 2.
     */
    @BindView(R.id.input_n2)
    EditText inputN2;
    /**
     * Shows the value in the custom output base, with its watcher at inputWatchers[38] and its
     * observer fed from getCustomOutputResult.
     */
    @BindView(R.id.input_base_n2)
    TextInputLayout inputBaseN2;
    
    /**
     * Scoped to this activity by ViewModelProviders, so its LiveData values outlive configuration
     * changes, and every watcher and observer here shares the same instance.
     */
    private AllBasesConverter converter;

    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    /**
     * Has the public, View-taking signature that a layout onClick handler needs. It opens the same
     * Settings screen as the menu action.
     */
    public void OpenSettings (View view) {
        Intent i = new Intent(this, Settings.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Only an odd count tries the interstitial. For example, a count of 3 gives 3 % 2 == 1,
        // and when the ad is shown the back press is consumed and the activity stays open. In
        // every other case the default back handling runs.
        if (launchCount % 2 == 1) {
            if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                if (interstitialAd != null) {
                    interstitialAd.show();
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced__cov);
        // The watcher constructors below capture the bound layouts, so they must run after
        // ButterKnife.bind. Fetching the view model first is harmless because nothing reads views
        // here.
        converter = ViewModelProviders.of(this).get(AllBasesConverter.class);
        // Fills every @BindView field from the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A missing count reads as 0, which is even, so no interstitial is shown.
        appraterPreferences = getSharedPreferences("apprater", MODE_PRIVATE);
        launchCount = appraterPreferences.getLong("launch_count", 0);

        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Loaded up front so that onBackPressed can check isAdLoaded; both ads are released in
        // onDestroy.
        interstitialAd.loadAd();

        // Each watcher is stored by radix before it is attached, so BaseObserver can later find
        // the same instance to remove and re-add. Indexes 37 and 38 hold the custom result fields.
        inputWatchers[2] = new BaseInputWatcher(inputBaseTwo, 2);
        inputWatchers[3] = new BaseInputWatcher(inputBaseThree, 3);
        inputWatchers[4] = new BaseInputWatcher(inputBaseFour, 4);
        inputWatchers[5] = new BaseInputWatcher(inputBaseFive, 5);
        inputWatchers[6] = new BaseInputWatcher(inputBaseSix, 6);
        inputWatchers[7] = new BaseInputWatcher(inputBaseSeven, 7);
        inputWatchers[8] = new BaseInputWatcher(inputBaseEight, 8);
        inputWatchers[9] = new BaseInputWatcher(inputBaseNine, 9);
        inputWatchers[10] = new BaseInputWatcher(inputBaseTen, 10);
        inputWatchers[11] = new BaseInputWatcher(inputBaseEleven, 11);
        inputWatchers[12] = new BaseInputWatcher(inputBaseTwelve, 12);
        inputWatchers[13] = new BaseInputWatcher(inputBaseThirteen, 13);
        inputWatchers[14] = new BaseInputWatcher(inputBaseFourteen, 14);
        inputWatchers[15] = new BaseInputWatcher(inputBaseFifteen, 15);
        inputWatchers[16] = new BaseInputWatcher(inputBaseSixteen, 16);
        inputWatchers[17] = new BaseInputWatcher(inputBaseSeventeen, 17);
        inputWatchers[18] = new BaseInputWatcher(inputBaseEighteen, 18);
        inputWatchers[19] = new BaseInputWatcher(inputBaseNineteen, 19);
        inputWatchers[20] = new BaseInputWatcher(inputBaseTwenty, 20);
        inputWatchers[21] = new BaseInputWatcher(inputBaseTwentyOne, 21);
        inputWatchers[22] = new BaseInputWatcher(inputBaseTwentyTwo, 22);
        inputWatchers[23] = new BaseInputWatcher(inputBaseTwentyThree, 23);
        inputWatchers[24] = new BaseInputWatcher(inputBaseTwentyFour, 24);
        inputWatchers[25] = new BaseInputWatcher(inputBaseTwentyFive, 25);
        inputWatchers[26] = new BaseInputWatcher(inputBaseTwentySix, 26);
        inputWatchers[27] = new BaseInputWatcher(inputBaseTwentySeven, 27);
        inputWatchers[28] = new BaseInputWatcher(inputBaseTwentyEight, 28);
        inputWatchers[29] = new BaseInputWatcher(inputBaseTwentyNine, 29);
        inputWatchers[30] = new BaseInputWatcher(inputBaseThirty, 30);
        inputWatchers[31] = new BaseInputWatcher(inputBaseThirtyOne, 31);
        inputWatchers[32] = new BaseInputWatcher(inputBaseThirtyTwo, 32);
        inputWatchers[33] = new BaseInputWatcher(inputBaseThirtyThree, 33);
        inputWatchers[34] = new BaseInputWatcher(inputBaseThirtyFour, 34);
        inputWatchers[35] = new BaseInputWatcher(inputBaseThirtyFive, 35);
        inputWatchers[36] = new BaseInputWatcher(inputBaseThirtySix, 36);
        inputWatchers[37] = new BaseInputWatcher(inputBaseN1, 37);
        inputWatchers[38] = new BaseInputWatcher(inputBaseN2, 38);

        // Attaches each fixed-base watcher. The custom result fields are wired separately below.
        inputBaseTwo.getEditText().addTextChangedListener(inputWatchers[2]);
        inputBaseThree.getEditText().addTextChangedListener(inputWatchers[3]);
        inputBaseFour.getEditText().addTextChangedListener(inputWatchers[4]);
        inputBaseFive.getEditText().addTextChangedListener(inputWatchers[5]);
        inputBaseSix.getEditText().addTextChangedListener(inputWatchers[6]);
        inputBaseSeven.getEditText().addTextChangedListener(inputWatchers[7]);
        inputBaseEight.getEditText().addTextChangedListener(inputWatchers[8]);
        inputBaseNine.getEditText().addTextChangedListener(inputWatchers[9]);
        inputBaseTen.getEditText().addTextChangedListener(inputWatchers[10]);
        inputBaseEleven.getEditText().addTextChangedListener(inputWatchers[11]);
        inputBaseTwelve.getEditText().addTextChangedListener(inputWatchers[12]);
        inputBaseThirteen.getEditText().addTextChangedListener(inputWatchers[13]);
        inputBaseFourteen.getEditText().addTextChangedListener(inputWatchers[14]);
        inputBaseFifteen.getEditText().addTextChangedListener(inputWatchers[15]);
        inputBaseSixteen.getEditText().addTextChangedListener(inputWatchers[16]);
        inputBaseSeventeen.getEditText().addTextChangedListener(inputWatchers[17]);
        inputBaseEighteen.getEditText().addTextChangedListener(inputWatchers[18]);
        inputBaseNineteen.getEditText().addTextChangedListener(inputWatchers[19]);
        inputBaseTwenty.getEditText().addTextChangedListener(inputWatchers[20]);
        inputBaseTwentyOne.getEditText().addTextChangedListener(inputWatchers[21]);
        inputBaseTwentyTwo.getEditText().addTextChangedListener(inputWatchers[22]);
        inputBaseTwentyThree.getEditText().addTextChangedListener(inputWatchers[23]);
        inputBaseTwentyFour.getEditText().addTextChangedListener(inputWatchers[24]);
        inputBaseTwentyFive.getEditText().addTextChangedListener(inputWatchers[25]);
        inputBaseTwentySix.getEditText().addTextChangedListener(inputWatchers[26]);
        inputBaseTwentySeven.getEditText().addTextChangedListener(inputWatchers[27]);
        inputBaseTwentyEight.getEditText().addTextChangedListener(inputWatchers[28]);
        inputBaseTwentyNine.getEditText().addTextChangedListener(inputWatchers[29]);
        inputBaseThirty.getEditText().addTextChangedListener(inputWatchers[30]);
        inputBaseThirtyOne.getEditText().addTextChangedListener(inputWatchers[31]);
        inputBaseThirtyTwo.getEditText().addTextChangedListener(inputWatchers[32]);
        inputBaseThirtyThree.getEditText().addTextChangedListener(inputWatchers[33]);
        inputBaseThirtyFour.getEditText().addTextChangedListener(inputWatchers[34]);
        inputBaseThirtyFive.getEditText().addTextChangedListener(inputWatchers[35]);
        inputBaseThirtySix.getEditText().addTextChangedListener(inputWatchers[36]);

        // n1Watcher is not attached here. inputN1 receives it only inside the input-base observer,
        // which removes and then adds it around setText.
        NBaseWatcher n1Watcher = new NBaseWatcher(inputN1, inputBaseN1, 1);
        // The custom input result field uses the BaseInputWatcher at index 37, the same index its
        // BaseObserver uses.
        inputBaseN1.getEditText().addTextChangedListener(inputWatchers[37]);

        NBaseWatcher n2Watcher = new NBaseWatcher(inputN2, inputBaseN2, 2);
        inputBaseN2.getEditText().addTextChangedListener(inputWatchers[38]);

        // Each observer follows this activity's lifecycle, so it receives values only while
        // started and is dropped on destroy. The number passed is both the field's radix and its
        // index into inputWatchers.
        converter.getBinary().observe(this, new BaseObserver(inputBaseTwo, 2));
        converter.getBase3().observe(this, new BaseObserver(inputBaseThree, 3));
        converter.getBase4().observe(this, new BaseObserver(inputBaseFour, 4));
        converter.getBase5().observe(this, new BaseObserver(inputBaseFive, 5));
        converter.getBase6().observe(this, new BaseObserver(inputBaseSix, 6));
        converter.getBase7().observe(this, new BaseObserver(inputBaseSeven, 7));
        converter.getOctal().observe(this, new BaseObserver(inputBaseEight, 8));
        converter.getBase9().observe(this, new BaseObserver(inputBaseNine, 9));
        converter.getDecimalValue().observe(this, new BaseObserver(inputBaseTen, 10));
        converter.getBase11().observe(this, new BaseObserver(inputBaseEleven, 11));
        converter.getBase12().observe(this, new BaseObserver(inputBaseTwelve, 12));
        converter.getBase13().observe(this, new BaseObserver(inputBaseThirteen, 13));
        converter.getBase14().observe(this, new BaseObserver(inputBaseFourteen, 14));
        converter.getBase15().observe(this, new BaseObserver(inputBaseFifteen, 15));
        converter.getHexadecimal().observe(this, new BaseObserver(inputBaseSixteen, 16));
        converter.getBase17().observe(this, new BaseObserver(inputBaseSeventeen, 17));
        converter.getBase18().observe(this, new BaseObserver(inputBaseEighteen, 18));
        converter.getBase19().observe(this, new BaseObserver(inputBaseNineteen, 19));
        converter.getBase20().observe(this, new BaseObserver(inputBaseTwenty, 20));
        converter.getBase21().observe(this, new BaseObserver(inputBaseTwentyOne, 21));
        converter.getBase22().observe(this, new BaseObserver(inputBaseTwentyTwo, 22));
        converter.getBase23().observe(this, new BaseObserver(inputBaseTwentyThree, 23));
        converter.getBase24().observe(this, new BaseObserver(inputBaseTwentyFour, 24));
        converter.getBase25().observe(this, new BaseObserver(inputBaseTwentyFive, 25));
        converter.getBase26().observe(this, new BaseObserver(inputBaseTwentySix, 26));
        converter.getBase27().observe(this, new BaseObserver(inputBaseTwentySeven, 27));
        converter.getBase28().observe(this, new BaseObserver(inputBaseTwentyEight, 28));
        converter.getBase29().observe(this, new BaseObserver(inputBaseTwentyNine, 29));
        converter.getBase30().observe(this, new BaseObserver(inputBaseThirty, 30));
        converter.getBase31().observe(this, new BaseObserver(inputBaseThirtyOne, 31));
        converter.getBase32().observe(this, new BaseObserver(inputBaseThirtyTwo, 32));
        converter.getBase33().observe(this, new BaseObserver(inputBaseThirtyThree, 33));
        converter.getBase34().observe(this, new BaseObserver(inputBaseThirtyFour, 34));
        converter.getBase35().observe(this, new BaseObserver(inputBaseThirtyFive, 35));
        converter.getBase36().observe(this, new BaseObserver(inputBaseThirtySix, 36));
        // Indexes 37 and 38 let BaseObserver detach the right watcher for the two custom result
        // fields.
        converter.getCustomInputResult().observe(this, new BaseObserver(inputBaseN1, 37));
        converter.getCustomOutputResult().observe(this, new BaseObserver(inputBaseN2, 38));
        // Echoes the view model's input base into inputN1 unless the user is typing there. The
        // watcher is detached during setText, so this write does not call setInputBase again.
        converter.getInputBase().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer base) {

                if (!inputN1.isFocused()) {
                    inputN1.removeTextChangedListener(n1Watcher);
                    inputN1.setText(String.valueOf(base));
                    inputN1.addTextChangedListener(n1Watcher);
                }

            }
        });
        // Follows the same pattern for the output base, using inputN2 and n2Watcher.
        converter.getOutputBase().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer base) {

                if (!inputN2.isFocused()) {
                    inputN2.removeTextChangedListener(n2Watcher);
                    inputN2.setText(String.valueOf(base));
                    inputN2.addTextChangedListener(n2Watcher);
                }

            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.others, menu);
        return true;
    }

    /**
     * The banner and the interstitial are released before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * The settings action opens Settings and reports the item as handled; every other item falls
     * through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent i = new Intent(this, Settings.class);
            startActivity(i);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps preference callbacks off while the activity is paused. onResume reads the current
     * value again, so a change made meanwhile is not lost.
     */
    @Override
    public void onPause() {
        super.onPause();
        defaultPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the decimal-places preference on every resume, defaulting to 20, before
        // listening for further changes.
        converter.setPrecision(defaultPreferences.getInt(getString(R.string.pref_decimal_places), 20));
        defaultPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        //See if the key is for decimal places
        if (key.equals(getString(R.string.pref_decimal_places))) {
            converter.setPrecision(sharedPreferences.getInt(key, 20));
        }
    }

    /**
     * Writes one LiveData value into its field. A focused field is skipped so that the user's own
     * typing is not overwritten mid-edit.
     */
    class BaseObserver implements Observer<String> {
        TextInputLayout inputLayout;
        int radix;

        public BaseObserver(TextInputLayout inputLayout, int radix) {
            this.inputLayout = inputLayout;
            this.radix = radix;
        }

        @Override
        public void onChanged(String s) {
            if (!inputLayout.getEditText().isFocused()) {
                // Detaching inputWatchers[radix] first keeps setText from triggering
                // afterTextChanged, which would pass the just-received value back to
                // converter.convert. Any error left from earlier input is cleared too.
                inputLayout.getEditText().removeTextChangedListener(inputWatchers[radix]);
                inputLayout.setErrorEnabled(false);
                inputLayout.getEditText().setText(s);
                inputLayout.getEditText().addTextChangedListener(inputWatchers[radix]);
            }
        }
    }

    /**
     * Watches a custom base number field. Slot 1 maps to the input base, and any other slot maps
     * to the output base.
     */
    class NBaseWatcher implements TextWatcher {

        TextInputLayout inputLayout;
        int slot;

        public NBaseWatcher(EditText editText, TextInputLayout inputLayout, int slot) {
            this.inputLayout = inputLayout;
            this.slot = slot;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void afterTextChanged(Editable editable) {


            int base;
            try {
                // For example, the text "12" parses to 12, so slot 1 calls setInputBase(12).
                base = Integer.parseInt(editable.toString());
            } catch (Exception e) {
                base = new Random().nextInt(34) + 2; // Custom base will be between 2 and 35
            }
            if (slot == 1) {

                converter.setInputBase(base);
            } else {
                converter.setOutputBase(base);
            }
            // After a base changes, the decimal field's text is reconverted from radix 10 so the
            // custom result fields are recomputed. An empty decimal field passes an empty string.
            converter.convert(inputBaseTen.getEditText().getText().toString(), 10);
            // Checks the parsed number, which was already handed to the converter. For example, 40
            // or 1 disables the result field, while any value from 2 to 36 enables it.
            if (base < 2 || base > 36) {
                inputLayout.setEnabled(false);
            } else {
                inputLayout.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    }

    /**
     * Sends the text of one field to the converter with that field's radix. The constructor always
     * replaces the default of 10.
     */
    class BaseInputWatcher implements TextWatcher {
        int radix = 10;

        TextInputLayout inputLayout;


        public BaseInputWatcher(TextInputLayout inputLayout, int radix) {
            this.inputLayout = inputLayout;
            this.radix = radix;
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Logger.log("radix: " + radix + " s: " + editable);
            // Empty text clears every value through converter.clear instead of converting.
            if (!editable.toString().isEmpty()) {
                // A false result sets the error text and returns early, so the errorEnabled(false)
                // step below is skipped. For example, typing "ff" in the base-16 field calls
                // convert("ff", 16).
                if (!converter.convert(editable.toString(), radix)) {

                    inputLayout.setError("Invalid Input");
                    return;
                }
            } else {
                converter.clear();
            }
            inputLayout.setErrorEnabled(false);

        }
    }
}

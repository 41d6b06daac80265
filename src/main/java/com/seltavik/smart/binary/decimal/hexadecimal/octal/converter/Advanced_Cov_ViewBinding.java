/*
 * Fills each @BindView field of Advanced_Cov from a view tree, with one lookup per field. Each
 * Utils.findRequiredViewAsType call finds the view by id, checks that it has the given class and
 * returns it cast; a missing or mistyped view throws an exception whose message names the field.
 * ButterKnife.bind in Advanced_Cov.onCreate creates this class, so all thirty-nine fields are set
 * before that method builds any watcher or observer. Each id must exist in the layout set by
 * setContentView, because every lookup here is required and none is optional.
 */
package com.seltavik.smart.binary.decimal.hexadecimal.octal.converter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements Unbinder, the type ButterKnife.bind returns. Advanced_Cov discards that return value,
 * so nothing in the shown code calls unbind.
 */
public class Advanced_Cov_ViewBinding implements Unbinder {

  /**
   * The view passed in is the root searched for every id. The activity's fields are assigned
   * directly, which compiles because they are package-private and this class is in the same
   * package.
   */
  public Advanced_Cov_ViewBinding(Advanced_Cov advanced_Cov, View view) {
    // The description string is used only in the exception message when the lookup fails, so it
    // should stay in step with the field name it reports.
    advanced_Cov.inputBaseTwo = Utils.findRequiredViewAsType(view, R.id.input_base_two, "field 'inputBaseTwo'", TextInputLayout.class);
    advanced_Cov.inputBaseThree = Utils.findRequiredViewAsType(view, R.id.input_base3, "field 'inputBaseThree'", TextInputLayout.class);
    advanced_Cov.inputBaseFour = Utils.findRequiredViewAsType(view, R.id.input_base4, "field 'inputBaseFour'", TextInputLayout.class);
    advanced_Cov.inputBaseFive = Utils.findRequiredViewAsType(view, R.id.input_base5, "field 'inputBaseFive'", TextInputLayout.class);
    advanced_Cov.inputBaseSix = Utils.findRequiredViewAsType(view, R.id.input_base6, "field 'inputBaseSix'", TextInputLayout.class);
    advanced_Cov.inputBaseSeven = Utils.findRequiredViewAsType(view, R.id.input_base7, "field 'inputBaseSeven'", TextInputLayout.class);
    advanced_Cov.inputBaseEight = Utils.findRequiredViewAsType(view, R.id.input_base_eight, "field 'inputBaseEight'", TextInputLayout.class);
    advanced_Cov.inputBaseNine = Utils.findRequiredViewAsType(view, R.id.input_base9, "field 'inputBaseNine'", TextInputLayout.class);
    // The decimal field bound here is the one whose text NBaseWatcher reads when it reconverts
    // after a custom base change.
    advanced_Cov.inputBaseTen = Utils.findRequiredViewAsType(view, R.id.input_base_ten, "field 'inputBaseTen'", TextInputLayout.class);
    advanced_Cov.inputBaseEleven = Utils.findRequiredViewAsType(view, R.id.input_base11, "field 'inputBaseEleven'", TextInputLayout.class);
    advanced_Cov.inputBaseTwelve = Utils.findRequiredViewAsType(view, R.id.input_base12, "field 'inputBaseTwelve'", TextInputLayout.class);
    advanced_Cov.inputBaseThirteen = Utils.findRequiredViewAsType(view, R.id.input_base13, "field 'inputBaseThirteen'", TextInputLayout.class);
    advanced_Cov.inputBaseFourteen = Utils.findRequiredViewAsType(view, R.id.input_base14, "field 'inputBaseFourteen'", TextInputLayout.class);
    advanced_Cov.inputBaseFifteen = Utils.findRequiredViewAsType(view, R.id.input_base15, "field 'inputBaseFifteen'", TextInputLayout.class);
    // Every fixed-base field from base 2 to base 36 is bound as a TextInputLayout, which is what
    // BaseInputWatcher and BaseObserver expect.
    advanced_Cov.inputBaseSixteen = Utils.findRequiredViewAsType(view, R.id.input_base_sixteen, "field 'inputBaseSixteen'", TextInputLayout.class);
    advanced_Cov.inputBaseSeventeen = Utils.findRequiredViewAsType(view, R.id.input_base17, "field 'inputBaseSeventeen'", TextInputLayout.class);
    advanced_Cov.inputBaseEighteen = Utils.findRequiredViewAsType(view, R.id.input_base18, "field 'inputBaseEighteen'", TextInputLayout.class);
    advanced_Cov.inputBaseNineteen = Utils.findRequiredViewAsType(view, R.id.input_base19, "field 'inputBaseNineteen'", TextInputLayout.class);
    advanced_Cov.inputBaseTwenty = Utils.findRequiredViewAsType(view, R.id.input_base20, "field 'inputBaseTwenty'", TextInputLayout.class);
    advanced_Cov.inputBaseTwentyOne = Utils.findRequiredViewAsType(view, R.id.input_base21, "field 'inputBaseTwentyOne'", TextInputLayout.class);
    advanced_Cov.inputBaseTwentyTwo = Utils.findRequiredViewAsType(view, R.id.input_base22, "field 'inputBaseTwentyTwo'", TextInputLayout.class);
    advanced_Cov.inputBaseTwentyThree = Utils.findRequiredViewAsType(view, R.id.input_base23, "field 'inputBaseTwentyThree'", TextInputLayout.class);
    advanced_Cov.inputBaseTwentyFour = Utils.findRequiredViewAsType(view, R.id.input_base24, "field 'inputBaseTwentyFour'", TextInputLayout.class);
    advanced_Cov.inputBaseTwentyFive = Utils.findRequiredViewAsType(view, R.id.input_base25, "field 'inputBaseTwentyFive'", TextInputLayout.class);
    advanced_Cov.inputBaseTwentySix = Utils.findRequiredViewAsType(view, R.id.input_base26, "field 'inputBaseTwentySix'", TextInputLayout.class);
    advanced_Cov.inputBaseTwentySeven = Utils.findRequiredViewAsType(view, R.id.input_base27, "field 'inputBaseTwentySeven'", TextInputLayout.class);
    advanced_Cov.inputBaseTwentyEight = Utils.findRequiredViewAsType(view, R.id.input_base28, "field 'inputBaseTwentyEight'", TextInputLayout.class);
    advanced_Cov.inputBaseTwentyNine = Utils.findRequiredViewAsType(view, R.id.input_base29, "field 'inputBaseTwentyNine'", TextInputLayout.class);
    advanced_Cov.inputBaseThirty = Utils.findRequiredViewAsType(view, R.id.input_base30, "field 'inputBaseThirty'", TextInputLayout.class);
    advanced_Cov.inputBaseThirtyOne = Utils.findRequiredViewAsType(view, R.id.input_base31, "field 'inputBaseThirtyOne'", TextInputLayout.class);
    advanced_Cov.inputBaseThirtyTwo = Utils.findRequiredViewAsType(view, R.id.input_base32, "field 'inputBaseThirtyTwo'", TextInputLayout.class);
    advanced_Cov.inputBaseThirtyThree = Utils.findRequiredViewAsType(view, R.id.input_base33, "field 'inputBaseThirtyThree'", TextInputLayout.class);
    advanced_Cov.inputBaseThirtyFour = Utils.findRequiredViewAsType(view, R.id.input_base34, "field 'inputBaseThirtyFour'", TextInputLayout.class);
    advanced_Cov.inputBaseThirtyFive = Utils.findRequiredViewAsType(view, R.id.input_base35, "field 'inputBaseThirtyFive'", TextInputLayout.class);
    advanced_Cov.inputBaseThirtySix = Utils.findRequiredViewAsType(view, R.id.input_base36, "field 'inputBaseThirtySix'", TextInputLayout.class);
    // inputN1 and inputN2 are looked up as EditText rather than TextInputLayout. This matches
    // Advanced_Cov, which calls setText and add/removeTextChangedListener on them directly.
    advanced_Cov.inputN1 = Utils.findRequiredViewAsType(view, R.id.input_n1, "field 'inputN1'", EditText.class);
    // The custom result layouts are TextInputLayout like the fixed bases, so Advanced_Cov can
    // treat them as watcher slots 37 and 38.
    advanced_Cov.inputBaseN1 = Utils.findRequiredViewAsType(view, R.id.input_base_n1, "field 'inputBaseN1'", TextInputLayout.class);
    advanced_Cov.inputN2 = Utils.findRequiredViewAsType(view, R.id.input_n2, "field 'inputN2'", EditText.class);
    advanced_Cov.inputBaseN2 = Utils.findRequiredViewAsType(view, R.id.input_base_n2, "field 'inputBaseN2'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
  }

}

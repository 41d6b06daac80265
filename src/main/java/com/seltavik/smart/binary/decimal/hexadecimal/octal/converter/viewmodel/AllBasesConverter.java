/*
 * Holds one typed number converted into every base from 2 to 36, plus two user-chosen bases, as
 * observable strings for the UI. convert parses the text digit by digit in its source base into a
 * BigInteger whole part and an optional BigDecimal fraction. integerToBase and fractionToBase then
 * render both parts in each target base, and the strings go into the matching LiveData holders.
 * inputBase, outputBase and precision are shared state that each convert call reads, and the first
 * call fills the custom bases with defaults. Any parse failure empties all results through clear.
 */
package com.seltavik.smart.binary.decimal.hexadecimal.octal.converter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.Locale;

/**
 * All results are set with setValue, which LiveData allows only on the main thread, so convert,
 * clear and the base setters must be called from there.
 */
public class AllBasesConverter extends ViewModel {
    /**
     * The holders for bases 2 to 36 are written on every successful convert and emptied by clear.
     */
    private final MutableLiveData<String> binary = new MutableLiveData<>();
    private final MutableLiveData<String> base3 = new MutableLiveData<>();
    private final MutableLiveData<String> base4 = new MutableLiveData<>();
    private final MutableLiveData<String> base5 = new MutableLiveData<>();
    private final MutableLiveData<String> base6 = new MutableLiveData<>();
    private final MutableLiveData<String> base7 = new MutableLiveData<>();
    private final MutableLiveData<String> octal = new MutableLiveData<>();
    private final MutableLiveData<String> base9 = new MutableLiveData<>();
    private final MutableLiveData<String> decimal = new MutableLiveData<>();
    private final MutableLiveData<String> base11 = new MutableLiveData<>();
    private final MutableLiveData<String> base12 = new MutableLiveData<>();
    private final MutableLiveData<String> base13 = new MutableLiveData<>();
    private final MutableLiveData<String> base14 = new MutableLiveData<>();
    private final MutableLiveData<String> base15 = new MutableLiveData<>();
    private final MutableLiveData<String> hexadecimal = new MutableLiveData<>();
    private final MutableLiveData<String> base17 = new MutableLiveData<>();
    private final MutableLiveData<String> base18 = new MutableLiveData<>();
    private final MutableLiveData<String> base19 = new MutableLiveData<>();
    private final MutableLiveData<String> base20 = new MutableLiveData<>();
    private final MutableLiveData<String> base21 = new MutableLiveData<>();
    private final MutableLiveData<String> base22 = new MutableLiveData<>();
    private final MutableLiveData<String> base23 = new MutableLiveData<>();
    private final MutableLiveData<String> base24 = new MutableLiveData<>();
    private final MutableLiveData<String> base25 = new MutableLiveData<>();
    private final MutableLiveData<String> base26 = new MutableLiveData<>();
    private final MutableLiveData<String> base27 = new MutableLiveData<>();
    private final MutableLiveData<String> base28 = new MutableLiveData<>();
    private final MutableLiveData<String> base29 = new MutableLiveData<>();
    private final MutableLiveData<String> base30 = new MutableLiveData<>();
    private final MutableLiveData<String> base31 = new MutableLiveData<>();
    private final MutableLiveData<String> base32 = new MutableLiveData<>();
    private final MutableLiveData<String> base33 = new MutableLiveData<>();
    private final MutableLiveData<String> base34 = new MutableLiveData<>();
    private final MutableLiveData<String> base35 = new MutableLiveData<>();
    private final MutableLiveData<String> base36 = new MutableLiveData<>();
    /**
     * These show the number in inputBase and outputBase; convert leaves each unchanged when its
     * base is outside 2 to 36.
     */
    private final MutableLiveData<String> customInputResult = new MutableLiveData<>();
    private final MutableLiveData<String> customOutputResult = new MutableLiveData<>();

    /**
     * Chosen custom bases, null until set or until the first convert stores the defaults 24 and
     * 36.
     */
    private final MutableLiveData<Integer> inputBase = new MutableLiveData<>();
    private final MutableLiveData<Integer> outputBase = new MutableLiveData<>();

    /**
     * Maximum number of digits fractionToBase emits after the point; a value of 0 or less gives an
     * empty fraction, so "5.0" would show as "5.".
     */
    private int precision = 20;

    public LiveData<String> getBase35() {
        return base35;
    }

    public LiveData<String> getBase34() {
        return base34;
    }

    public LiveData<String> getBase31() {
        return base31;
    }

    public LiveData<String> getBase36() {
        return base36;
    }

    public LiveData<String> getBase33() {
        return base33;
    }

    public LiveData<String> getBase32() {
        return base32;
    }

    public LiveData<String> getBase3() {
        return base3;
    }

    public LiveData<String> getDecimal() {
        return decimal;
    }

    public LiveData<String> getBase20() {
        return base20;
    }

    public LiveData<String> getBase28() {
        return base28;
    }

    public LiveData<String> getBase25() {
        return base25;
    }

    public LiveData<String> getBase24() {
        return base24;
    }

    public LiveData<String> getBase29() {
        return base29;
    }

    public LiveData<String> getBase21() {
        return base21;
    }

    public LiveData<String> getBase27() {
        return base27;
    }

    public LiveData<String> getBase26() {
        return base26;
    }

    public LiveData<String> getBase23() {
        return base23;
    }

    public LiveData<String> getBase22() {
        return base22;
    }

    /**
     * Returned as MutableLiveData, so callers can also write the custom base directly instead of
     * through setInputBase.
     */
    public MutableLiveData<Integer> getInputBase() {
        return inputBase;
    }

    public MutableLiveData<Integer> getOutputBase() {
        return outputBase;
    }

    /**
     * Only later convert calls use the new value; results already shown are not recomputed.
     */
    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setInputBase(int base) {
        inputBase.setValue(base);
    }

    public void setOutputBase(int base) {
        outputBase.setValue(base);
    }

    /**
     * Parses input as a number in base, fills every result holder and returns true; on invalid
     * input it empties all results and returns false. For example, "1F.8" in base 16 gives whole
     * part 31 and fraction 0.5, so binary becomes "11111.1".
     */
    public boolean convert(String input, int base) {
        // The defaults are written back into the holders, so observers of getInputBase and
        // getOutputBase see 24 and 36 after the first conversion.
        if (inputBase.getValue() == null) {
            inputBase.setValue(24);
        }
        if (outputBase.getValue() == null) {
            outputBase.setValue(36);
        }

        // 37 and 38 stand for the custom input and output bases
        if (base == 37) {
            // After this swap base holds the real radix that the digit checks below compare
            // against.
            base = inputBase.getValue();
        }

        if (base == 38) {
            base = outputBase.getValue();
        }

        try {
            // Uppercasing lets lower-case input such as "ff" parse as letter digits.
            String str_num = input.toUpperCase(Locale.ROOT);

            int points = 0;
            for (int i = 0; i < str_num.length(); i++) {
                if (str_num.charAt(i) == '.') points++;
            }

            // Every parse error is raised as a bare Exception so that it reaches the catch block,
            // which clears results and returns false.
            if (points > 1) throw new Exception();

            // split drops trailing empty strings: "12." yields one part and converts as the whole
            // number 12, ".5" yields {"", "5"} with a zero whole part, and "." yields no parts and
            // fails the next check. An empty input yields {""} and converts as zero.
            String[] parts = str_num.split("\\.");

            BigInteger intPart = null;
            BigDecimal floatPart = null;

            if (parts.length == 0 || parts.length > 2) throw new Exception();

            // The check above leaves one or two parts, so this branch always runs and intPart is
            // never null after it.
            if (parts.length >= 1) {
                String str_int = parts[0];
                int char_num;
                BigInteger intBase = BigInteger.valueOf(base);

                intPart = BigInteger.ZERO;
                for (int i = 0; i < str_int.length(); i++) {
                    char_num = str_int.charAt(i);
                    // Only 0-9 and A-Z pass, so a sign, a space or any other character fails the
                    // conversion.
                    if ((char_num < '0' || char_num > '9') && (char_num < 'A' || char_num > 'Z')) throw new Exception();
                    // Digits '0'-'9' map to 0-9 and letters 'A'-'Z' to 10-35; for example, 'F'
                    // becomes 15.
                    if (char_num >= '0' && char_num <= '9') char_num -= '0';
                    else {
                        char_num -= 'A';
                        char_num += 10;
                    }
                    // A digit value at or above the base is invalid, such as '2' in base 2 or 'G'
                    // in base 16.
                    if (char_num >= base) throw new Exception();
                    // Each digit is weighted by base raised to the number of places to its right:
                    // "1F" in base 16 is 1*16 + 15*1 = 31.
                    intPart = intPart.add(BigInteger.valueOf(char_num).multiply(intBase.pow(str_int.length() - (i + 1))));
                }
            }

            if (parts.length == 2) {
                String str_float = parts[1];
                int char_num;
                BigDecimal floatBase = BigDecimal.valueOf(base);

                floatPart = BigDecimal.ZERO;
                for (int i = 0; i < str_float.length(); i++) {
                    char_num = str_float.charAt(i);
                    if ((char_num < '0' || char_num > '9') && (char_num < 'A' || char_num > 'Z')) throw new Exception();
                    if (char_num >= '0' && char_num <= '9') char_num -= '0';
                    else {
                        char_num -= 'A';
                        char_num += 10;
                    }
                    if (char_num >= base) throw new Exception();
                    // The i-th fractional digit is weighted by base^-(i+1) at 16 significant
                    // digits (DECIMAL64). For example, '8' in base 16 gives 8 * 16^-1 = 0.5, while
                    // ".1" in base 3 is held as 0.3333333333333333, and the digits printed in
                    // other bases come from that rounded value.
                    floatPart = floatPart.add(BigDecimal.valueOf(char_num).multiply(floatBase.pow(-1 * i - 1, MathContext.DECIMAL64)));
                }
            }

            // No digits follow a point, so every base gets only its whole-number digits.
            if (intPart != null && floatPart == null) {
                binary.setValue(integerToBase(intPart, 2));
                base3.setValue(integerToBase(intPart, 3));
                base4.setValue(integerToBase(intPart, 4));
                base5.setValue(integerToBase(intPart, 5));
                base6.setValue(integerToBase(intPart, 6));
                base7.setValue(integerToBase(intPart, 7));
                octal.setValue(integerToBase(intPart, 8));
                base9.setValue(integerToBase(intPart, 9));
                // Base 10 uses BigInteger.toString, which gives the same digits integerToBase
                // would for these non-negative values.
                decimal.setValue(intPart.toString());
                base11.setValue(integerToBase(intPart, 11));
                base12.setValue(integerToBase(intPart, 12));
                base13.setValue(integerToBase(intPart, 13));
                base14.setValue(integerToBase(intPart, 14));
                base15.setValue(integerToBase(intPart, 15));
                hexadecimal.setValue(integerToBase(intPart, 16));
                base17.setValue(integerToBase(intPart, 17));
                base18.setValue(integerToBase(intPart, 18));
                base19.setValue(integerToBase(intPart, 19));
                base20.setValue(integerToBase(intPart, 20));
                base21.setValue(integerToBase(intPart, 21));
                base22.setValue(integerToBase(intPart, 22));
                base23.setValue(integerToBase(intPart, 23));
                base24.setValue(integerToBase(intPart, 24));
                base25.setValue(integerToBase(intPart, 25));
                base26.setValue(integerToBase(intPart, 26));
                base27.setValue(integerToBase(intPart, 27));
                base28.setValue(integerToBase(intPart, 28));
                base29.setValue(integerToBase(intPart, 29));
                base30.setValue(integerToBase(intPart, 30));
                base31.setValue(integerToBase(intPart, 31));
                base32.setValue(integerToBase(intPart, 32));
                base33.setValue(integerToBase(intPart, 33));
                base34.setValue(integerToBase(intPart, 34));
                base35.setValue(integerToBase(intPart, 35));
                base36.setValue(integerToBase(intPart, 36));
                // A custom base outside 2 to 36 is skipped here, so the previous custom result
                // stays visible.
                if (inputBase.getValue() <= 36 && inputBase.getValue() >= 2) {
                    customInputResult.setValue(integerToBase(intPart, inputBase.getValue()));
                }
                if (outputBase.getValue() <= 36 && outputBase.getValue() >= 2) {
                    customOutputResult.setValue(integerToBase(intPart, outputBase.getValue()));
                }
            }

            // A fraction was typed, so each base shows its whole digits, a point, and at most
            // precision fractional digits.
            if (intPart != null && floatPart != null) {
                binary.setValue(integerToBase(intPart, 2) + "." + fractionToBase(floatPart, 2));
                base3.setValue(integerToBase(intPart, 3) + "." + fractionToBase(floatPart, 3));
                base4.setValue(integerToBase(intPart, 4) + "." + fractionToBase(floatPart, 4));
                base5.setValue(integerToBase(intPart, 5) + "." + fractionToBase(floatPart, 5));
                base6.setValue(integerToBase(intPart, 6) + "." + fractionToBase(floatPart, 6));
                base7.setValue(integerToBase(intPart, 7) + "." + fractionToBase(floatPart, 7));
                octal.setValue(integerToBase(intPart, 8) + "." + fractionToBase(floatPart, 8));
                base9.setValue(integerToBase(intPart, 9) + "." + fractionToBase(floatPart, 9));
                decimal.setValue(intPart.toString() + "." + fractionToBase(floatPart, 10));
                base11.setValue(integerToBase(intPart, 11) + "." + fractionToBase(floatPart, 11));
                base12.setValue(integerToBase(intPart, 12) + "." + fractionToBase(floatPart, 12));
                base13.setValue(integerToBase(intPart, 13) + "." + fractionToBase(floatPart, 13));
                base14.setValue(integerToBase(intPart, 14) + "." + fractionToBase(floatPart, 14));
                base15.setValue(integerToBase(intPart, 15) + "." + fractionToBase(floatPart, 15));
                hexadecimal.setValue(integerToBase(intPart, 16) + "." + fractionToBase(floatPart, 16));
                base17.setValue(integerToBase(intPart, 17) + "." + fractionToBase(floatPart, 17));
                base18.setValue(integerToBase(intPart, 18) + "." + fractionToBase(floatPart, 18));
                base19.setValue(integerToBase(intPart, 19) + "." + fractionToBase(floatPart, 19));
                base20.setValue(integerToBase(intPart, 20) + "." + fractionToBase(floatPart, 20));
                base21.setValue(integerToBase(intPart, 21) + "." + fractionToBase(floatPart, 21));
                base22.setValue(integerToBase(intPart, 22) + "." + fractionToBase(floatPart, 22));
                base23.setValue(integerToBase(intPart, 23) + "." + fractionToBase(floatPart, 23));
                base24.setValue(integerToBase(intPart, 24) + "." + fractionToBase(floatPart, 24));
                base25.setValue(integerToBase(intPart, 25) + "." + fractionToBase(floatPart, 25));
                base26.setValue(integerToBase(intPart, 26) + "." + fractionToBase(floatPart, 26));
                base27.setValue(integerToBase(intPart, 27) + "." + fractionToBase(floatPart, 27));
                base28.setValue(integerToBase(intPart, 28) + "." + fractionToBase(floatPart, 28));
                base29.setValue(integerToBase(intPart, 29) + "." + fractionToBase(floatPart, 29));
                base30.setValue(integerToBase(intPart, 30) + "." + fractionToBase(floatPart, 30));
                base31.setValue(integerToBase(intPart, 31) + "." + fractionToBase(floatPart, 31));
                base32.setValue(integerToBase(intPart, 32) + "." + fractionToBase(floatPart, 32));
                base33.setValue(integerToBase(intPart, 33) + "." + fractionToBase(floatPart, 33));
                base34.setValue(integerToBase(intPart, 34) + "." + fractionToBase(floatPart, 34));
                base35.setValue(integerToBase(intPart, 35) + "." + fractionToBase(floatPart, 35));
                base36.setValue(integerToBase(intPart, 36) + "." + fractionToBase(floatPart, 36));
                if (inputBase.getValue() <= 36 && inputBase.getValue() >= 2) {
                    customInputResult.setValue(integerToBase(intPart, inputBase.getValue())
                            + "." + fractionToBase(floatPart, inputBase.getValue()));
                }
                if (outputBase.getValue() <= 36 && outputBase.getValue() >= 2) {
                    customOutputResult.setValue(integerToBase(intPart, outputBase.getValue())
                            + "." + fractionToBase(floatPart, outputBase.getValue()));
                }
            }
        } catch (Throwable t) {
            // Any Throwable lands here, and clear() empties all holders, so results already
            // written before the failure do not remain.
            t.printStackTrace();
            clear();
            return false;
        }
        return true;
    }

    /**
     * Converts a fraction by repeated multiplication: each step multiplies by base, takes the
     * whole part as the next digit and keeps the remainder. It stops after precision digits or
     * once the remainder is exactly zero. For example, 0.5 in base 2 gives 1.0, digit '1' and
     * remainder 0, so the result is "1", while a zero fraction yields the single digit "0".
     */
    private String fractionToBase(BigDecimal floatPart, int base) {
        String back = "";
        BigDecimal bigDecimalBase = new BigDecimal(base);

        for (int i = 0; i < precision; i++) {
            BigDecimal temp = floatPart.multiply(bigDecimalBase);
            BigInteger intPart = temp.toBigInteger();
            char last = (char) (intPart.intValue() + '0');
            // Digit values above 9 become letters, 10 as 'A' up to 35 as 'Z'.
            if (intPart.compareTo(BigInteger.valueOf(9)) == 1) last = (char) (intPart.intValue() - 10 + 'A');
            back += last;
            // Subtracting the emitted digit leaves only the fractional remainder for the next
            // step.
            floatPart = temp.subtract(BigDecimal.valueOf(intPart.intValue()));
            if (floatPart.compareTo(BigDecimal.ZERO) == 0) break;
        }

        return back;
    }

    /**
     * Builds the digits from least to most significant by repeated division, prepending each
     * remainder. For example, 31 in base 16 leaves 15 ('F') and then 1, giving "1F". Zero skips
     * the loop and is returned as "0".
     */
    private String integerToBase(BigInteger intPart, int base) {
        String back = "";

        while (intPart.compareTo(BigInteger.ZERO) != 0) {
            BigInteger[] arr = intPart.divideAndRemainder(BigInteger.valueOf(base));
            int n = arr[1].intValue();
            char last = (char) (n + '0');
            if (n > 9) {
                n -= 10;
                last = (char) (n + 'A');
            }
            back = last + back;
            intPart = arr[0];
        }

        if (back.isEmpty()) back = "0";
        return back;
    }

    /**
     * Calls setValue("") on every result holder; inputBase and outputBase are left as they are.
     */
    public void clear() {
        binary.setValue("");
        octal.setValue("");
        decimal.setValue("");
        hexadecimal.setValue("");
        customInputResult.setValue("");
        customOutputResult.setValue("");
        base3.setValue("");
        base4.setValue("");
        base5.setValue("");
        base6.setValue("");
        base7.setValue("");
        base9.setValue("");
        base11.setValue("");
        base12.setValue("");
        base13.setValue("");
        base14.setValue("");
        base15.setValue("");
        base17.setValue("");
        base18.setValue("");
        base19.setValue("");
        base20.setValue("");
        base21.setValue("");
        base22.setValue("");
        base23.setValue("");
        base24.setValue("");
        base25.setValue("");
        base26.setValue("");
        base27.setValue("");
        base28.setValue("");
        base29.setValue("");
        base30.setValue("");
        base31.setValue("");
        base32.setValue("");
        base33.setValue("");
        base34.setValue("");
        base35.setValue("");
        base36.setValue("");
    }

    public LiveData<String> getOctal() {
        return octal;
    }

    public LiveData<String> getBase18() {
        return base18;
    }

    public LiveData<String> getBase11() {
        return base11;
    }

    public LiveData<String> getBase12() {
        return base12;
    }

    public LiveData<String> getBase15() {
        return base15;
    }

    public LiveData<String> getBase5() {
        return base5;
    }

    public LiveData<String> getBase4() {
        return base4;
    }

    public LiveData<String> getBase14() {
        return base14;
    }

    public LiveData<String> getCustomInputResult() {
        return customInputResult;
    }

    public LiveData<String> getCustomOutputResult() {
        return customOutputResult;
    }

    public LiveData<String> getBase9() {
        return base9;
    }

    public LiveData<String> getBase19() {
        return base19;
    }

    public LiveData<String> getBase7() {
        return base7;
    }

    public LiveData<String> getBase17() {
        return base17;
    }

    public LiveData<String> getBase6() {
        return base6;
    }

    public LiveData<String> getHexadecimal() {
        return hexadecimal;
    }

    /**
     * A second accessor for the same decimal holder that getDecimal returns.
     */
    public LiveData<String> getDecimalValue() {
        return decimal;
    }

    public LiveData<String> getBase13() {
        return base13;
    }

    public LiveData<String> getBinary() {
        return binary;
    }

    public LiveData<String> getBase30() {
        return base30;
    }
}

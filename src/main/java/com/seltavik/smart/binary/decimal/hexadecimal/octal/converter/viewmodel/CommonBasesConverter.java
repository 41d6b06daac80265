/*
 * Converts one typed number, written in any base from 2 to 36, into binary, octal, decimal and
 * hexadecimal plus two user-chosen bases, and publishes each as an observable string. convert
 * parses the digits into a BigInteger whole part and an optional BigDecimal fraction.
 * integerToBase and fractionToBase then render them for each target and set the LiveData holders,
 * and invalid input ends in clear and a false result. inputBase, outputBase and precision are
 * shared state read on each convert, and the first call gives the custom bases the defaults 24 and
 * 36.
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
 * setValue on these holders is only allowed on the main thread, so convert, clear and the setters
 * must run there.
 */
public class CommonBasesConverter extends ViewModel {
    private final MutableLiveData<String> binary = new MutableLiveData<>();
    private final MutableLiveData<String> octal = new MutableLiveData<>();
    private final MutableLiveData<String> decimal = new MutableLiveData<>();
    private final MutableLiveData<String> hexadecimal = new MutableLiveData<>();
    private final MutableLiveData<String> customInputResult = new MutableLiveData<>();
    private final MutableLiveData<String> customOutputResult = new MutableLiveData<>();

    private final MutableLiveData<Integer> inputBase = new MutableLiveData<>();
    private final MutableLiveData<Integer> outputBase = new MutableLiveData<>();

    /**
     * An upper limit on fractional output digits; fractionToBase stops sooner once the remainder
     * reaches zero.
     */
    private int precision = 20;

    /**
     * Empties every result holder but keeps the chosen custom bases; convert calls it when parsing
     * fails.
     */
    public void clear() {
        binary.setValue("");
        octal.setValue("");
        decimal.setValue("");
        hexadecimal.setValue("");
        customInputResult.setValue("");
        customOutputResult.setValue("");
    }

    public LiveData<String> getOctal() {
        return octal;
    }

    public LiveData<String> getCustomInputResult() {
        return customInputResult;
    }

    public LiveData<String> getCustomOutputResult() {
        return customOutputResult;
    }

    public LiveData<String> getHexadecimal() {
        return hexadecimal;
    }

    public LiveData<String> getDecimal() {
        return decimal;
    }

    public LiveData<String> getBinary() {
        return binary;
    }

    public MutableLiveData<Integer> getInputBase() {
        return inputBase;
    }

    public MutableLiveData<Integer> getOutputBase() {
        return outputBase;
    }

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
     * Returns true after filling the holders from input read in base, or false after clearing
     * them. For example, "777" in base 8 is 511, shown as 111111111 in binary and 1FF in
     * hexadecimal.
     */
    public boolean convert(String input, int base) {
        if (inputBase.getValue() == null) {
            inputBase.setValue(24);
        }
        if (outputBase.getValue() == null) {
            outputBase.setValue(36);
        }

        // 37 and 38 stand for the custom input and output bases
        if (base == 37) {
            base = inputBase.getValue();
        }

        if (base == 38) {
            base = outputBase.getValue();
        }

        try {
            String str_num = input.toUpperCase(Locale.ROOT);

            int points = 0;
            for (int i = 0; i < str_num.length(); i++) {
                if (str_num.charAt(i) == '.') points++;
            }

            // Input with two or more points fails here, while "12." loses its empty fraction in
            // split and converts as the whole number 12.
            if (points > 1) throw new Exception();

            String[] parts = str_num.split("\\.");

            BigInteger intPart = null;
            BigDecimal floatPart = null;

            if (parts.length == 0 || parts.length > 2) throw new Exception();

            if (parts.length >= 1) {
                String str_int = parts[0];
                int char_num;
                BigInteger intBase = BigInteger.valueOf(base);

                intPart = BigInteger.ZERO;
                for (int i = 0; i < str_int.length(); i++) {
                    char_num = str_int.charAt(i);
                    // Only 0-9 and A-Z get through; the value check below then rejects letters at
                    // or beyond the base, such as 'G' in base 16.
                    if ((char_num < '0' || char_num > '9') && (char_num < 'A' || char_num > 'Z')) throw new Exception();
                    if (char_num >= '0' && char_num <= '9') char_num -= '0';
                    else {
                        char_num -= 'A';
                        char_num += 10;
                    }
                    if (char_num >= base) throw new Exception();
                    // Adds each digit times base raised to the number of places to its right; for
                    // example, "101" in base 2 is 4 + 0 + 1 = 5.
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
                    // Fractional digits are weighted by base^-(i+1) at 16 significant digits
                    // (DECIMAL64), so the digits past that precision do not reach the outputs.
                    floatPart = floatPart.add(BigDecimal.valueOf(char_num).multiply(floatBase.pow(-1 * i - 1, MathContext.DECIMAL64)));
                }
            }

            if (intPart != null && floatPart == null) {
                binary.setValue(integerToBase(intPart, 2));
                octal.setValue(integerToBase(intPart, 8));
                decimal.setValue(intPart.toString());
                hexadecimal.setValue(integerToBase(intPart, 16));
                // A custom base outside 2 to 36 leaves that holder's earlier value in place.
                if (inputBase.getValue() <= 36 && inputBase.getValue() >= 2) {
                    customInputResult.setValue(integerToBase(intPart, inputBase.getValue()));
                }
                if (outputBase.getValue() <= 36 && outputBase.getValue() >= 2) {
                    customOutputResult.setValue(integerToBase(intPart, outputBase.getValue()));
                }
            }

            if (intPart != null && floatPart != null) {
                binary.setValue(integerToBase(intPart, 2) + "." + fractionToBase(floatPart, 2));
                octal.setValue(integerToBase(intPart, 8) + "." + fractionToBase(floatPart, 8));
                // The decimal fraction also goes through fractionToBase, so it too is cut at
                // precision digits.
                decimal.setValue(intPart.toString() + "." + fractionToBase(floatPart, 10));
                hexadecimal.setValue(integerToBase(intPart, 16) + "." + fractionToBase(floatPart, 16));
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
            // Every Throwable, whether a parse error thrown above or an error from elsewhere, is
            // logged and turned into empty results and a false return.
            t.printStackTrace();
            clear();
            return false;
        }
        return true;
    }

    private String fractionToBase(BigDecimal floatPart, int base) {
        String back = "";
        BigDecimal bigDecimalBase = new BigDecimal(base);

        // Each pass multiplies by base, emits the whole part as a digit and keeps the rest. For
        // example, 0.75 in base 2 gives 1.5 and digit '1', then 0.5 * 2 = 1.0 and digit '1' with
        // remainder 0, so the result is "11".
        for (int i = 0; i < precision; i++) {
            BigDecimal temp = floatPart.multiply(bigDecimalBase);
            BigInteger intPart = temp.toBigInteger();
            char last = (char) (intPart.intValue() + '0');
            if (intPart.compareTo(BigInteger.valueOf(9)) == 1) last = (char) (intPart.intValue() - 10 + 'A');
            back += last;
            floatPart = temp.subtract(BigDecimal.valueOf(intPart.intValue()));
            if (floatPart.compareTo(BigDecimal.ZERO) == 0) break;
        }

        return back;
    }

    /**
     * Repeated division by base produces the digits from the right; for example, 5 in base 2
     * leaves 1, 0, 1, giving "101", and zero returns "0".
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
}

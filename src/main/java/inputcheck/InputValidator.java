/*
 * Decides whether a view holds sensitive input by running, through isSensitiveInput, a chain of
 * checks on a TextView. The checks are exact input-type matches against fixed values, a password
 * transformation, a Luhn checksum on the text, and a full match of the text against the platform
 * email pattern. A view that is not a TextView is never sensitive. Input types are compared by
 * exact equality with the whole getInputType() value, with no bits masked.
 */
package inputcheck;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import kotlin.text.Regex;

/**
 * Stateless singleton that classifies a TextView as sensitive; each check returns false while
 * CrashShieldHandler reports this instance, and any Throwable is passed to it and read as false.
 */
public final class InputValidator {
    public static final InputValidator INSTANCE = new InputValidator();

    private InputValidator() {
    }

    /**
     * True when the input type is exactly 32. Otherwise true only when the text is non-empty and
     * matches Patterns.EMAIL_ADDRESS as a whole, since matches() rejects text with anything extra
     * around the address.
     */
    private final boolean isEmailInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            if (textView.getInputType() == 32) {
                return true;
            }
            CharSequence text = textView.getText();
            if (text == null || text.length() == 0) {
                return false;
            }
            return Patterns.EMAIL_ADDRESS.matcher(text).matches();
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    /**
     * True for an input type of exactly 128, or for any field whose text is masked by a
     * PasswordTransformationMethod, whatever its input type.
     */
    private final boolean isPasswordInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            if (textView.getInputType() == 128) {
                return true;
            }
            return textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    /**
     * True only for an input type of exactly 3.
     */
    private final boolean isPhoneInput(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            return textView.getInputType() == 3;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    /**
     * Whitespace is stripped first, so "4111 1111 1111 1111" is checked as 16 digits. Lengths
     * outside 12 to 19 are rejected before any digit is read.
     */
    private final boolean isValidCardNumber(TextView textView) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            String digits = new Regex("\\s").replace(textView.getText(), "");
            int length = digits.length();
            if (12 > length || length >= 20) {
                return false;
            }
            boolean doubleDigit = false;
            int sum = 0;
            // Luhn checksum, starting from the rightmost digit
            for (int index = length - 1; -1 < index; index--) {
                char charAt = digits.charAt(index);
                // Any non-digit left after whitespace removal, such as a dash, rejects the text.
                if (!Character.isDigit(charAt)) {
                    return false;
                }
                int digit = Character.digit(charAt, 10);
                // Every second digit from the right is doubled. A doubled value above 9 becomes
                // value%10+1, the same as summing its two digits: 7 doubles to 14, which gives
                // 4+1=5.
                if (doubleDigit) {
                    digit *= 2;
                    if (digit > 9) {
                        digit = (digit % 10) + 1;
                    }
                }
                sum += digit;
                doubleDigit = !doubleDigit;
            }
            // Example "4111111111111111": the 4 is doubled to 8, the seven other doubled 1s give
            // 14, and the eight undoubled 1s give 8. The sum is 30, which is divisible by 10, so
            // the number is accepted.
            if (sum % 10 == 0) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            return false;
        }
    }

    /**
     * A throw from getInputType is caught and treated as type 0, so the check returns false;
     * otherwise the type must equal 112 exactly.
     */
    private final boolean isVisiblePasswordInput(TextView textView) {
        int inputType;
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            inputType = textView.getInputType();
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            inputType = 0;
        }
        return inputType == 112;
    }

    /**
     * Here the crash state is checked for the class object, while each helper checks it for
     * INSTANCE.
     */
    public static final boolean isSensitiveInput(View view) {
        if (CrashShieldHandler.isObjectCrashing(InputValidator.class)) {
            return false;
        }
        try {
            if (view instanceof TextView) {
                InputValidator inputValidator = INSTANCE;
                // Short-circuit OR: the first check that returns true ends evaluation, so later
                // checks, including the email pattern match, run only when all earlier ones return
                // false.
                return inputValidator.isPasswordInput((TextView) view) || inputValidator.isValidCardNumber((TextView) view) || inputValidator.isWebPasswordInput((TextView) view) || inputValidator.isVisiblePasswordInput((TextView) view) || inputValidator.isPhoneInput((TextView) view) || inputValidator.isEmailInput((TextView) view);
            }
            return false;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, InputValidator.class);
            return false;
        }
    }

    /**
     * Same shape as the 112 check above, matching an input type of exactly 96.
     */
    private final boolean isWebPasswordInput(TextView textView) {
        int inputType;
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            inputType = textView.getInputType();
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
            inputType = 0;
        }
        return inputType == 96;
    }
}

// Stand-in for the Facebook SDK's app events logger (remote Facebook services, not available
// here): events and purchases are kept in memory only, no network is used.
package tracking;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Currency;

public final class SdkTracker {

    private final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private SdkTracker() {
    }

    public static SdkTracker create(Context context) {
        return new SdkTracker();
    }

    public static SdkTracker newLogger(Context context) {
        return new SdkTracker();
    }

    public void logEvent(String eventName, Bundle parameters) {
        loggedEvents.add(eventName);
    }

    public void logPurchase(BigDecimal amount, Currency currency, Bundle parameters) {
        loggedEvents.add("purchase:" + amount + " " + (currency == null ? "" : currency.getCurrencyCode()));
    }

    /** Names of the events logged through this instance, oldest first. */
    public List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }
}

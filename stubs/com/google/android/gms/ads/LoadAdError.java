// Stand-in for the ads SDK's LoadAdError: why no ad was loaded.
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    /**
     * Only a message; the SDK's error also carries a code and a domain.
     */
    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

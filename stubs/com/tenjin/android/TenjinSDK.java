/*
 * Keeps one instance, rebuilt when getInstance gets a different api key; connect only counts
 * calls, and event names, impressions and transaction product names share one list.
 */
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Tenjin attribution SDK (an outside service): one instance per api key, no
 * network. It keeps the events and transactions it is given in memory; attribution answers an
 * empty map.
 */
public class TenjinSDK {

    public enum AppStoreType {
        googleplay
    }

    private static TenjinSDK instance;

    private final String apiKey;
    private final String installationId = UUID.randomUUID().toString();
    private final List<String> events = new ArrayList<>();
    private String customerUserId;
    private int connectCount;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null || !String.valueOf(instance.apiKey).equals(String.valueOf(apiKey))) {
            instance = new TenjinSDK(apiKey);
        }
        return instance;
    }

    public void connect() {
        connectCount++;
    }

    public void eventWithName(String name) {
        events.add(name);
    }

    public void eventAdImpressionAppLovin(Object impression) {
        events.add(String.valueOf(impression));
    }

    public void eventAdImpressionTopOn(Object impression) {
        events.add(String.valueOf(impression));
    }

    /**
     * Empty here, as are the next two setters, so caching, subversion and app store settings
     * change nothing, whereas the real SDK applies them.
     */
    public void setCacheEventSetting(Boolean cache) {
    }

    public void appendAppSubversion(int subversion) {
    }

    public void setAppStore(AppStoreType type) {
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        return installationId;
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        if (callback != null) {
            callback.onSuccess(Collections.<String, String>emptyMap());
        }
    }

    public void transaction(String productName, String currencyCode, int quantity, double unitPrice,
                            String purchaseData, String dataSignature) {
        events.add(productName);
    }

    /** The events given so far, oldest first. */
    public List<String> getEvents() {
        return events;
    }

    public int getConnectCount() {
        return connectCount;
    }
}

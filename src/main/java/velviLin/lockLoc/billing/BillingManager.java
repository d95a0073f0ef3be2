/*
 * Wraps the Google Play billing client as one shared instance that several activities use in turn,
 * each identified by its local class name as an "activity key". initForActivity builds the static
 * BillingClient once, and the query, consume, acknowledge and launch calls check readiness first:
 * if the client is not ready they start a connection and stop. Results come back through handler
 * objects that call onPurchasesUpdated, which sends each purchase to the listener bound to the
 * matching activity key. Purchase-token maps, SKU data and a token are stored as JSON strings in a
 * KeyValueStore.
 */
package velviLin.lockLoc.billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stringcodec.StringCodec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import velviLin.lockLoc.core.prefs.KeyValueStore;
import velviLin.lockLoc.core.prefs.PrefsHelper;
import velviLin.lockLoc.network.http.ConfigCallback;
import velviLin.lockLoc.network.http.HttpUtil;
import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.cdsb5.logging.StringUtils;

import fentaZo.taCall.interpreterHa.runtPrCom;

@SuppressLint("NamingConventionWarning")
public class BillingManager {

    /**
     * TAG is the log tag for every message below; INAPP_TYPE and SUBS_TYPE are passed to the
     * billing library as product types and also select which SKU list a lookup uses.
     */
    private static final String TAG = StringCodec.decodeString(new byte[]{}, (byte) -8, new byte[]{});
    public static final String INAPP_TYPE =StringCodec.decodeString(new byte[]{}, (byte) -8, new byte[]{});
    public static final String SUBS_TYPE = StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{});

    /**
     * Store key for the JSON map of purchase token to status mark that getSubsMap and saveSubsMap
     * read and write.
     */
    private static final String subsMapKey = StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8);

    /**
     * Written as the value for every stored token each time initForActivity runs.
     */
    public static final String CONSUMED_MARK = StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{});

    /**
     * Written for a token when onPurchasesUpdated sees a purchase in the PENDING state.
     */
    public static final String PENDING_MARK = StringCodec.decodeString(new byte[]{}, (byte) -8, new byte[]{});

    /**
     * Static, so one client serves every activity; it is built in initForActivity and set back to
     * null only by releaseClient, and only when it was ready.
     */
    static BillingClient billingClient;
    //是否debug模式
    static boolean debugEnabled = true;
    /**
     * Both SKU lists are replaced by reference in the setters, never copied; the Arrays.asList
     * forms are fixed-size views of the given arrays.
     */
    static List<String> inappSkus = new ArrayList<>();
    static List<String> subsSkus = new ArrayList<>();
    /**
     * Each listener is tied to one activity through its lastProductId, which bindListener sets to
     * the activity key; onPurchasesUpdated and the error paths compare against it.
     */
    static List<PurchaseStateListener> purchaseListeners = new ArrayList<>();
    /**
     * Activity key to listener; bindListener writes it and removeActivityListeners removes from
     * it, and this class never reads from it.
     */
    private static Map<String, PurchaseStateListener> listenersByActivity = new HashMap<>();

    // 开关控制
    static boolean autoAcknowledge = true;// 是否是开启了购买后自动确认
    /**
     * When true, a PURCHASED purchase is only passed to the listener, and this class neither
     * consumes nor acknowledges it.
     */
    static boolean deferToListener = true;//购买确认后是否要求listener还要处理

    /**
     * Kept after build so later calls can change or clear the purchases-updated listener set on
     * it.
     */
    private static BillingClient.Builder billingBuilder;
    /**
     * A single handler instance; its productType field holds the key of the activity that most
     * recently initialised or launched a flow.
     */
    private PurchasesUpdatedHandler purchaseUpdateListener;
    /**
     * A single thread, so the tasks fetchProducts submits run one at a time, in the order they
     * were submitted.
     */
    private ExecutorService executor;// 后台执行器

    // 单例模式
    private static final BillingManager INSTANCE = new BillingManager();

    /**
     * Private, so only the INSTANCE below ever exists; the handler gets this manager so it can
     * call back into onPurchasesUpdated.
     */
    private BillingManager() {
        purchaseUpdateListener = new PurchasesUpdatedHandler(this);
        executor = Executors.newSingleThreadExecutor();
    }

    public static BillingManager getInstance() {
        return INSTANCE;
    }

    // 设置所有SKU列表
    public static void setSkuLists(@Nullable List<String> inSkus, @Nullable List<String> subSkus) {
        // A null argument leaves that list as it was, so one list can be changed without touching
        // the other.
        if (inSkus != null) {
            inappSkus = inSkus;
        }
        if (subSkus != null) {
            subsSkus = subSkus;
        }
    }

    // 由Activity创建并用于回调
    public BillingManager initForActivity(Activity activity) {

        // Sets every stored token's status to the consumed mark and saves it again before any
        // query runs, so status marks from earlier runs are overwritten; an empty stored map stays
        // empty.
        Map<String, String> subsMap = getSubsMap();
        for (String token : subsMap.keySet()) {
            subsMap.put(token, CONSUMED_MARK);
        }
        saveSubsMap(subsMap);

        DebugLogger.logDebug(TAG, StringCodec.decodeString(new byte[]{}, (byte) -8, new byte[]{}));

        // 当有新Activity时，更新监听器
        purchaseUpdateListener.productType = getActivityKey(activity);

        // Double-checked creation: the outer check skips the lock once a client exists, and the
        // inner check stops two threads that both passed the outer check from each building a
        // client.
        if (billingClient == null) {
            synchronized (INSTANCE) {
                if (billingClient == null) {
                    billingBuilder =BillingClient.newBuilder(activity) ;
                    // Pending purchases are enabled for one-time products only; the listener is
                    // this manager's single update handler.
                    billingClient = billingBuilder.setListener(purchaseUpdateListener).
                            enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).
                            build();
                } else {
                    billingBuilder.setListener(purchaseUpdateListener);
                }
            }
        } else {
            billingBuilder.setListener(purchaseUpdateListener);
        }

        // 如果已连接，查询购买状态
        synchronized (INSTANCE) {
            // isConnectedFor starts a connection and returns false when the client is not ready,
            // so on a first launch these queries are skipped and only the connection is begun.
            if (this.isConnectedFor(activity)) {
                this.queryInappAfterConnect(getActivityKey(activity));
                this.querySubsAfterConnect(getActivityKey(activity));
                // This third query goes straight to the billing client with a
                // PurchasesQueryHandler for the activity, in addition to the two logging queries
                // above.
                this.queryInappPurchases(getActivityKey(activity),new PurchasesQueryHandler(this, activity));
            }
        }

        return this;
    }

    // 检查连接并执行任务
    private void runWhenReady(String activityKey, Runnable task) {
        // The task runs on the calling thread only when the client is already ready; otherwise a
        // connection is started and the task is dropped, not queued for when the connection is
        // made.
        if (this.ensureConnected(activityKey)) {
            task.run();
        }
    }

    // 注册订阅监听器
    public void addSubsListener(Activity activity, PurchaseStateListener listener) {
        // Product details are fetched only if the client is ready at this moment; see
        // runWhenReady.
        this.registerListener(activity, SUBS_TYPE, listener);
    }

    public void addInappListener(Activity activity,PurchaseStateListener listener) {
        registerListener(activity, INAPP_TYPE, listener);
    }

    private void queryPurchasesAfterConnect(String activityKey, String skuType) {
        // LoggingQueryTask is built for this activity key and product type, and runs only if the
        // client is ready.
        this.runWhenReady(activityKey, new LoggingQueryTask(this, activityKey, skuType));
    }

    /**
     * 保存商品信息到SharedPreferences
     * 
     * @param skuMap 商品SKU映射表
     * @return 保存是否成功
     */
    public static boolean saveInAppMap(Map<String,String> skuMap){
        return saveDataToStore(StringCodec.decodeString(new byte[]{}, (byte) -8, new byte[]{})
                , skuMap);
    }

    // 设置调试模式
    public static void setDebugEnabled(boolean enabled) {
        BillingManager.debugEnabled = enabled;
    }

    // 设置是否将已购买交由监听器处理
    public static void setDeferToListener(boolean enabled) {
        BillingManager.deferToListener = enabled;
    }

    // 设置是否自动确认购买
    public static void setAutoAcknowledge(boolean enabled) {
        BillingManager.autoAcknowledge = enabled;
    }

    // 设置内购SKU数组
    public static void setInappSkuArray(@Nullable String[] skuArray) {
        if (skuArray != null) {
            inappSkus = Arrays.asList(skuArray);
        }
    }

    // 设置订阅SKU数组
    public static void setSubsSkuArray(@Nullable String[] skuArray) {
        if (skuArray != null) {
            subsSkus = Arrays.asList(skuArray);
        }
    }

    // 设置内购SKU列表
    public static void setInappSkus(@Nullable List<String> skus) {
        if (skus != null) {
            inappSkus = skus;
        }
    }

    // 设置订阅SKU列表
    public static void setSubsSkus(@Nullable List<String> skus) {
        if (skus != null) {
            subsSkus = skus;
        }
    }

    // 设置SKU数组
    public static void setSkuArrays(@Nullable String[] inappArray, @Nullable String[] subsArray) {
        if (inappArray != null) {
            inappSkus = Arrays.asList(inappArray);
        }
        if (subsArray != null) {
            subsSkus = Arrays.asList(subsArray);
        }
    }

    // 获取内购SKU
    public String getInappSku(int index) {
        // Returns null for an index out of range, for example index 3 when only three SKUs exist
        // (indexes 0 to 2).
        if (index >= 0 && index < inappSkus.size())
            return inappSkus.get(index);
        return null;
    }

    // 获取订阅SKU
    public String getSubsSku(int index) {
        if (index >= 0 && index < subsSkus.size())
            return subsSkus.get(index);
        return null;
    }

    // 获取内购SKU的索引
    public int getInappSkuIndex(String sku) {
        return indexOfSku(sku, INAPP_TYPE);
    }

    // 获取订阅SKU的索引
    public int getSubsSkuIndex(String sku) {
        return indexOfSku(sku, SUBS_TYPE);
    }

    // 判断商品所属的SKU类型
    public String getSkuType(String productId) {
        logDebug(StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}) + productId);
        logDebug(StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}) + inappSkus);
        logDebug(StringCodec.decodeString(new byte[]{}, (byte) -8, new byte[]{}) + subsSkus);
        // The in-app list is checked first, so an ID found in both lists is reported as
        // INAPP_TYPE; an ID in neither list gives null.
        if (inappSkus.contains(productId)) {
            return INAPP_TYPE;
        }
        if (subsSkus.contains(productId)) {
            return SUBS_TYPE;
        }
        return null;
    }

    // 保存订阅映射表到SharedPreferences
    public static boolean saveSubsMap(Map<String, String> skuMap) {
        return saveDataToStore(subsMapKey, skuMap);
    }

    // 获取订阅映射表
    public static HashMap<String, String> getSubsMap() {
        return loadPurchaseMap(subsMapKey);
    }

    // 获取内购映射表
    public static HashMap<String, String> getInAppMap() {
        return loadPurchaseMap(StringCodec.decodeString(new byte[]{}, (byte) -8, new byte[]{}));
    }

    // 从SharedPreferences加载购买映射表
    private static HashMap<String, String> loadPurchaseMap(String key) {
        // Returns an empty, modifiable map when there is no current activity, no store, or a blank
        // stored value, so callers such as initForActivity can call put on it in every case.
        HashMap<String, String> result = new HashMap<>();
        Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return result;
        }
        KeyValueStore sharedPreferences = PrefsHelper.getStore(StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}));
        if (sharedPreferences == null) {
            return result;
        }
        String savedMapJson = sharedPreferences.getString(key, "");
        DebugLogger.logDebug(TAG, StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8) + savedMapJson);
        Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        if (StringUtils.isBlank(savedMapJson)) {
            return result;
        }
        // A stored value that is not a JSON object makes getAsJsonObject throw, and nothing here
        // catches it.
        JsonElement element = jsonParser.parse(savedMapJson);
        JsonObject jsonObject = element.getAsJsonObject();
        return gson.fromJson(jsonObject, HashMap.class);

    }

    // 以JSON保存字符串列表
    public static void saveStringList(String key, List<String> values) {
        // A null or empty list writes nothing, so the previously stored list stays as it was and
        // is not cleared.
        if (values != null && values.size() > 0) {
            KeyValueStore sharedPreferences = PrefsHelper.getStore(StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}));
            if (sharedPreferences == null) {
                return;
            }
            sharedPreferences.putString(key, new Gson().toJson(values));
        }
    }

    // 读取以JSON保存的字符串列表
    public static List<String> loadStringList(String key) {
        ArrayList<String> result = new ArrayList<>();
        KeyValueStore sharedPreferences = PrefsHelper.getStore(StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}));
        if (sharedPreferences == null) {
            return result;
        }
        String savedJson = sharedPreferences.getString(key, null);
        if (savedJson == null) {
            return result;
        }
        // The token type gives Gson the element type of the list; a missing key gives a new empty
        // list instead.
        return new Gson().fromJson(savedJson, new StringListTypeToken().getType());
    }

    // 合并JSON对象
    public static JSONObject mergeJson(JSONObject target, JSONObject source) throws JSONException {
        // Each source key overwrites the target key of the same name, and values are copied as
        // strings through optString: source {"a":1} puts "a":"1" into target. Target is changed in
        // place and also returned.
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            target.put(key, source.optString(key));
        }
        return target;
    }

    // 以包名和参数拼出请求并发送
    public static void fetchConfig(Context context, String firstValue, String secondValue, String thirdValue, ConfigCallback callback)
            throws IOException {
        // The request string is built from a format string with the app's package name and the
        // three given values filled in, in that order.
        String request = String.format(StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}),
                context.getPackageName(), firstValue, secondValue, thirdValue);
        DebugLogger.logDebug(TAG, StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8) + request);
        new ArrayMap<>();
        StringCodec.decodeString(new byte[]{}, (byte) -8, new byte[]{});
        // The callback receives the outcome of the request.
        HttpUtil.request(request, callback);
    }

    // 保存令牌
    public static boolean saveToken(String productId) {
        // Returns false when there is no current activity or store, or when the write throws;
        // otherwise it returns the store's own result for putString.
        Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return false;
        }
        KeyValueStore sharedPreferences = PrefsHelper.getStore(StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}));
        if (sharedPreferences == null) {
            return false;
        }
        boolean success;
        try {
            DebugLogger.logVerbose(TAG, StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}) + productId);
            success = sharedPreferences.putString(StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8), productId);
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}) + "false");
            return false;
        }
        return success;
    }


    // 获取已保存的令牌
    public static String getSavedToken() {
        // Returns an empty string when there is no activity, no store, or no saved value, so
        // callers cannot tell "not saved" from a saved empty string.
        HashMap<String, String> tokenMap = new HashMap<>();
        Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return "";
        }
        KeyValueStore sharedPreferences = PrefsHelper.getStore(StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}));
        if (sharedPreferences == null) {
            return "";
        }
        String token = sharedPreferences.getString(StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8), "");
        DebugLogger.logVerbose(TAG, StringCodec.decodeString(new byte[]{}, (byte) -8, new byte[]{}) + token);
        return token;
    }

    // 保存数据到SharedPreferences
    private static boolean saveDataToStore(String key, Map<String, String> dataMap) {
        // Shared writer for saveInAppMap and saveSubsMap: the whole map is stored as one JSON
        // string under the given key and replaces any earlier value.
        Activity activity = runtPrCom.getActivity();
        if (activity == null) {
            return false;
        }
        KeyValueStore sharedPreferences = PrefsHelper.getStore(StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}));
        if (sharedPreferences == null) {
            return false;
        }
        boolean success;
        try {
            Gson gson = new Gson();
            String jsonString = gson.toJson(dataMap);
            DebugLogger.logVerbose(TAG, StringCodec.decodeString(new byte[]{}, (byte) -8, new byte[]{}) + jsonString);
            success = sharedPreferences.putString(key, jsonString);
        } catch (Exception e) {
            DebugLogger.logDebug(TAG, StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}) + "false");
            return false;
        }
        return success;
    }

    // 检查客户端是否就绪
    public static boolean isClientReady() {
        // True only if a client exists and reports that it is ready; this method never starts a
        // connection.
        if (billingClient != null && billingClient.isReady()) {
            return true;
        }
        return false;
    }

    /**
     * Three outcomes: no client gives false with nothing else done; a client that is not ready
     * starts a connection whose BillingSetupListener carries this activity key and returns false;
     * a ready client returns true.
     */
    private boolean ensureConnected(String activityKey) {
        if (billingClient == null) {
            logDebug(StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8));
            return false;
        } else if (!billingClient.isReady()) {
            DebugLogger.logInfo(TAG, StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8));
            billingClient.startConnection(new BillingSetupListener(this, activityKey));
            return false;
        }
            return true;
    }

    // 绑定活动的监听器
    public BillingManager bindListener(Activity activity, PurchaseStateListener listener) {
        // The listener's lastProductId is set to the activity key, which is how this listener is
        // matched to the activity later.
        String activityKey = listener.lastProductId =   getActivityKey(activity);
        listenersByActivity.put(getActivityKey(activity), listener);
        // Walks backwards so that removing an item does not shift the ones not yet checked; this
        // leaves at most one listener per activity key after the add below.
        for(int i=this.purchaseListeners.size() -1;i>=0;i--){
            PurchaseStateListener stateListener = this.purchaseListeners.get(i);
            if(stateListener.lastProductId.equals(activityKey)){
                this.purchaseListeners.remove(stateListener);
            }
        }
        this.purchaseListeners.add(listener);
        return this;
    }

    // 移除购买监听器
    public void removePurchaseListener(PurchaseStateListener listener) {
        this.purchaseListeners.remove(listener);
    }

    // 获取活动在事物列表中的key
    public String getActivityKey(Activity activity) {
        // The key is the activity's class name relative to the package, so two instances of the
        // same activity class share one key and one bound listener.
        return activity.getLocalClassName();
    }

    // 通知所有关联活动
    public void onPurchasesUpdated(String activityKey, String skuType, List<Purchase> purchases) {
        // A null or empty list does nothing.
        if (purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                // Every listener's shouldConsume is called for every purchase, with a flag saying
                // whether that listener belongs to the activity in the result; only the listener
                // whose key matches then acts.
                for (PurchaseStateListener listener : purchaseListeners) {
                    boolean isCurrentActivity = listener.lastProductId.equals(activityKey);
                    boolean shouldConsume = listener.shouldConsume(skuType,purchase,isCurrentActivity);
                    if (isCurrentActivity) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            // With deferToListener on, a PURCHASED purchase is handed to the
                            // listener and the else branch is skipped entirely.
                            if (deferToListener) {
                                listener.onPurchaseFailed(purchase);
                            } else {
                                if (skuType.equals(INAPP_TYPE)) {
                                    // In-app: consume when the listener asks for it; otherwise
                                    // acknowledge only when auto-acknowledge is on and the
                                    // purchase is not yet acknowledged. Subscriptions are never
                                    // consumed here.
                                    if (shouldConsume) {
                                        this.consumeIfNeeded(activityKey, purchase);
                                    } else if (autoAcknowledge && !purchase.isAcknowledged()) {
                                        this.acknowledgePurchase(activityKey, purchase);
                                    }
                                } else if (skuType.equals(SUBS_TYPE)) {
                                    if (autoAcknowledge && !purchase.isAcknowledged()) {
                                        this.acknowledgePurchase(activityKey, purchase);
                                    }
                                }
                            }
                            // Skips the final log line for purchased items.
                            continue;
                        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                            // The pending token goes into the subscription token map whatever the
                            // product type is, replacing any earlier mark for that token.
                            Map<String, String> tokenMap = getSubsMap();
                            tokenMap.put(purchase.getPurchaseToken(), PENDING_MARK);
                            BillingManager.saveSubsMap(tokenMap);
                            DebugLogger.logDebug(TAG, StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8) + purchase.getSkus().toString());
                        }
                        logDebug(StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8) + purchase.getSkus().toString());
                    }
                }
            }
        }
    }


    // 查询已购产品
    final boolean queryInappPurchases(String activityKey, PurchasesResponseListener callback) {
        // The boolean reports whether a query was sent to the billing client, not whether any
        // purchase exists.
        return this.queryPurchasesByType(activityKey, INAPP_TYPE, callback);
    }

    // 内部查询
    final void queryInappAfterConnect(String activityKey) {
        this.queryPurchasesAfterConnect(activityKey, INAPP_TYPE);
    }

    // 连接就绪后查询订阅
    public void querySubsAfterConnect(String activityKey) {
        this.queryPurchasesAfterConnect(activityKey, SUBS_TYPE);
    }

    // 连接就绪后查询此活动的内购
    public void queryInappForActivity(Activity activity) {
        // Like the query in initForActivity, this does nothing when the client is not ready except
        // start a connection.
        this.queryInappAfterConnect(getActivityKey(activity));
    }

    // 连接就绪后查询此活动的订阅
    public void querySubsForActivity(Activity activity) {
        this.queryPurchasesAfterConnect(getActivityKey(activity), SUBS_TYPE);
    }

    // 确认购买
    final void acknowledgePurchase(String activityKey, Purchase purchase) {
        // With no client the call returns quietly and no listener is told.
        if (billingClient == null) {
            return;
        }
        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        // AcknowledgeListener receives the result along with the activity key and the purchase.
        billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgeListener(this, activityKey, purchase));
    }

    // 消耗购买
    final void consumeIfNeeded(String activityKey, Purchase purchase) {
        this.consumePurchase(activityKey, purchase, null);
    }

    //log打印
    static void logDebug(String message) {
        if (debugEnabled) {
            DebugLogger.logInfo(TAG, message);
        }
    }

    // 获取SKU在对应类型列表中的索引
    private int indexOfSku(String sku, String skuType) {
        // Counts position while walking the chosen list: for SKU "b" in list ["a","b"] it returns
        // 1. An unknown SKU or a type other than the two constants gives -1.
        int index = 0;
        if (skuType.equals(INAPP_TYPE)) {
            for (String inappSku : inappSkus) {
                if (inappSku.equals(sku)) {
                    return index;
                }
                index++;
            }
        } else if (skuType.equals(SUBS_TYPE)) {
            for (String subsSku : subsSkus) {
                if (subsSku.equals(sku)) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    // 注册监听器
    public void registerListener(Activity activity, String skuType, PurchaseStateListener listener) {
        // The skuType and the listener go to ProductListQueryTask, which runs only if the client
        // is ready now.
        this.runWhenReady(getActivityKey(activity), new ProductListQueryTask(this, listener, skuType));
    }

    // 获取BillingClient
    public static BillingClient getBillingClient() {
        return billingClient;
    }

    // 启动内购
    public void launchInappPurchase(Activity activity, String productId) {
        this.queryDetailsAndLaunch(activity, productId, INAPP_TYPE);
    }

    // 启动订阅
    public void checkSubsAndLaunch(Activity activity, String productId) {
        DebugLogger.logInfo(this.TAG, StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8));
        String activityKey = this.getActivityKey(activity);
        if (billingClient == null) {
            // Each listener is told of the error, and the second argument is true only for the one
            // bound to the launching activity.
            for (PurchaseStateListener listener : purchaseListeners) {
                listener.onBillingError(BillingFailure.ERROR,listener.lastProductId.equals(activityKey));
            }
        } else {
            BillingResult subResult = billingClient.isFeatureSupported(StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}));
            // A response code of -2 means the feature is not supported; listeners get an error and
            // no purchase flow starts.
            if (-2 == subResult.getResponseCode()) {
                for (PurchaseStateListener listener : purchaseListeners) {
                    listener.onBillingError(BillingFailure.ERROR,listener.lastProductId.equals(activityKey));
                }
                if (debugEnabled) {
                    logDebug(StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}) + subResult.getResponseCode() + StringCodec.decodeString(new byte[]{}, (byte) -8, new byte[]{}) + subResult.getDebugMessage());
                }
                return;
            }

            // Any other response code goes on to the product details query and launch.
            this.queryDetailsAndLaunch(activity, productId, SUBS_TYPE);
        }
    }

    // 升级🆙
    public void launchSubsUpgrade(Activity activity, Purchase existingPurchase, String productId) {
        String activityKey = getActivityKey(activity);
        if (billingClient == null) {
            for (PurchaseStateListener listener : purchaseListeners) {
                listener.onBillingError(BillingFailure.ERROR,listener.lastProductId.equals(activityKey));
            }
        } else if (ensureConnected(activityKey)) {
            // The update handler is pointed at this activity before the flow starts, so purchase
            // results are sent to this activity's listener.
            purchaseUpdateListener.productType = activityKey;
            billingBuilder.setListener(purchaseUpdateListener);

            List<QueryProductDetailsParams.Product> productParams = new ArrayList<>();
            productParams.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingManager.SUBS_TYPE)
                    .build());

            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(productParams)
                    .build();

            // UpgradeFlowListener gets the existing purchase and the activity, so the upgrade flow
            // can start once the product details arrive.
            billingClient.queryProductDetailsAsync(queryParams, new UpgradeFlowListener(this, existingPurchase, activity, activityKey));
        } else {
            // A client that is not ready gets a connection attempt from ensureConnected, and every
            // listener is told of the error anyway, so the user must try again once connected.
            for (PurchaseStateListener listener : purchaseListeners) {
                listener.onBillingError(BillingFailure.ERROR,listener.lastProductId.equals(activityKey));
            }
        }
    }

    // 查询订阅购买状态
    public boolean hasActiveSubs(Activity activity) {
        // Returns true when the query was sent; the answer about active subscriptions arrives
        // later through PurchasesByTypeQueryHandler, not through this return value.
        return queryPurchasesWhenReady(this.getActivityKey(activity), BillingManager.SUBS_TYPE);
    }

    // 查询内购购买状态
    public boolean hasActiveInapp(Activity activity) {
        return queryPurchasesWhenReady(this.getActivityKey(activity), BillingManager.INAPP_TYPE);
    }

    // 消耗购买
    public void consumeInappPurchase(Activity activity, Purchase purchase) {
        this.consumePurchase(this.getActivityKey(activity), purchase, null);
    }

    // 确认购买
    public void acknowledgePurchaseForActivity(Activity activity, Purchase purchase) {
        this.acknowledgePurchase(this.getActivityKey(activity), purchase);
    }

    // 异步查询内购
    public boolean queryInappPurchasesAsync(Activity activity, PurchasesResponseListener listener) {
        return this.queryPurchasesByType(getActivityKey(activity), INAPP_TYPE, listener);
    }

    // 查询内购
    public boolean queryInappChecked(Activity activity, PurchasesResponseListener listener) {
        return this.queryPurchasesChecked(getActivityKey(activity), INAPP_TYPE, listener);
    }

    // 查询内购同步
    public boolean queryInappPurchasesSync(Activity activity, PurchasesResponseListener listener) {
        return this.queryPurchasesWithListener(getActivityKey(activity), INAPP_TYPE, listener);
    }

    // 查询订阅
    public boolean querySubsPurchases(Activity activity, PurchasesResponseListener listener) {
        return this.querySubsPurchasesNow(activity, listener);
    }

    // 按类型查询购买
    private boolean queryPurchasesByType(String activityKey, String skuType, PurchasesResponseListener listener) {
        // Unlike queryPurchasesWithListener, a client that is not ready gets a connection attempt
        // here before false is returned.
        if (billingClient == null) {
            DebugLogger.logDebug(TAG,StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}));
            return false;
        } else if (!billingClient.isReady()) {
            this.ensureConnected(activityKey);
            return false;
        } else {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), listener);
            return true;
        }
    }

    // 查询已购
    public void queryPurchasesForSkus(Activity activity, @NonNull String... productIds) {
        if (billingClient == null) {
            return;
        }
        // Returns quietly without a client; queryProductsForActivity passes a null token list.
        this.queryProductsForActivity(activity, Arrays.asList(productIds), null);
    }

    // 查询购买🛒详细
    public void queryProductDetails(Activity activity, String productId, String skuType, ProductDetailsResponseListener listener) {
        // Runs only if the client is ready; when it is not, the listener is never called.
        ProductQueryTask productQueryTask = new ProductQueryTask(this, skuType, productId, listener);
        this.runWhenReady(this.getActivityKey(activity), productQueryTask);
    }

    // 消耗购买
    public void consumePurchaseWithToken(Activity activity, Purchase purchase, @Nullable String token) {
        this.consumePurchase(this.getActivityKey(activity), purchase, token);
    }

    // 消耗购买（内部方法）
    private void consumePurchase(String activityKey, Purchase purchase, @Nullable String token) {
        if (billingClient == null) {
            return;
        }
        // The consume request uses the purchase's own token.
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // ConsumeHandler receives the result together with the activity key and the purchase.
        billingClient.consumeAsync(consumeParams, new ConsumeHandler(this, activityKey, purchase));
    }

    // 查询订阅（带检查）
    public boolean querySubsChecked(Activity activity, PurchasesResponseListener listener) {
        return this.queryPurchasesChecked(getActivityKey(activity), SUBS_TYPE, listener);
    }

    // 查询订阅（客户端就绪时）
    public boolean querySubsPurchasesSync(Activity activity, PurchasesResponseListener listener) {
        return this.queryPurchasesWithListener(getActivityKey(activity), SUBS_TYPE, listener);
    }

    // 查询订阅（未就绪时尝试连接）
    public boolean querySubsPurchasesNow(Activity activity, PurchasesResponseListener listener) {
        return this.queryPurchasesByType(getActivityKey(activity), SUBS_TYPE, listener);
    }

    // 检查是否连接
    public boolean isConnectedFor(Activity activity) {
        return this.ensureConnected(getActivityKey(activity));
    }

    // 查询购买（带日志与检查）
    private boolean queryPurchasesChecked(String activityKey, String skuType, PurchasesResponseListener listener) {
        // Same as queryPurchasesByType but also logs the activity key, the type, and the reason
        // for returning false.
        DebugLogger.logInfo(this.TAG,StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}) + activityKey + StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8) + skuType);
        if (billingClient == null) {
            DebugLogger.logDebug(TAG,StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8));
            return false;
        } else if (!billingClient.isReady()) {
            this.ensureConnected(activityKey);
            DebugLogger.logDebug(TAG,StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8));
            return false;
        } else {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), listener);
            return true;
        }
    }

    // 直接查询购买
    private boolean queryPurchasesWithListener(String activityKey, String skuType, PurchasesResponseListener listener) {
        // Never starts a connection: when the client is missing or not ready it simply returns
        // false.
        if (isClientReady()) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), listener);
            return true;
        } else {
            return false;
        }
    }

    // 连接🔗就绪后查询购买信息
    private boolean queryPurchasesWhenReady(String activityKey, String skuType) {
        if (isClientReady()) {
            // The handler is given the activity key so its results can go back to the matching
            // listener.
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), new PurchasesByTypeQueryHandler(this, activityKey));
            return true;
        }
        return false;
    }

    // 查询内购并交由处理器处理
    public void queryProductsForActivity(Activity activity, @NonNull List<String> skuList, @Nullable List<String> tokenList) {
        if (billingClient == null) {
            return;
        }
        // PurchasesHandler gets the SKU and token lists so it can handle the in-app purchases that
        // are returned; if the client is not ready the query is not sent.
        this.queryInappPurchasesAsync(activity, new PurchasesHandler(this, activity, skuList, tokenList));
    }



    // 在后台线程执行获取任务
    public void fetchProducts(String productId,TokenCallback productsCallback){
        // An empty or null ID fails at once on the caller's thread; otherwise the callback is
        // called from the executor's thread.
        if(TextUtils.isEmpty(productId)){
            productsCallback.onFail(StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8));
            return;
        }

        executor.submit(new TokenFetchTask(this,productId,productsCallback));
    }


    // 解除与此活动相关的监听器
    public void removeActivity(Activity activity) {
        if (billingBuilder != null) {
            // The builder's listener is shared by all activities, so this clears it for every one
            // of them, not only for this activity.
            billingBuilder.setListener(null); // 清除购买更新监听器
        }
        // 清除与当前活动相关的监听器
        removeActivityListeners(activity);
    }

    // 移出相关监听器
    public void removeActivityListeners(Activity activity){

        String activityKey = getActivityKey(activity);
        // Walks backwards for the same reason as in bindListener, so removals do not skip entries.
        for(int i=this.purchaseListeners.size() -1;i >= 0;i--){
            PurchaseStateListener listener = purchaseListeners.get(i);
            if(listener.lastProductId.equals(activityKey)){
                    this.removePurchaseListener(listener);
                    this.listenersByActivity.remove(activityKey);
            }
        }
    }

    // 发起购买
    private void queryDetailsAndLaunch(Activity activity, String productId, String skuType) {
        DebugLogger.logVerbose(TAG,StringCodec.decodeString(new byte[]{}, new byte[]{}, (byte) -8) + productId + StringCodec.decodeString((byte) -8, new byte[]{}, new byte[]{}) + skuType);
        String activityKey = getActivityKey(activity);
        // With no client, every listener gets an error and the flag marks the one for this
        // activity.
        if (billingClient == null) {

            for (PurchaseStateListener listener : purchaseListeners) {
                listener.onBillingError(BillingFailure.ERROR,listener.lastProductId.equals(activityKey));
            }

            return;
        } else if (ensureConnected(activityKey)) {

            // Like the upgrade path, this points the shared update handler at this activity before
            // querying.
            this.purchaseUpdateListener.productType = activityKey;
            billingBuilder.setListener(this.purchaseUpdateListener);

            List<QueryProductDetailsParams.Product> products = new ArrayList<>();
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(skuType)
                    .build());

            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(products).build();

                // PurchaseLaunchListener gets the type and the activity so it can launch the
                // purchase flow once the product details come back.
                billingClient.queryProductDetailsAsync(queryParams, new PurchaseLaunchListener(this, skuType, activity, activityKey));


        } else {
            // A client that is not ready gets a connection attempt, and listeners still hear of
            // the error for this launch.
            for (PurchaseStateListener listener : purchaseListeners) {
                listener.onBillingError(BillingFailure.ERROR,listener.lastProductId.equals(activityKey));
            }
        }
    }

    // 断开并释放BillingClient
    public static void releaseClient() {
        if (billingClient != null) {
            // A client that exists but is not ready is kept, so a later initForActivity reuses it
            // instead of building a new one.
            if (billingClient.isReady()) {
                billingClient.endConnection();
                billingClient = null;
            }
        }

    }
}

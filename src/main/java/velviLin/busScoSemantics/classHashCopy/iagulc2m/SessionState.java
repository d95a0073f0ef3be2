/*
 * Process-wide session state made of an enabled flag, a retry count and a list of SessionItem
 * entries. getInstance creates the single instance lazily on its first call, and the private
 * constructor blocks any other creation. The defaults are false, zero and an empty list.
 */
package velviLin.busScoSemantics.classHashCopy.iagulc2m;

import java.util.ArrayList;

// Singleton lớp quản lý dữ liệu cho trang thai session
public class SessionState {
    private static SessionState instance;
    private boolean enabled;
    private int retryCount;
    private ArrayList<SessionItem> items = new ArrayList<>();

    private SessionState() {
    }

    public static SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Keeps the caller's list itself, so later changes made through either reference are shared.
     */
    public void setItems(ArrayList<SessionItem> items) {
        this.items = items;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public ArrayList<SessionItem> getItems() {
        return items;
    }

    public boolean isEnabled() {
        return enabled;
    }


}

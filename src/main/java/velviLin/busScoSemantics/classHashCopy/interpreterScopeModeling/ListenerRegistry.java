/*
 * Keeps MessageListener callbacks in an ArrayList behind the ListenerSet contract. notifyListeners
 * walks the list by index in insertion order and calls onMessage on each listener. A listener
 * added twice is notified twice, and removeListener drops only its first equal match.
 */
package velviLin.busScoSemantics.classHashCopy.interpreterScopeModeling;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry implements ListenerSet {
    private List<MessageListener> listeners = new ArrayList<>();

    @Override
    public void notifyListeners() {
        // Triển khai logic thông báo cho các bên lắng nghe
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onMessage("");
        }
    }

    @Override
    public void removeListener(MessageListener listener) {
        if(listeners == null || listeners.isEmpty()) return;
        listeners.remove(listener);
    }

    @Override
    public void addListener(MessageListener listener) {
        if(listeners == null) return;
        listeners.add(listener);
    }
}

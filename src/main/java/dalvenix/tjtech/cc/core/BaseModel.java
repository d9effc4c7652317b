/*
 * Model base that tracks every observer registered through AddObserver. destroy disposes each
 * observer's disposable that is still active, skipping null observers and null disposables, and
 * then empties the list, so a second call does nothing.
 */
package dalvenix.tjtech.cc.core;

import java.util.ArrayList;
import java.util.List;

import dalvenix.tjtech.cc.core.net.model.BaseObserver;

public class BaseModel implements Model {
    protected List<BaseObserver> observers = new ArrayList<>();
    @Override
    public void destroy() {
        if (observers == null || observers.size() < 1) {
            return;
        }
        for (BaseObserver observer:observers) {
            if (observer == null) {
                continue;
            }
            if (observer.getDisposable() != null) {
                if (!observer.getDisposable().isDisposed()) {
                    observer.getDisposable().dispose();
                }
            }
        }
        // Clearing the list releases the observers, and later registrations start from an empty
        // list.
        observers.clear();
    }

    /**
     * Returns its argument so a call can register and pass on an observer in one expression.
     */
    protected BaseObserver AddObserver(BaseObserver observer){
        observers.add(observer);
        return observer;
    }
}

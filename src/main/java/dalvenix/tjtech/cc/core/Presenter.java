package dalvenix.tjtech.cc.core;

/**
 * What every screen's presenter offers its view.
 */
public interface Presenter {
    void start();

    void destroy();
}

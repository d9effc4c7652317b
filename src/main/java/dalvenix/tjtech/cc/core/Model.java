package dalvenix.tjtech.cc.core;

/**
 * A screen's data source; destroy releases its running requests.
 */
public interface Model {
    void destroy();
}

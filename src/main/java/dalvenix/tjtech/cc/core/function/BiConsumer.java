package dalvenix.tjtech.cc.core.function;

/**
 * An operation on two values that returns nothing; PictureSelecting hands the chosen picture and
 * the caller's request code through it.
 */
public interface BiConsumer<T, U> {
    void accept(T t, U u);
}

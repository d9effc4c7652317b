package dalvenix.tjtech.cc.core;

/**
 * What every screen offers its presenter: the loading dialog and short messages.
 */
public interface BaseView {
    void showLoading();

    void dismissLoading();

    void showMessage(String message);
}

package com.jalreza.book;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalreza.book.entity.Book;
import com.jalreza.book.ui.bookdetails.BookDetailsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.BindException;
import java.security.Permission;
import java.util.List;
import java.util.function.BooleanSupplier;

import bookserver.BookServer;
import dalvenix.tjtech.cc.core.dialog.ActionSheetDialog;

/**
 * Shared by the tests: the book server stand-in on this machine and waiting for async answers.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the book server on 8089 once per JVM; a later call finds the port taken and goes on. */
    public static void startServer() {
        try {
            BookServer.start(8089);
        } catch (RuntimeException e) {
            if (!(e.getCause() instanceof BindException)) {
                throw e;
            }
        }
    }

    /** Opens a book's details as the lists do (the book as JSON) and waits for its title. */
    public static BookDetailsActivity openDetails(int id, String name) {
        startServer();
        Book book = new Book();
        book.setBookId(id);
        book.setBookName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class)
                .putExtra("data", new Gson().toJson(book));
        BookDetailsActivity activity = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        waitFor(() -> name.equals(title.getText().toString()));
        return activity;
    }

    /** Runs the main looper, then again until cond holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Clicks and runs what the click posted. ButterKnife ignores clicks while its static flag
     * waits for a posted reset, which a test that ended before the looper ran never gets: reset it.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list of the latest action sheet shown. Not simply the latest dialog: the book city's
     * agreement dialog comes whenever the server's channels arrive, which may be later.
     */
    public static ListView actionSheetList() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof ActionSheetDialog) {
                return findList(shown.get(i).getWindow().getDecorView());
            }
        }
        return null;
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Text of the latest toast, also when it is utilcode's toast with its own view. */
    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs action with System.exit blocked; tells whether it tried to exit. */
    @SuppressWarnings("removal")
    public static boolean triesToExit(Runnable action) {
        boolean[] exited = {false};
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            // the blocked exit
        } finally {
            System.setSecurityManager(old);
        }
        return exited[0];
    }
}

/*
 * Creates the single ClubContext when the process starts, so every component that reaches the
 * Application shares one preferences-backed session.
 */
package clubs.zerotwo.com.miclubapp;

import android.app.Application;

/**
 * The app's Application, named in the manifest: it holds the one session ({@link ClubContext}).
 */
public class ClubApplication extends Application {
    private ClubContext context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = new ClubContext(this);
    }

    public ClubContext getContext() {
        return context;
    }
}

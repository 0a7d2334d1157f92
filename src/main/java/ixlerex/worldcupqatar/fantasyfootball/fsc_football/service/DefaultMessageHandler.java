package ixlerex.worldcupqatar.fantasyfootball.fsc_football.service;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import ixlerex.worldcupqatar.fantasyfootball.R;

/**
 * Receives a NetworkService answer on the main thread: SUCCESS carries the parsed answer in obj,
 * FAILURE the HTTP code in arg1 (404 = not found, 0 = no connection). With showProgress a loading
 * dialog stays up until the answer comes. With a screen view, "not found" shows in its tv_empty.
 */
public class DefaultMessageHandler extends Handler {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int NOT_FOUND = 404;

    public final Context context;
    private Dialog progress;
    private View screen;

    public DefaultMessageHandler(Context context, boolean showProgress, View screen) {
        this(context, showProgress);
        this.screen = screen;
    }

    public DefaultMessageHandler(Context context, boolean showProgress) {
        super(Looper.getMainLooper());
        this.context = context;
        if (showProgress && context != null) {
            progress = new Dialog(context);
            progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progress.setContentView(new ProgressBar(context));
            progress.setCancelable(false);
            progress.show();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        if (msg.what == SUCCESS) {
            onSuccess(msg);
        } else {
            onFailure(msg);
        }
    }

    public void onSuccess(Message msg) {
    }

    /** Tells the user; a screen may override this to say it in its own views. */
    public void onFailure(Message msg) {
        if (screen != null && msg.arg1 == NOT_FOUND) {
            screen.findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
        } else if (context != null) {
            Toast.makeText(context, msg.arg1 == NOT_FOUND ? "Not found" : "Could not load data, check the connection", Toast.LENGTH_SHORT).show();
        }
    }
}

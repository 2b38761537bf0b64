/*
 * Runs one background call per instance while showing an inline ProgressBar or a modal
 * ProgressDialog. When the call ends, it hides the indicator and passes the Boolean from
 * doInBackground, plus a cancelled flag, to an optional ResultListener. Subclasses collect their
 * input through setters before execute and implement doInBackground. onPreExecute picks the
 * indicator on the UI thread, and onPostExecute hands the result to handleResult.
 */
package com.obmeno.citizen.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Base for one-shot background calls that show either an inline progress bar or a modal dialog,
 * then report the Boolean outcome of doInBackground to an optional listener.
 */
public abstract class BaseProgressTask extends AsyncTask<String, Void, Boolean> {

    protected ProgressDialog progressDialog;
    protected ProgressBar progressBar;
    protected String message;
    protected boolean showDialog;
    protected Context context;
    /**
     * Set by either dialog cancel path and never reset, so it stays true for the rest of this
     * instance.
     */
    protected boolean cancelled;
    protected ResultListener listener;

    public interface ResultListener {
        void onResult(boolean success, boolean cancelled);
    }

    public BaseProgressTask(Context context, String message, ResultListener listener, boolean showDialog) {
        this.context = context;
        this.listener = listener;
        this.message = message;
        this.showDialog = showDialog;
    }

    public BaseProgressTask(Context context, String message, ResultListener listener, boolean showDialog, ProgressBar progressBar) {
        this(context, message, listener, showDialog);
        this.progressBar = progressBar;
    }

    @Override
    protected void onPreExecute() {
        // A supplied ProgressBar takes precedence, so showDialog is then ignored and no dialog is
        // built.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (showDialog) {
            progressDialog = new ProgressDialog(context);
            if (message != null && !message.equals("")) {
                progressDialog.setMessage(message);
            }
            progressDialog.setCancelable(false);
            // The button reports (false, true) at once. Because cancel(true) follows, AsyncTask
            // calls onCancelled instead of onPostExecute, so handleResult does not report a second
            // time.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelled = true;
                    if (listener != null) {
                        listener.onResult(false, cancelled);
                    }
                    BaseProgressTask.this.cancel(true);
                    dialog.dismiss();
                }
            });
            progressDialog.setCanceledOnTouchOutside(false);
            // Unlike the button, this path does not notify the listener.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelled = true;
                    BaseProgressTask.this.cancel(true);
                }
            });
            try {
                // With a null or empty message the dialog is built but never shown, so the task
                // runs with no visible indicator.
                if (message != null && !message.equals("")) progressDialog.show();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        handleResult(success);
    }

    protected void handleResult(Boolean success) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        } else if (progressDialog != null) {
            // Android throws IllegalArgumentException from dismiss when the dialog's window is no
            // longer attached, for example after its activity has gone.
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (listener != null) {
            listener.onResult(success, cancelled);
        }
        super.onPostExecute(success);
    }
}

package com.obmeno.citizen.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Static helpers for non-cancelable dialogs. A dialog shown here closes only through one of its
 * buttons.
 */
public class AlertHelper extends AlertDialog {

    /**
     * Prevents instantiating of this class
     */
    protected AlertHelper() {
        // The null context makes this constructor unusable for real dialogs, so the class is only
        // meant for its static methods.
        super(null);
    }

    /**
     * Shows the given message in a dialog box with a single 'Ok' button
     *
     * @param message text
     * @param ctx     context
     */
    public static void showMessage(String message, Context ctx) {
        // A null listener falls through to a listener that only dismisses the dialog.
        showMessageWithButton(message, "Ok", null, ctx);
    }

    /**
     * Shows message in a dailog with a single 'Ok' button and a OnClickListener
     *
     * @param message  text
     * @param listener OnClickListener
     * @param ctx      context
     */
    public static void showMessageWithListener(String message, DialogInterface.OnClickListener listener, Context ctx) {
        showMessageWithButton(message, "Ok", listener, ctx);
    }

    /**
     * Shows message in a dailog with a single button and a OnClickListener
     *
     * @param message    dialong text
     * @param buttonText text to display on the button
     * @param listener   onclick listener for the button
     * @param ctx        context
     */
    public static void showMessageWithButton(String message, String buttonText, DialogInterface.OnClickListener listener,
                                             Context ctx) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setCancelable(false);
        builder.setMessage(message);
        if (listener != null) {
            // A caller-supplied listener replaces the default dismiss. The dialog still closes on
            // click, as button clicks on AlertDialog dismiss it anyway.
            builder.setPositiveButton(buttonText, listener);
        } else {
            builder.setPositiveButton(buttonText, defaultDismissListener());
        }
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows a dailog with two buttons and their listeners
     *
     * @param message            dialog text
     * @param leftButtonText     text to display on left button
     * @param leftButtonListener on click listener for left button
     * @param rightButtonText    text to display on right button
     * @param rightButtonListener on click listener for right button
     * @param ctx                context
     */
    public static void showMessageWithTwoButtons(String message, String leftButtonText,
                                                 DialogInterface.OnClickListener leftButtonListener, String rightButtonText,
                                                 DialogInterface.OnClickListener rightButtonListener, Context ctx) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setCancelable(false);

        builder.setMessage(message);
        // The left text goes on the positive button and the right text on the negative one. Where
        // each appears on screen depends on the platform theme.
        if (leftButtonListener != null) {
            builder.setPositiveButton(leftButtonText, leftButtonListener);
        } else {
            builder.setPositiveButton(leftButtonText, defaultDismissListener());
        }
        if (rightButtonListener != null) {
            builder.setNegativeButton(rightButtonText, rightButtonListener);
        } else {
            builder.setNegativeButton(rightButtonText, defaultDismissListener());
        }
        AlertDialog alert = builder.create();
        alert.show();


    }

    /**
     * A new listener each call. It only dismisses the dialog and keeps no state.
     */
    private static DialogInterface.OnClickListener defaultDismissListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
    }
}

/*
 * Shows one localized message either as a modal dialog or as a long toast, and each call uses only
 * one of its two contexts, chosen by type.
 */
package helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

/**
 * Shows a message: type 0 as an alert dialog on activity, any other type as a toast on context.
 */
public final class MessageHelper
{
    public static void showMessage(final Context context, final int resId, final Context activity, final int type)
    {
        if (type == 0)
        {
            // With a null button listener, OK only closes the dialog.
            new AlertDialog.Builder(activity).setMessage(resId).setPositiveButton(android.R.string.ok, null).show();
        }
        else
        {
            Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
        }
    }
}

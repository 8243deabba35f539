package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Play services: a finished task that delivers its result on the main thread.
 */
public final class Task<T>
{
    private final T result;

    public Task(final T result)
    {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(final Activity activity, final OnSuccessListener<? super T> listener)
    {
        // Posts even after the activity stops, unlike Play services.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(this.result));
        return this;
    }
}

package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services: told a task's result.
 */
public interface OnSuccessListener<T>
{
    void onSuccess(T result);
}

package com.garnotra.ehomeharbin.app;

/**
 * The owner of the lock-reply subscribers (the application's TTLock callback); they keep it but
 * call nothing on it.
 */
interface LockInitListener {
}

/*
 * Callback that the error page's reload button runs after closing the page.
 */
package com.dallazo.network.error.impl;

public interface ReloadrListener {
    void onReload();
}

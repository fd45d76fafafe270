// Stand-in for the Toaster library (com.hjq.toast): how and when toasts are shown. The app passes
// none (null), which means the default: one toast at a time, the newest replacing the last.
package com.hjq.toast.config;

/**
 * It has no methods here, unlike the library's interface.
 */
public interface IToastStrategy {
}

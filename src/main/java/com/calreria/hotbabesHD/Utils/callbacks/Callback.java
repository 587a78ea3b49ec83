/*
 * Declares one no-argument action for a caller to run later.
 */
package com.calreria.hotbabesHD.Utils.callbacks;

public interface Callback {

    void execute();

}

/*
 * Callback that DialogZoner uses to hand the picked grid entry to its host.
 */
package com.norratec.fluidkm.ui.IllegalReporting.DialogTool;

public interface  OnLoginInforCompleted {
    void inputCompleted(String getdataday);
}

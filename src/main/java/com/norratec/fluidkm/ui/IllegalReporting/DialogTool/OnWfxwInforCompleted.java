/*
 * Callback that receives a picked grid cell's position as text, together with its item string.
 */
package com.norratec.fluidkm.ui.IllegalReporting.DialogTool;

public interface  OnWfxwInforCompleted {
    void inputWfxwCompleted(String position,String getdataday);
}

/*
 * Declares a single callback, gotoNext, for implementers to act on when it is invoked.
 */
package com.norratec.fluidkm.ui.learningVideo;

public interface NextVideo {
    void gotoNext();
}

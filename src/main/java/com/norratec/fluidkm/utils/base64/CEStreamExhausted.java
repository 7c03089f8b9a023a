package com.norratec.fluidkm.utils.base64;

import java.io.IOException;

/**
 * An IOException signalling that the input stream is exhausted.
 */
public class CEStreamExhausted extends IOException {
}

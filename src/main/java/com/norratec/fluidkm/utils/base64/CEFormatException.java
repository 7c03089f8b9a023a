/*
 * An IOException subclass whose only constructor takes the detail message.
 */
package com.norratec.fluidkm.utils.base64;

import java.io.IOException;

public class CEFormatException extends IOException {
	public CEFormatException(String s) {
		super(s);
	}
}
